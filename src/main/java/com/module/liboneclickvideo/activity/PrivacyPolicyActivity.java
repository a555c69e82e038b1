/*
 * Shows a policy document chosen by the int extra "position", which defaults to 0. initView sets
 * the title for that position and then calls pictureAgree. pictureAgree sends the position as
 * "type", along with the platform and channel code, and loads the HTML content from a code-200
 * reply into the WebView. The title is set for positions 0, 1, 2, 6, 7 and 8, but the request is
 * sent for any position. onSettingWebView and webChromeClient hold further WebView settings and a
 * file-chooser handler. Back only finishes the screen.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.feedbacklib.base.ActivityBase;
import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.PrivacyPolicyBean;
import com.module.liboneclickvideo.databinding.ActivityPrivacyPolicyBinding;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PrivacyPolicyActivity extends ActivityBase implements View.OnClickListener{
    ActivityPrivacyPolicyBinding binding;
    WebView webView;
    private int position;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_privacy_policy);
        binding.titles.backIv.setOnClickListener(this);
        // A missing extra gives 0, the user agreement.
        position = getIntent().getIntExtra("position",0);
        webView = binding.webView;
        if (position == 0) {//用户协议
            binding.titles.title.setText("用户协议");
        } else if (position == 1) {//隐私政策
            binding.titles.title.setText("隐私政策");
        } else if (position == 2) {
            binding.titles.title.setText("第三方SDK共享清单");
        }else if (position == 6) {
            // Positions 6 and 7 show the same title but send different type values, so the server
            // decides which text comes back.
            binding.titles.title.setText("会员服务协议");
        }
        else if (position == 7) {
            binding.titles.title.setText("会员服务协议");
        }
        else if (position == 8) {
            binding.titles.title.setText("侵权免责");
        }

        pictureAgree();
    }

    /**
     * Builds the request from the current position, so position must be read before this call.
     */
    public void pictureAgree() {
        IService service =  RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap params = new HashMap<>();
        params.put("type",position);
        params.put("platformType","android");
        params.put("channelCode", BuildTools.getChannelStr());
        service.privacyPolicy(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PrivacyPolicyBean>>(context) {
                    @Override
                    public void onNext(XResponse<PrivacyPolicyBean> response) {
                        super.onNext(response);
                        // Any code other than 200 leaves the WebView blank, with no message shown.
                        if (response.getCode() == 200) {
                            PrivacyPolicyBean bean = response.getData();
                            WebView webView = findViewById(R.id.webView);
                            // 获取webView的相关设置
                            WebSettings settings = webView.getSettings();
                            settings.setAppCacheEnabled(true);
                            //设置js是否可用
                            settings.setJavaScriptEnabled(true);
                            //是否允许访问本地WebView内文件（file协议）
                            settings.setAllowFileAccess(false);
                            //设置是否保存表单数据
                            settings.setSaveFormData(true);
                            //允许开启地理位置
                            settings.setGeolocationEnabled(true);
                            //开启DOM存储
                            settings.setDomStorageEnabled(true);
                            // The content is an HTML string, not a URL. It is loaded with a null
                            // base URL and history URL, as UTF-8 text/html.
                            webView.loadDataWithBaseURL(null,  bean.content, "text/html", "UTF-8", null);

                        }
                    }



                });
    }

    /**
     * JavaScript, DOM storage, the database and wide-viewport fitting are turned on. Mixed
     * HTTP/HTTPS content is allowed on API 21 and above, and JavaScript is only enabled on API 17
     * and above.
     */
    private void onSettingWebView(WebView webWeb) {
        WebSettings settings = webWeb.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setJavaScriptEnabled(true);
        }
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

    }
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // The picker is offered only when external storage is mounted. The method returns true in
        // every case, so WebView treats the chooser request as handled even when no picker opens.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // 调用系统的文件浏览器，打开文件
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent intent = new Intent();
                // Before KitKat, ACTION_GET_CONTENT is used. From KitKat, ACTION_OPEN_DOCUMENT
                // limited to openable items, with crop and scale extras, is used. Both are limited
                // to images and started with request code 3.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.putExtra("crop", "true");
                    intent.putExtra("scale", "true");
                    intent.putExtra("scaleUpIfNeeded", true);
                }
                intent.setType("image/*");
                startActivityForResult(intent, 3);
            }
            return true;
        }
    };

    /**
     * Only the title bar's back button is handled, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIv) {
            finish();
        }
    }

}
