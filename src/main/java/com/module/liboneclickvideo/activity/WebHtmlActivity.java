/*
 * Shows the web page named by the "url" extra inside a WebView under a title bar. initView
 * normalises the address, applies settings, loads the page, and installs two clients. The chrome
 * client drives the progress bar, the title and an image file picker. The view client keeps http
 * and https links in the view and hands other schemes to external apps. Picker results come back
 * through onActivityResult under request code 3, which must match the code used to start the
 * picker. The back arrow and the hardware back key both step through WebView history before
 * closing.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityWhiteBase;
import com.module.liboneclickvideo.databinding.ActivityWebHtmlBinding;
import com.module.liboneclickvideo.utils.DensityUtil;

public class WebHtmlActivity extends ActivityWhiteBase {
    ActivityWebHtmlBinding binding;
    private String title;
    private String url;
    private WebView webView;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_html);
        DensityUtil.statusBarHide(this);
        binding.titles.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) { // 表示按返回键
                    binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不缓存（因为返回以后第一个页面是缓存）
                    binding.webView.goBack(); // 后退
                } else {
                    finish();
                }
            }
        });
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http")) {
                url = "http://" + url;
            }
            Log.e("shopurl", url);
        } else {
            url="http://www.baidu.com";
        }
        webView = findViewById(R.id.webView);
        //设置透明背景色
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // JavaScript, DOM storage and the other settings are applied before the first loadUrl
        // below.
        onSettingWebView(webView);
        webView.loadUrl(url);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //以http或https开头的在当前WebView中加载，可以做页面跳转
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                //其他协议（“weixin://”， “alipays://”等）的url,唤起第三方应用
                try {
                    // ACTION_VIEW with CATEGORY_BROWSABLE, and with component and selector
                    // cleared, limits the match to activities that declare the browsable category
                    // for that scheme.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    //防止没有安装的情况
                }
                // Returning true, even when no app could open the link, stops the WebView from
                // trying to load the non-http scheme itself.
                return true;
            }
        });
        jsInterface = new ShopJsInterface();
        // The bridge is added only from API 17, where page scripts can reach only the methods
        // marked @JavascriptInterface, under the name ShopJsInterface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(jsInterface, "ShopJsInterface");
        }
    }

    private ShopJsInterface jsInterface;

    private class ShopJsInterface {
        @JavascriptInterface
        public void common_goods(String id) {
        }
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100; at 100 the bar is set to GONE.
            binding.progress.setProgress(newProgress);
            if (newProgress == 100) {
                binding.progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String titles) {
            super.onReceivedTitle(view, titles);
            // The page's own document title replaces the header text.
            binding.titles.title.setText(titles);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is kept until onActivityResult, or answered with null at once when no
            // picker can open; returning true makes this activity responsible for answering it.
            uploadMessageAboveL = filePathCallback;
            // The picker opens only when external storage is mounted; otherwise a toast shows and
            // the callback gets null at once.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent i = new Intent();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    i.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    i.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.putExtra("crop", "true");
                    i.putExtra("scale", "true");
                    i.putExtra("scaleUpIfNeeded", true);
                }
                i.setType("image/*");
                // Request code 3 is the value onActivityResult checks.
                startActivityForResult(i, 3);
            } else {
                Toast.makeText(WebHtmlActivity.this, "请检查内存卡", Toast.LENGTH_SHORT).show();
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            return true;
        }
    };
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // A result that arrives with no pending callback is ignored.
            if (uploadMessageAboveL == null) return;
            // Any result other than RESULT_OK answers the page with null and clears the callback,
            // so the RESULT_OK branch below cannot also run for it.
            if (resultCode != RESULT_OK && uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (resultCode == RESULT_OK) {
                // With RESULT_OK the single picked URI is wrapped in a one-element array; if data
                // is null the array holds one null element.
                Uri result = data != null ? data.getData() : null;
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                }
            }
        }
    }


    private void onSettingWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 this lets https pages load http subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setJavaScriptEnabled(true);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadsImagesAutomatically(true);
        // Wide viewport plus overview mode scale the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_DEFAULT is the starting cache mode; both back handlers switch it to LOAD_NO_CACHE
        // before going back.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置可以使用localStorage
        webSettings.setDomStorageEnabled(true);
        // 应用可以有数据库
        webSettings.setDatabaseEnabled(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissWaitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) { // 表示按返回键
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不缓存（因为返回以后第一个页面是缓存）
            binding.webView.goBack(); // 后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void dismissWaitDialog() {

    }

}
