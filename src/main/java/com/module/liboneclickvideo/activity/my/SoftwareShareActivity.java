/*
 * A share screen with two tabs. Tab 1 shares a poster image address from the server; tab 2 shares
 * a web link together with a title, text and thumbnail. initView starts getUrlShare, whose
 * response fills imgs and urls. share() reads those fields along with types (the tapped target)
 * and tab, calls ShareTools, and then reports the task through taskComplete when a pointsId extra
 * is present. A pointsId of "5" hides the tab bar and two targets, fixes the screen on tab 2 and
 * appends the user id to the link.
 */
package com.module.liboneclickvideo.activity.my;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.CertificateShareBean;
import com.module.liboneclickvideo.databinding.ActivitySoftwareShareBinding;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.ShareTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Retrofit;

public class SoftwareShareActivity extends ActivityBase implements View.OnClickListener {
    ActivitySoftwareShareBinding binding;
    private ShareTools tools;
    private LoadingDialog loadingPicDialog;
    /**
     * Taken from the intent extra and may be null. When present it triggers task reporting after
     * each share; the value "5" also switches the screen into link-only mode.
     */
    private String pointsId;
    /**
     * The server's ImageShare address, null until getUrlShare succeeds. The existing guard in
     * share() depends on this.
     */
    private String imgs;
    /**
     * The share link, always given an http scheme when set, and null until getUrlShare succeeds.
     */
    private String urls;
    /**
     * 0 until a share button is tapped; onClick then sets 1 to 5, one value per button, before
     * calling share().
     */
    private int types = 0;//分享
    /**
     * 1 means the image tab is active and 2 the link tab; share() uses this to choose between the
     * image and link paths.
     */
    private int tab = 1;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_software_share);
        pointsId = getIntent().getStringExtra("pointsId");
        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("分享");
        binding.shareBottom.weixinRl.setOnClickListener(this);
        binding.shareBottom.qqRl.setOnClickListener(this);
        binding.shareBottom.pengyouquanRl.setOnClickListener(this);
        binding.shareBottom.qqkongjianRl.setOnClickListener(this);
        binding.shareBottom.douyinRl.setOnClickListener(this);
        tools = new ShareTools();
        loadingPicDialog = new LoadingDialog(context);
        // The request runs asynchronously, so imgs, urls and the texts are filled in later by the
        // response handler.
        getUrlShare();
        binding.content1.setEnabled(false);
        binding.content2.setEnabled(false);

        // Does the same work as tapping tab2, but also hides the tab bar so the user cannot switch
        // back to tab 1.
        if ("5".equals(pointsId)) {
            binding.shareBottom.pengyouquanRl.setVisibility(View.GONE);
            binding.shareBottom.qqkongjianRl.setVisibility(View.GONE);
            tab = 2;
            binding.tabLl.setVisibility(View.GONE);
            binding.tab1Ll.setVisibility(View.GONE);
            binding.tab2Ll.setVisibility(View.VISIBLE);
            selectNo(binding.tab1);
            select(binding.tab2);
        }
    }

    @Override
    public void onClick(View v) {
        if (!OnClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.weixinRl) {
            types = 1;
            share();
        } else if (id == R.id.qqRl) {
            types = 2;
            share();
        } else if (id == R.id.pengyouquanRl) {
            types = 3;
            share();
        } else if (id == R.id.qqkongjianRl) {
            types = 4;
            share();
        } else if (id == R.id.douyinRl) {
            types = 5;
            share();
        } else if (id == R.id.tab1) {
            // Switching tabs only changes visibility, highlight and the tab field; nothing is
            // fetched again.
            tab = 1;
            binding.tab1Ll.setVisibility(View.VISIBLE);
            binding.tab2Ll.setVisibility(View.GONE);
            select(binding.tab1);
            selectNo(binding.tab2);
        } else if (id == R.id.tab2) {
            tab = 2;
            binding.tab1Ll.setVisibility(View.GONE);
            binding.tab2Ll.setVisibility(View.VISIBLE);
            selectNo(binding.tab1);
            select(binding.tab2);
        }
    }

    private void select(TextView text) {
        text.setBackgroundResource(R.drawable.radius7_blue);
    }

    private void selectNo(TextView text) {
        text.setBackgroundResource(R.drawable.radius7_gray);
    }

    /**
     * 分享
     */
    public void share() {
        // Before the image address has loaded, the image shares send nothing and report no task.
        if ((tab == 1 || types == 5) && TextUtils.isEmpty(imgs)) {
            return;
        }
        // On tab 1, four targets share the image address through shareUrlNoBitmap and Douyin goes
        // through sharedouyin. For example, tab 1 with types 3 sends imgs with "朋友圈", but returns
        // early if imgs is still empty.
        if (tab == 1) {
            if (!TextUtils.isEmpty(imgs)) {
                switch (types) {

                    case 1:
                        tools.shareUrlNoBitmap(context, imgs, "微信好友");
                        break;
                    case 2:
                        tools.shareUrlNoBitmap(context, imgs, "QQ");
                        break;
                    case 3:
                        tools.shareUrlNoBitmap(context, imgs, "朋友圈");
                        break;
                    case 4:
                        tools.shareUrlNoBitmap(context, imgs, "QZONE");
                        break;
                    case 5:
                        tools.sharedouyin(context, imgs);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // On tab 2 the link is shared, but Douyin still receives the image address, since
            // sharedouyin is given imgs. For example, tab 2 with types 1 and no imgs passes the
            // guard and shares urls.
            switch (types) {
                case 1:
                    tools.shareUrl(context, urls, "微信好友");
                    break;
                case 2:
                    tools.shareUrl(context, urls, "QQ");
                    break;
                case 3:
                    tools.shareUrl(context, urls, "朋友圈");
                    break;
                case 4:
                    tools.shareUrl(context, urls, "QZONE");
                    break;
                case 5:
                    if (!TextUtils.isEmpty(imgs)) {
                        tools.sharedouyin(context, imgs);
                    }
                    break;

            }
        }


        // The task is reported as soon as the share call is made, without waiting for any share
        // result.
        if (!TextUtils.isEmpty(pointsId)) {
            taskComplete(pointsId);
        }

    }

    /**
     * On a 200 answer, posts the same pointsId on the LiveEventBus key "pointsId" so that
     * observers elsewhere can react. Other codes post nothing.
     */
    public void taskComplete(final String pointsId) {
        IService service =
                RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                        .create(IService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pointsId", pointsId);
        service.taskComplete(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.getCode() == 200) {
                            LiveEventBus.get("pointsId", String.class).post(pointsId);
                        }
                    }
                });
    }

    /**
     * 获取web分享地址
     */
    public void getUrlShare() {
        Retrofit retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl);
        IService service = retrofit.create(IService.class);
        service.getUrlShare()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<CertificateShareBean>>(context) {
                    @Override
                    public void onNext(XResponse<CertificateShareBean> xResponse) {
                        super.onNext(xResponse);
                        // A non-200 code or missing data leaves imgs, urls and the views as they
                        // were.
                        if (xResponse.getCode() == 200 && xResponse.getData() != null) {
                            CertificateShareBean bean = xResponse.getData();
                            imgs = bean.ImageShare;
                            // Loads the poster without a disk cache into icon1 through a
                            // SimpleTarget. Casting context to Activity ties the Glide request to
                            // this activity's lifecycle.
                            Glide.with((Activity) context).load(bean.ImageShare)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            binding.icon1.setImageDrawable(resource);
                                        }
                                    });
                            binding.content1.setText(bean.title);
                            binding.content2.setText(bean.content);
                            ImageLoad.loadImage(context, bean.linkPic, binding.icon2);
                            if (bean.link.contains("http")) {
                                urls = bean.link;
                            } else {
                                urls = "http://" + bean.link;
                            }

                            if ("5".equals(pointsId)) {
                                urls = urls + "?taskId=" + App.user.id;
                            }

                        }
                    }
                });
    }
}
