/*
 * Shows one HomeBean, passed in through the "bean" Intent extra, as a detail page. When type is 1,
 * the first comma-separated entry of outcome plays in the JzvdStd player. Otherwise, several
 * comma-separated entries fill a banner and a single entry loads into an image view. The like
 * button sends a request through HomePresenter, whose isLiked callback flips the bean's like state
 * locally, redraws it with initZan and posts 3 on the "zan" event. Video is released in onPause,
 * and back presses go to the player first.
 */
package com.module.liboneclickvideo.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.feedbacklib.view.FlowLayout;
import cn.jzvd.JzvdStd;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.databinding.ActivityVideoPicBinding;
import com.module.liboneclickvideo.dialog.ShareDialog;
import com.module.liboneclickvideo.mvp.HomePresenter;
import com.module.liboneclickvideo.mvp.view.HomeView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.view.banner.HomeBannerView;
import com.module.liboneclickvideo.view.banner.HomeBannersUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPicActivity extends ActivityBase implements View.OnClickListener {
    ActivityVideoPicBinding binding;
    private HomeBean bean;
    /**
     * Raw map reused for every like request; it is cleared before each fill so only type and id
     * are sent.
     */
    HashMap hashMap = new HashMap<>();
    private HomeBannerView vpBranner;
    private LayoutInflater inflater;

    /**
     * Media address later handed to the share dialog; it stays empty when no bean arrives.
     */
    String uri = "";
    private HomeBannersUtils bannersUtils;
    /**
     * Holds one HomeBean per comma-separated entry of outcome and is cleared before being
     * refilled.
     */
    private List<HomeBean> listBanners = new ArrayList<>();

    /**
     * The bean travels as a Serializable extra that initView reads back under the same "bean" key.
     */
    public static void startActivity(Context context, HomeBean bean) {
        Intent intent = new Intent(context, VideoPicActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_pic);

        vpBranner = findViewById(R.id.vp_branner3);
        //设置透明状态栏
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        // A missing extra leaves bean null; every block below is then skipped, so the like and
        // same-style buttons get no listeners.
        bean = (HomeBean) getIntent().getSerializableExtra("bean");
        inflater = LayoutInflater.from(context);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.proportion)) {
                binding.flowLayout.setVisibility(View.VISIBLE);
                flowLayout(binding.flowLayout);
            } else {
                binding.flowLayout.setVisibility(View.GONE);
            }
            if (bean.type == 1) {
                binding.jzvdStd.setVisibility(View.VISIBLE);
                // Only the first entry plays, so "a.mp4,b.mp4" gives uri "a.mp4".
                if (bean.outcome.contains(",")) {
                    uri = bean.outcome.split(",")[0];
                } else {
                    uri = bean.outcome;
                }
                binding.jzvdStd.setUp(uri, "", 0);
                binding.jzvdStd.startVideo();
            } else {
                // Here uri keeps the whole outcome, commas included, and that full string is what
                // share passes on.
                uri = bean.outcome;
                // "a.jpg,b.jpg" gives two banner items, while a string with no comma goes to the
                // single icon view instead.
                if (bean.outcome.contains(",")) {
                    binding.bannerRl.setVisibility(View.VISIBLE);
                    String[] split = bean.outcome.split(",");
                    listBanners.clear();
                    for (int i = 0; i < split.length; i++) {
                        listBanners.add(new HomeBean(split[i]));
                    }
                    initBanners();
                } else {
                    binding.icon.setVisibility(View.VISIBLE);
                    ImageLoad.loadImage(context, uri, binding.icon);
                }
            }
            if (!TextUtils.isEmpty(bean.userIcon)) {
                ImageLoad.loadImage(context, bean.userIcon, binding.head, R.mipmap.touxiang);
            }
            initZan();
            binding.expandableTextView.setText(bean.cueWord);

            // The presenter reports a finished like toggle through isLiked; onHomeList does
            // nothing here.
            HomePresenter homePresenter = new HomePresenter(context, new HomeView() {
                @Override
                public void onHomeList(List<HomeBean> list) {
                }

                @Override
                public void isLiked() {
                    // Local state is flipped in the callback: isLiked 1 with likes 10 becomes
                    // isLiked 0 with likes 9, and initZan then redraws both.
                    if (bean.isLiked == 1) {
                        bean.isLiked = 0;
                        bean.likes -= 1;
                    } else {
                        bean.isLiked = 1;
                        bean.likes += 1;
                    }
                    initZan();
                    // Listeners on "zan" receive 3 after every toggle on this page.
                    LiveEventBus.get("zan", Integer.class).post(3);
                }
            });
            binding.zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hashMap.clear();
                    // The request asks for the opposite of the current state: a liked bean sends
                    // type 0, and any other isLiked value sends type 1.
                    if (bean.isLiked == 1) {
                        hashMap.put("type", 0);
                        hashMap.put("id", bean.id);
                    } else {
                        hashMap.put("type", 1);
                        hashMap.put("id", bean.id);
                    }
                    homePresenter.isLiked(hashMap);
                }
            });
            binding.theSameStyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any isDisable value other than "0" blocks the feature with a toast.
                    if (!"0".equals(App.user.isDisable)) {
                        UITools.showToast("无法使用功能");
                        return;
                    }
                    Intent intent;
                    // functionType 1 or 2 opens OneClickVideoActivity; every other value opens
                    // OneClickPictureActivity, and both receive the same bean.
                    switch (bean.functionType) {
                        case 1:
                        case 2:
                            intent = new Intent(context, OneClickVideoActivity.class);
                            break;
                        default:
                            intent = new Intent(context, OneClickPictureActivity.class);
                            break;
                    }

                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 初始化banner
     */
    private void initBanners() {
        // The utility is created once around the shared listBanners, so later calls reuse it with
        // the refilled list.
        if (bannersUtils == null)
            bannersUtils = new HomeBannersUtils(context, vpBranner, listBanners);
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }

    /**
     * Shows the count as text and picks the selected icon only when isLiked is exactly 1.
     */
    private void initZan() {
        binding.zan.setText("" + bean.likes);
        if (bean.isLiked == 1) {
            binding.zan.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.zan_sel), null, null);
        } else {
            binding.zan.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.zan_un), null, null);
        }
    }

    //设置类型流式数据
    private void flowLayout(FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        // After old tags are cleared, the loop runs once, adding a single tag holding
        // bean.proportion.
        for (int i = 0; i < 1; i++) {
            View view = inflater.inflate(R.layout.flow_hometab_lib, null);
            TextView name = view.findViewById(R.id.name);
            name.setText(bean.proportion);
            flowLayout.addView(view);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped whenever isFastClick returns false.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.share) {
            // The share link is built from the bean's id and uid, with uri passed as the media.
            new ShareDialog(context, App.getshareUrl(bean.id, bean.uid), uri).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and when backPress returns true the activity stays
        // open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any video whenever the page leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

}
