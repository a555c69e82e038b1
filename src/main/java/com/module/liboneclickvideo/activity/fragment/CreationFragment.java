/*
 * Shows a creation page with three entry buttons, a banner ad, a floating ad, and a two-column
 * staggered list of user works that HomePresenter loads page by page. onViewCreated wires the
 * clicks, builds the list with its refresh and load-more handlers, asks AdvertPresenter for ads
 * (the results come back through advertView and advertFloat), and fetches page 1. pageNum is
 * shared by the refresh, load-more and event-bus paths, and onHomeList uses it to decide whether
 * to replace the list or append to it. A like tap stores the tapped item in bean; the presenter's
 * isLiked callback flips that same item and then posts 2 on the "zan" channel so the home list
 * reloads.
 */
package com.module.liboneclickvideo.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.HomeAdapter;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.config.HomeBannerAdView;
import com.module.liboneclickvideo.databinding.FragmentCreationBinding;
import com.module.liboneclickvideo.mvp.AdvertPresenter;
import com.module.liboneclickvideo.mvp.HomePresenter;
import com.module.liboneclickvideo.mvp.view.AdvertView;
import com.module.liboneclickvideo.mvp.view.HomeView;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.view.banner.BannersUtils;
import com.module.liboneclickvideo.view.banner.ComplexImageBannerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreationFragment extends Fragment implements View.OnClickListener, AdvertView {
    private BannersUtils bannersUtils;
    private HomeAdapter adapter;
    private ComplexImageBannerView vpBranner;
    FragmentCreationBinding binding;
    /**
     * Item of the most recent like request. isLiked() flips this object, so it must be set before
     * homePresenter.isLiked is called.
     */
    HomeBean bean;
    private List<BannersBean> listBanners = new ArrayList<>();
    private List<HomeBean> list = new ArrayList<>();
    private HomePresenter homePresenter;
    /**
     * One-based page index. When it is 1, the next onHomeList response replaces the list instead
     * of extending it.
     */
    private int pageNum = 1;
    /**
     * Request body reused for every like call and cleared before each fill, so keys from an
     * earlier call never carry over.
     */
    HashMap hashMap = new HashMap();

    public static Fragment getInstance() {
        return new CreationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creation, container, false);
        View view = binding.getRoot();
        // The banner view is looked up from the inflated root so BannersUtils can drive it later
        // in initBanners.
        vpBranner = view.findViewById(R.id.vp_branner);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.oneclickvideogeneration.setOnClickListener(this);//一键视频生成
        binding.oneclickimagegeneration.setOnClickListener(this);//一键图片生成
        binding.aiCreation.setOnClickListener(this);//AI创作
        binding.img2.setOnClickListener(this);//关闭首页浮屏广告
        initRecyclerView();
        AdvertPresenter advertPresenter = new AdvertPresenter(getContext(), this);
        // Both ad requests answer asynchronously through this fragment's AdvertView methods,
        // advertView and advertFloat.
        advertPresenter.getAdvertisingList(AppData.AdvertHomeBanner);
        advertPresenter.getAdvertFloat(AppData.AdvertFloat);
        homePresenter = new HomePresenter(getActivity(), new HomeView() {
            @Override
            public void onHomeList(List<HomeBean> beanList) {
                // A refresh resets pageNum to 1, so the old items are dropped. After one
                // load-more, pageNum is 2 and the ten new items are appended after the first ten.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(beanList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void isLiked() {
                // The local state changes only after the server accepts the request. For example,
                // isLiked 1 with likes 5 becomes isLiked 0 with likes 4.
                if (bean.isLiked == 1) {
                    bean.isLiked = 0;
                    bean.likes = bean.likes - 1;
                } else {
                    bean.isLiked = 1;
                    bean.likes = bean.likes + 1;
                }
                adapter.notifyDataSetChanged();
                // The home page reloads on 2. This page ignores its own 2, so a local like does
                // not reload this list.
                LiveEventBus.get("zan", Integer.class).post(2);//2通知首页刷新
            }
        });
        homePresenter.userWorkList(getHashMap());
        // Bound to this view's lifecycle, so events stop arriving once the view is destroyed.
        LiveEventBus.get("zan", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            if (integer == 1 || integer == 3) {//1：首页点赞后刷新；3：刷新列表
                // A reload from an event restarts at page 1, so the response replaces the whole
                // list.
                pageNum = 1;
                homePresenter.userWorkList(getHashMap());
            }
        });
        initChannel();
    }

    /**
     * Hides entry buttons whose status is 0 and sets one usability flag per feature. Power 1 means
     * free and shows the free label. Power 2 needs App.user.restPower > 0. Power 3 allows use
     * while either the channel's remaining count or restPower is positive, and shows the
     * limited-free label. Any other value keeps the previous flag. Example: liveVideoPower 3 with
     * liveVideoNumb 0 and restPower 2 gives true. Nothing changes when App.channelBean is null.
     */
    private void initChannel() {
        boolean use;
        if (App.channelBean != null) {
            //一键视频生成
            if (App.channelBean.liveVideoStatus == 0) binding.oneclickvideogeneration.setVisibility(View.GONE);
            switch (App.channelBean.liveVideoPower) {
                case 1:
                    use = true;
                    binding.label1.setImageResource(R.drawable.mianfei_icon);
                    break;
                case 2:
                    if (App.user.restPower > 0) {
                        use = true;
                    } else {
                        use = false;
                    }
                    break;
                case 3:
                    if (App.channelBean.liveVideoNumb > 0) {
                        use = true;
                    } else if (App.user.restPower > 0) {
                        use = true;
                    } else {
                        use = false;
                    }
                    binding.label1.setImageResource(R.drawable.xianmian_icon);
                    break;
                default:
                    use = liveVideoUse;
                    break;
            }
            liveVideoUse = use;

            //一键图片生成
            if (App.channelBean.liveImageStatus == 0) binding.oneclickimagegeneration.setVisibility(View.GONE);
            switch (App.channelBean.liveImagePower) {
                case 1:
                    use = true;
                    binding.label2.setImageResource(R.drawable.mianfei_icon);
                    break;
                case 2:
                    if (App.user.restPower > 0) {
                        use = true;
                    } else {
                        use = false;
                    }
                    break;
                case 3:
                    if (App.channelBean.liveImageNumb > 0) {
                        use = true;
                    } else if (App.user.restPower > 0) {
                        use = true;
                    } else {
                        use = false;
                    }
                    binding.label2.setImageResource(R.drawable.xianmian_icon);
                    break;
                default:
                    use = liveImageUse;
                    break;
            }
            liveImageUse = use;

            //AI创作
            if (App.channelBean.writingStatus == 0) binding.aiCreation.setVisibility(View.GONE);
            switch (App.channelBean.writingPower) {
                case 1:
                    use = true;
                    binding.label3.setImageResource(R.drawable.mianfei_icon);
                    break;
                case 2:
                    if (App.user.restPower > 0) {
                        use = true;
                    } else {
                        use = false;
                    }
                    break;
                case 3:
                    if (App.channelBean.writingNumb > 0) {
                        use = true;
                    } else if (App.user.restPower > 0) {
                        use = true;
                    } else {
                        use = false;
                    }
                    binding.label3.setImageResource(R.drawable.xianmian_icon);
                    break;
                default:
                    use = writingUse;
                    break;
            }
            writingUse = use;
        }
    }

    /**
     * These flags are set by initChannel. They start true, so an unknown power value leaves the
     * feature usable.
     */
    private boolean liveVideoUse = true;
    private boolean liveImageUse = true;
    private boolean writingUse = true;

    /**
     * Builds the list request from the current pageNum. After one load-more it holds pageNum 2 and
     * pageSize 10. A new map is made on each call, so earlier requests are not altered.
     */
    private HashMap getHashMap() {
        HashMap map = new HashMap();
        map.put("channelCode", BuildTools.getChannelStr());
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        return map;
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds the same list object that onHomeList clears and refills, so
        // notifyDataSetChanged is enough to show new data.
        adapter = new HomeAdapter(getContext(), list);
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
                // The page number is advanced before the request, so getHashMap asks for the next
                // page.
                pageNum++;
                homePresenter.userWorkList(getHashMap());
            }
        });
        adapter.setOnClickListening(new HomeAdapter.OnClickListening() {
            @Override
            public void zanOnclick(HomeBean bean) {//点赞
                hashMap.clear();
                CreationFragment.this.bean = bean;
                // An item that is already liked sends type 0 (unlike); anything else sends type 1
                // (like). Both send the item id.
                if (CreationFragment.this.bean.isLiked == 1) {
                    hashMap.put("type", 0);
                    hashMap.put("id", CreationFragment.this.bean.id);
                } else {
                    hashMap.put("type", 1);
                    hashMap.put("id", CreationFragment.this.bean.id);
                }
                homePresenter.isLiked(hashMap);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ignores the tap when OnClickUtil.isFastClick() returns false.
        if (!OnClickUtil.isFastClick()) return;
        if (view.getId() == R.id.oneclickvideogeneration) {//一键视频生成
            // Only an isDisable value of exactly "0" lets the user in; null or any other value
            // shows the toast and stops.
            if (!"0".equals(App.user.isDisable)) {
                UITools.showToast("无法使用功能");
                return;
            }
            startActivity(new Intent(getContext(), OneClickVideoActivity.class));
        } else if (view.getId() == R.id.oneclickimagegeneration) {//一键图片生成
            if (!"0".equals(App.user.isDisable)) {
                UITools.showToast("无法使用功能");
                return;
            }
            startActivity(new Intent(getContext(), OneClickPictureActivity.class));
        } else if (view.getId() == R.id.aiCreation) {//AI创作
            if (!"0".equals(App.user.isDisable)) {
                UITools.showToast("无法使用功能");
                return;
            }
            startActivity(new Intent(getContext(), ChatActivity.class));
        } else if (view.getId() == R.id.img2) {
            // Closes the floating ad shown by advertFloat.
            binding.advertRl.setVisibility(View.GONE);
        }
    }

    private void initBanners() {
        // The helper is created once with listBanners. Later ad results refill that list in place
        // and re-run the setup calls.
        if (bannersUtils == null) {
            bannersUtils = new BannersUtils(getContext(), vpBranner, listBanners);
        }
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }

    @Override
    public void advertView(BannersBean bean) {
        // adType "1" carries image banners in adList. An empty or null list hides the banner area.
        if ("1".equals(bean.adType)) {
            List<BannersBean> list = bean.adList;
            if (list != null && list.size() > 0) {
                binding.bannerRl.setVisibility(View.VISIBLE);
                listBanners.clear();
                listBanners.addAll(list);
                initBanners();
            } else {
                binding.bannerRl.setVisibility(View.GONE);
            }
        } else if ("2".equals(bean.adType)) {
            // adType "2" shows the bannerView ad view inside the banner area and hides bannerRl2.
            // Its success and failure callbacks do nothing.
            binding.bannerRl.setVisibility(View.VISIBLE);
            binding.bannerRl2.setVisibility(View.GONE);
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.setOnSplashAdViewListener(new HomeBannerAdView.OnSplashAdViewListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    @Override
    public void advertFloat(BannersBean bean) {
        // Only adType "1" with a non-empty adList is handled.
        if ("1".equals(bean.adType)) {
            List<BannersBean> list = bean.adList;
            if (list != null && list.size() > 0) {
                for (BannersBean bannersBean : list) {
                    // Each entry whose showPage contains "1" shows the floating ad. If several
                    // entries match, the last one's image and click handler stay in place.
                    if (bannersBean.showPage.contains("1")) {
                        binding.advertRl.setVisibility(View.VISIBLE);
                        ImageLoad.loadImage(getContext(), bannersBean.url, binding.img1);
                        // A click handler is attached only when isJump is "1". linkType "1" opens
                        // WebHtmlActivity with linkTarget as "url"; any other linkType goes
                        // through AppData.jumpActivity.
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
