/*
 * Runs the personal page: the user card, menu entries, a grid of listed apps, and banner and
 * floating ads. onViewCreated wires the click listeners, then asks MySelfPresenter for the app
 * list and AdvertPresenter for the floating and banner ads. The results return through the
 * MySelfView and AdvertView callbacks on this fragment. User info is requested on every resume;
 * its callback saves the user as JSON and redraws the card. Clicks are gated by
 * OnClickUtil.isFastClick before any navigation.
 */
package com.module.liboneclickvideo.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.mobile.feedbacklib.FeedbackActivity;
import cn.com.mobile.networklib.network.GsonUtils;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.AppListAdapter;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.activity.my.AboutActivity;
import com.module.liboneclickvideo.activity.my.FreeMembershipActivity;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.activity.my.SettingActivity;
import com.module.liboneclickvideo.activity.my.SoftwareShareActivity;
import com.module.liboneclickvideo.bean.AppListBean;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.config.HomeBannerAdView;
import com.module.liboneclickvideo.databinding.FragmentMySelfBinding;
import com.module.liboneclickvideo.mvp.AdvertPresenter;
import com.module.liboneclickvideo.mvp.MySelfPresenter;
import com.module.liboneclickvideo.mvp.view.AdvertView;
import com.module.liboneclickvideo.mvp.view.MySelfView;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.view.banner.BannersUtils;
import com.module.liboneclickvideo.view.banner.ComplexImageBannerView;

import java.util.ArrayList;
import java.util.List;

