/*
 * Shows a vertical one-item-at-a-time feed of items, opened at the absolute index passed in the
 * host activity's intent "position" extra. That index is split into a page number and an offset
 * within a 10-item page; the presenter fetches pages built by getHashMap, and its onHomeList
 * callback fills the list that the adapter shares. Pull-to-refresh resets to page 1, load-more
 * moves to the next page, and "zan" events on LiveEventBus with value 2 or 3 reload page 1. Like
 * taps go through the presenter, and its isLiked callback flips the tapped item locally. Selecting
 * a page starts the visible item's video player with looping on; hiding or stopping the fragment
 * pauses it.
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

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.ImgDetailsAdapter;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.databinding.FragmentHomeInfoBinding;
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

public class HomeInfoFragment extends Fragment implements View.OnClickListener, AdvertView {
    FragmentHomeInfoBinding binding;
    private ImgDetailsAdapter adapter;
    private HomePresenter homePresenter;
    /**
     * Page to request next, read by getHashMap and by onHomeList to decide between replacing and
     * appending.
     */
    private int pageNum = 1;
    private DouYinLayoutManager douYinLayoutManager;
    private JzvdStd jzvdStd;
    /**
     * position is the absolute index from the intent; positions starts as its offset within a page
     * and is later reused as the index of the last liked item.
     */
    private int position, positions;
    /**
     * Reused request map for like calls, cleared on each tap.
     */
    HashMap  hashMap = new HashMap();
    /**
     * Lets the initial scroll to positions happen only once, on the first non-empty result.
     */
    private boolean isFirst = true;
    private List<HomeBean> list = new ArrayList<>();
    /**
     * Item whose like request is in flight; zanOnclick sets it and the isLiked callback reads it.
     */
    HomeBean bean;
    public static Fragment getInstance() {
        HomeInfoFragment fragment = new HomeInfoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        position = getActivity().getIntent().getIntExtra("position", 0);
        // Pages hold 10 items, matching pageSize in getHashMap: position 23 gives pageNum 3 and
        // positions 3, and since that first load starts from an empty list, index 3 is the 24th
        // item overall.
        pageNum = position / 10 + 1;
        positions = position % 10;
        binding.img2.setOnClickListener(this);
        initRecyclerView();
        homePresenter = new HomePresenter(getActivity(), new HomeView() {
            @Override
            public void onHomeList(List<HomeBean> beanList) {
                // A page-1 result replaces the list; any later page is appended.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(beanList);
                adapter.notifyDataSetChanged();
                // isFirst stays true while results are empty, so the scroll waits for the first
                // non-empty page.
                if (isFirst) {
                    if (list.size() > 0) {
                        douYinLayoutManager.scrollToPosition(positions);
                        isFirst = false;
                    }
                }
            }

            @Override
            public void isLiked() {
                // Toggles the stored bean: liked with 10 likes becomes unliked with 9, and the
                // reverse adds one.
                if (bean.isLiked == 1){
                    bean.isLiked = 0;
                    bean.likes  = bean.likes -1;
                }else {
                    bean.isLiked =1;
                    bean.likes  = bean.likes +1;
                }
                adapter.setZanOnclick(true,positions);
                // Posts 1, which this fragment's own observer ignores because it only reloads on 2
                // or 3.
                LiveEventBus.get("zan", Integer.class).post(1);
            }
        });
        // First load uses the pageNum derived from the intent, not page 1.
        homePresenter.userWorkList(getHashMap());
        LiveEventBus.get("zan", Integer.class).observe(this, integer -> {
            // The observer is bound to this fragment's lifecycle; on 2 or 3 page 1 is reloaded,
            // and isFirst is already false after a non-empty load, so no scroll happens.
            if (integer == 2 || integer == 3) {
                pageNum = 1;
                homePresenter.userWorkList(getHashMap());
            }
        });
    }

    private void initRecyclerView() {
        douYinLayoutManager = new DouYinLayoutManager(getContext(), DouYinLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(douYinLayoutManager);
        // The adapter holds the same list instance, so the changes in onHomeList show after
        // notifyDataSetChanged.
        adapter = new ImgDetailsAdapter(getActivity(), list);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setRefreshFooter(binding.classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after AppData.RefreshTime whether or not the request
                // succeeds.
                refreshLayout.finishRefresh(AppData.RefreshTime);
                pageNum = 1;
                homePresenter.userWorkList(getHashMap());
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(AppData.RefreshTime);
                // Because pageNum is no longer 1, onHomeList appends this page.
                pageNum = pageNum + 1;
                homePresenter.userWorkList(getHashMap());
            }
        });
        adapter.setOnCliclListening(new ImgDetailsAdapter.OnCliclListening() {
            @Override
            public void zanOnclick(HomeBean bean, int position) {
                hashMap.clear();
                HomeInfoFragment.this.bean = bean;
                // Sends type 0 to unlike an item already liked and type 1 to like it, with the
                // item's id.
                if (bean.isLiked == 1) {
                    hashMap.put("type", 0);
                    hashMap.put("id", bean.id);
                } else {
                    hashMap.put("type", 1);
                    hashMap.put("id", bean.id);
                }
                // Kept for setZanOnclick in the isLiked callback.
                positions = position;
                homePresenter.isLiked(hashMap);
            }
        });

        douYinLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, View itemView) {
                Log.e("zhejson1", isNext + "==" + itemView);
            }

            @Override
            public void onPageSelected(boolean isNext, View itemView) {
                Log.e("zhejson2", isNext + "==" + itemView);
                // Takes the first attached child as the current page, since the feed shows one
                // item at a time.
                jzvdStd = binding.recyclerView.getChildAt(0).findViewById(R.id.jzvdStd);
                if (jzvdStd.getVisibility() == View.VISIBLE) {
                    // Skips startVideo when the player is already playing.
                    // Looping is set on this player's own data source.
                    if (jzvdStd.state != JzvdStd.STATE_PLAYING) {
                        jzvdStd.jzDataSource.looping = true;
                        jzvdStd.startVideo();
                    }
                } else {
                    // Items without a visible player pause whatever video is playing.
                    JzvdStd.goOnPlayOnPause();
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only reacts to being hidden; showing the fragment again does not restart playback here.
        if (hidden) {
            if (jzvdStd != null && jzvdStd.getVisibility() == View.VISIBLE) {
                // Pauses only a visible playing player, clearing its looping flag first.
                if (jzvdStd.state == JzvdStd.STATE_PLAYING) {
                    jzvdStd.jzDataSource.looping = false;
                    JzvdStd.goOnPlayOnPause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same pause as when the fragment is hidden, so playback stops when the fragment leaves
        // the screen.
        if (jzvdStd != null && jzvdStd.getVisibility() == View.VISIBLE) {
            if (jzvdStd.state == JzvdStd.STATE_PLAYING) {
                jzvdStd.jzDataSource.looping = false;
                JzvdStd.goOnPlayOnPause();
            }
        }
    }

    /**
     * Builds a fresh map per request from the current pageNum.
     */
    private HashMap getHashMap() {
        HashMap map = new HashMap();
        map.put("channelCode", BuildTools.getChannelStr());
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return map;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img2) {
            binding.advertRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void advertFloat(BannersBean bean) {
        // Only adType "1" is handled, and only entries whose showPage contains "1". Each match
        // reloads the same img1, so the last match sets the image, and a listener set by an
        // earlier match stays if the later one has isJump other than "1".
        if ("1".equals(bean.adType)) {
            if (bean.adList != null && bean.adList.size() > 0) {
                for (BannersBean bannersBean : bean.adList) {
                    if (bannersBean.showPage.contains("1")) {
                        binding.advertRl.setVisibility(View.VISIBLE);
                        ImageLoad.loadImage(getContext(), bannersBean.url, binding.img1);
                        if (bannersBean.isJump.equals("1")) {
                            binding.img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // linkType "1" opens linkTarget in WebHtmlActivity; any other
                                    // value goes through AppData.jumpActivity.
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

    @Override
    public void advertView(BannersBean bannersBean) {

    }
}
