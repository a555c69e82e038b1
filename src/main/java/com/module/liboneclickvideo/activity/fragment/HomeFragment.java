/*
 * Shows the home feed as a paged, full-screen vertical list of user works, built with
 * DouYinLayoutManager and ImgDetailsAdapter and loaded ten per page through HomePresenter. pageNum
 * decides in onHomeList whether a response replaces the list or extends it. A like tap records the
 * item and its adapter position; the presenter's isLiked callback flips that item, updates that
 * position and posts 1 on "zan" so the creation list reloads. Posts of 2 or 3 reload this list
 * from page 1. The video player in the first attached child is tracked, started when a page is
 * selected, and paused when the fragment is hidden or stopped.
 */
package com.module.liboneclickvideo.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.ImgDetailsAdapter;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.databinding.FragmentHomeBinding;
import com.module.liboneclickvideo.mvp.HomePresenter;
import com.module.liboneclickvideo.mvp.view.AdvertView;
import com.module.liboneclickvideo.mvp.view.HomeView;
import com.module.liboneclickvideo.utils.douyin.DouYinLayoutManager;
import com.module.liboneclickvideo.utils.douyin.OnViewPagerListener;
import com.module.liboneclickvideo.utls.BuildTools;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener, AdvertView {
    FragmentHomeBinding binding;
    private int pageNum = 1;
    HashMap hashMap = new HashMap();
    /**
     * Item of the pending like request. isLiked() flips this object after the server answers.
     */
    HomeBean bean;
    private List<HomeBean> list = new ArrayList<>();
    private HomePresenter homePresenter;
    private ImgDetailsAdapter adapter;
    /**
     * Adapter position of the pending like, passed to setZanOnclick once the request succeeds.
     */
    private int positions;

    public static Fragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.img2.setOnClickListener(this);//关闭首页浮屏广告
        initRecyclerView();
        homePresenter = new HomePresenter(getActivity(), new HomeView() {
            @Override
            public void onHomeList(List<HomeBean> beanList) {
                // When pageNum is 1, the response replaces the feed; otherwise it is appended to
                // it.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(beanList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void isLiked() {
                // Example: isLiked 0 with likes 7 becomes isLiked 1 with likes 8, and only the
                // recorded position is told to update.
                if (bean.isLiked == 1) {
                    bean.isLiked = 0;
                    bean.likes = bean.likes - 1;
                } else {
                    bean.isLiked = 1;
                    bean.likes = bean.likes + 1;
                }
                adapter.setZanOnclick(true, positions);
                LiveEventBus.get("zan", Integer.class).post(1);//1通知创作页刷新
            }
        });
        homePresenter.userWorkList(getHashMap());
        LiveEventBus.get("zan", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            // A 1 posted by this fragment is not handled here, so a local like does not reload the
            // feed.
            if (integer == 2 || integer == 3) {//2：创作页点赞后刷新；3：刷新列表
                pageNum = 1;
                homePresenter.userWorkList(getHashMap());
            }
        });
    }

    /**
     * Builds the same request shape as the creation page from the current pageNum, for example
     * pageNum 3 and pageSize 10 after two load-mores.
     */
    private HashMap getHashMap() {
        HashMap map = new HashMap();
        map.put("channelCode", BuildTools.getChannelStr());
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return map;
    }

    private void initRecyclerView() {
        DouYinLayoutManager douYinLayoutManager = new DouYinLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(douYinLayoutManager);
        adapter = new ImgDetailsAdapter(getActivity(), list);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setRefreshFooter(binding.classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(AppData.RefreshTime);
                pageNum = 1;
                homePresenter.userWorkList(getHashMap());
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after AppData.RefreshTime regardless of the response.
                // pageNum is raised before the request so the next page is fetched.
                refreshLayout.finishLoadMore(AppData.RefreshTime);
                pageNum++;
                homePresenter.userWorkList(getHashMap());
            }
        });
        adapter.setOnCliclListening(new ImgDetailsAdapter.OnCliclListening() {
            @Override
            public void zanOnclick(HomeBean beans, int position) {//点赞
                hashMap.clear();
                bean = beans;
                // An already-liked item sends type 0 and any other sends type 1. The item and its
                // position are stored first so the callback can update them.
                if (beans.isLiked == 1) {
                    hashMap.put("type", 0);
                    hashMap.put("id", beans.id);
                } else {
                    hashMap.put("type", 1);
                    hashMap.put("id", beans.id);
                }
                positions = position;
                homePresenter.isLiked(hashMap);
            }
        });
        douYinLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, View view) {
                Log.e("zhejson1", isNext + "==" + view);
            }

            @Override
            public void onPageSelected(boolean isNext, View view) {
                Log.e("zhejson2", isNext + "==" + view);
                // In both branches the player is taken from the first attached child. Only the
                // !isNext branch starts it, with looping on, if it is visible and not already
                // playing; otherwise it pauses playback.
                if (!isNext) {
                    jzvdStd = binding.recyclerView.getChildAt(0).findViewById(R.id.jzvdStd);
                    if (jzvdStd.getVisibility() == View.VISIBLE) {
                        if (jzvdStd.state != Jzvd.STATE_PLAYING) {
                            jzvdStd.jzDataSource.looping = true;
                            jzvdStd.startVideo();
                        }
                    } else {
                        Jzvd.goOnPlayOnPause();
                    }
                } else {
                    jzvdStd = binding.recyclerView.getChildAt(0).findViewById(R.id.jzvdStd);
                }
            }
        });
    }

    /**
     * Player most recently found by onPageSelected. It stays null until a page is selected.
     */
    private JzvdStd jzvdStd;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pauses only a visible playing player, turning looping off first so it does not
        // restart.
        if (hidden) {//隐藏  后台 和 其他切换
            if (jzvdStd != null && jzvdStd.getVisibility() == View.VISIBLE) {
                if (jzvdStd.state == Jzvd.STATE_PLAYING) {
                    jzvdStd.jzDataSource.looping = false;
                    Jzvd.goOnPlayOnPause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same pause as in onHiddenChanged: a visible playing player gets looping turned off and
        // is paused.
        if (jzvdStd != null && jzvdStd.getVisibility() == View.VISIBLE) {
            if (jzvdStd.state == Jzvd.STATE_PLAYING) {
                jzvdStd.jzDataSource.looping = false;
                Jzvd.goOnPlayOnPause();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img2) {
            binding.advertRl.setVisibility(View.GONE);
        }
    }

    /**
     * The body is empty, so banner data delivered here changes nothing on this page.
     */
    @Override
    public void advertView(BannersBean bean) {

    }

    @Override
    public void advertFloat(BannersBean bean) {
        if ("1".equals(bean.adType)) {
            List<BannersBean> list = bean.adList;
            if (list != null && list.size() > 0) {
                for (BannersBean bannersBean : list) {
                    // Each entry whose showPage contains "1" shows the floating ad, so the last
                    // matching entry decides the image. A click opens WebHtmlActivity when
                    // linkType is "1", otherwise AppData.jumpActivity, and a handler is attached
                    // only when isJump is "1".
                    if (bannersBean.showPage.contains("1")) {
                        binding.advertRl.setVisibility(View.VISIBLE);
                        ImageLoad.loadImage(getContext(), bannersBean.url, binding.img1);
                        if (bannersBean.isJump.equals("1")) {
                            binding.img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (bannersBean.linkType.equals("1")) {
                                        Intent intent = new Intent(getActivity(), WebHtmlActivity.class);
                                        intent.putExtra("url", bannersBean.linkTarget);
                                        startActivity(intent);
                                    } else {
                                        AppData.jumpActivity(getActivity(), bannersBean);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