public class MySelfFragment extends Fragment implements View.OnClickListener, MySelfView, AdvertView {
    FragmentMySelfBinding binding;
    private MySelfPresenter presenter;
    /**
     * Shared with AppListAdapter and refilled in place by voidAppList.
     */
    List<AppListBean> appListBeans = new ArrayList<>();
    private AppListAdapter appListAdapter;
    private ComplexImageBannerView vpBranner;
    private BannersUtils bannersUtils;
    /**
     * Handed to BannersUtils when it is created; advertView later refills this same list instead
     * of replacing it.
     */
    private List<BannersBean> listBanners = new ArrayList<>();
    public static Fragment getInstance() {
        return new MySelfFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_self, container, false);
        // Looked up by id from the root rather than read as a binding field.
        vpBranner= binding.getRoot().findViewById(R.id.vp_branner);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.aboutLl.setOnClickListener(this);
        binding.feedbackLl.setOnClickListener(this);
        binding.img2.setOnClickListener(this);
        binding.touxiang.setOnClickListener(this);
        binding.personalLl.setOnClickListener(this);
        binding.settingLl.setOnClickListener(this);
        binding.goMember1.setOnClickListener(this);
        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
        binding.tab3.setOnClickListener(this);
        binding.tab4.setOnClickListener(this);
        binding.xufei.setOnClickListener(this);
        binding.kapianRl.setOnClickListener(this);
        presenter = new MySelfPresenter(getContext(), this);
        presenter.getAppList();
        AdvertPresenter advertPresenter = new AdvertPresenter(getContext(), this);
        // Both ad requests report back through advertFloat and advertView on this fragment.
        advertPresenter.getAdvertFloat(AppData.AdvertFloat);
        advertPresenter.getAdvertisingList(AppData.AdvertMy);
        // Hides the points tab when the channel's pointsStatus is "0"; while App.channelBean is
        // null the tab stays visible.
        if (App.channelBean != null && "0".equals(App.channelBean.pointsStatus)) {
            binding.tab2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.userInfo();
        }
    }
    /**
     * Comma-joined ids of the listed apps, rebuilt on each voidAppList.
     */
    public String ids = "";
    @Override
    public void onClick(View view) {
        // A tap is dropped when isFastClick returns false.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.settingLl) {
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (id == R.id.feedbackLl) {
            FeedbackActivity.startFeedbackActivity(getActivity());
        } else if (id == R.id.aboutLl) {
            startActivity(new Intent(getContext(), AboutActivity.class));
        } else if (id == R.id.xufei || id == R.id.kapianRl || id == R.id.goMember1) {
            startActivity(new Intent(getContext(), MemberCenterActivity.class));
        } else if (id == R.id.tab2) {
            startActivity(new Intent(getContext(), FreeMembershipActivity.class));
        } else if (id == R.id.tab3) {
            startActivity(new Intent(getContext(), SoftwareShareActivity.class));
        } else if (id == R.id.img2) {
            binding.advertRl.setVisibility(View.GONE);
        }
    }

    private void initBanners() {
        // Created once; later calls reinitialize it over the refilled listBanners.
        if (bannersUtils == null) {
            bannersUtils = new BannersUtils(getContext(), vpBranner, listBanners);
        }
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }

    /**
     * 我的页横幅广告
     */
    @Override
    public void advertView(BannersBean bean) {
        // adType "1" shows the image banner, or hides it when adList is empty; "2" hides the image
        // banner and shows bannerView with a listener that does nothing. Any other adType changes
        // nothing.
        if ("1".equals(bean.adType)) {
            if (bean.adList != null && bean.adList.size() > 0) {
                binding.bannerRl.setVisibility(View.VISIBLE);
                listBanners.clear();
                listBanners.addAll(bean.adList);
                initBanners();
            } else
                binding.bannerRl.setVisibility(View.GONE);
        }else if ("2".equals(bean.adType)) {
            binding.bannerRl.setVisibility(View.GONE);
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

    /**
     * 悬浮1图
     */
    @Override
    public void advertFloat(BannersBean bean) {
        // Same handling as the feed page's floating ad, but it selects entries whose showPage
        // contains "3". The last matching entry sets the image.
        if ("1".equals(bean.adType)) {
            if (bean.adList != null && bean.adList.size() > 0) {
                for (BannersBean bannersBean : bean.adList) {
                    if (bannersBean.showPage.contains("3")) {
                        binding.advertRl.setVisibility(View.VISIBLE);
                        ImageLoad.loadImage(getContext(), bannersBean.url, binding.img1);
                        if (bannersBean.isJump.equals("1")) {
                            binding.img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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

    /**
     * 用戶信息
     */
    @Override
    public void userInfo(User user) {
        // Stores the user as JSON through AppData before drawing the card.
        AppData.setIsUser(GsonUtils.getGson().toJson(user));
        initUser(user);
    }

    @Override
    public void voidAppList(AppListBean bean) {
        // When isShow is not "1", nothing changes and the app-list section keeps its current
        // state.
        if (bean.isShow.equals("1")) {
            binding.appListLl.setVisibility(View.VISIBLE);
            appListBeans.clear();
            binding.certificateChainSetName.setText(bean.name);
            // numberOfRows becomes the grid's span count in initRecyclerView.
            appListBeans.addAll(bean.contentList);
            initRecyclerView(bean.numberOfRows);
            ids = "";
            for (AppListBean appListBean : appListBeans) {
                // Prepends each id followed by a comma: ids 5 then 7 give "7,5,", and the
                // substring below drops the trailing comma to send "7,5".
                ids = appListBean.id + "," + ids;
            }
            // ids is empty only when contentList is empty; then no log request is sent.
            if (!TextUtils.isEmpty(ids)) {
                presenter.insertLog(ids.substring(0, ids.length() - 1));
            }

        }
    }

    private void initRecyclerView(int numberOfRows) {
        // A new layout manager and adapter are set on each call, both over the shared
        // appListBeans.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), numberOfRows));
        appListAdapter = new AppListAdapter(getContext(), appListBeans);
        binding.recyclerView.setAdapter(appListAdapter);
        appListAdapter.notifyDataSetChanged();
    }

    private void initUser(User bean) {
        //2会员，3终身会员
        ImageLoad.loadImage(getContext(), bean.icon, binding.touxiang, R.mipmap.touxiang_default);
        binding.name.setText(bean.name);
        // loginType 0 to 3 pick a label; any other value leaves the previous text in place.
        switch (bean.loginType) {
            case 1:
                binding.loginType.setText("(微信登录)");
                break;
            case 2:
                binding.loginType.setText("(QQ登录)");
                break;
            case 3:
                binding.loginType.setText("(手机号登录)");
                break;
            case 0:
                binding.loginType.setText("(账号登录)");
                break;
        }
        binding.count.setText("UID:" + bean.id);
        // The id is also saved under "userid" in SpUtils.
        SpUtils.putString("userid", bean.id);
        // userType 3 shows the lifetime badge; userType 2 shows the vip labels with the expiration
        // date. Both show the renew button and the member card background.
        if (bean.userType == 2 || bean.userType == 3) {
            binding.dianshuLl.setVisibility(View.VISIBLE);
            // A restPower of zero or less is shown as "0".
            if (bean.restPower > 0 )
                binding.dianshu.setText(bean.restPower+"");
            else
                binding.dianshu.setText("0");
            if (bean.userType == 3) {
                binding.yongjiuVip.setVisibility(View.VISIBLE);
                binding.vip1.setVisibility(View.GONE);
                binding.vip2.setVisibility(View.GONE);
            } else {
                binding.yongjiuVip.setVisibility(View.GONE);
                binding.vip1.setVisibility(View.VISIBLE);
                binding.vip2.setVisibility(View.VISIBLE);
                binding.vip2.setText("到期时间：" + bean.expirationDate);
            }

            binding.xufei.setVisibility(View.VISIBLE);
            binding.goMember1.setVisibility(View.VISIBLE);
            binding.kapianRl.setBackgroundResource(R.mipmap.vip_vip);
        } else {
            binding.dianshuLl.setVisibility(View.INVISIBLE);
            binding.yongjiuVip.setVisibility(View.GONE);
            binding.vip1.setVisibility(View.GONE);
            binding.vip2.setVisibility(View.GONE);
            binding.xufei.setVisibility(View.GONE);
            binding.goMember1.setVisibility(View.GONE);
            binding.kapianRl.setBackgroundResource(R.mipmap.vip_bg);
        }
        // Runs for every user type, so the points row always ends up visible and shows restPower,
        // including after the non-member branch set it to INVISIBLE.
        binding.dianshuLl.setVisibility(View.VISIBLE);
        if (bean.restPower > 0 )
            binding.dianshu.setText(bean.restPower+"");
        else
            binding.dianshu.setText("0");
    }
}
