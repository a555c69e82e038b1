/*
 * A full-width bottom sheet with four share targets. Each button calls share with a fixed platform
 * label, and all four use the one ShareTools instance created in onCreate. share hands the link,
 * the label and the thumbnail address to ShareTools.shareUrl, then closes the sheet.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.utls.ShareTools;

/**
 * Share sheet for a work: the link goes out through ShareTools to WeChat friends, Moments, QQ or
 * Qzone, with the picture as its thumbnail.
 */
public class ShareDialog extends Dialog {
    private final Activity activity;
    private final String url;
    private final String imgUrl;

    public ShareDialog(Activity activity, String url, String imgUrl) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.url = url;
        this.imgUrl = imgUrl;
        DialogWindows.setUp(this, Gravity.BOTTOM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);
        ShareTools tools = new ShareTools();
        findViewById(R.id.weixinTv).setOnClickListener(v -> share(tools, "微信好友"));
        findViewById(R.id.pengyouquanTv).setOnClickListener(v -> share(tools, "朋友圈"));
        findViewById(R.id.qqTv).setOnClickListener(v -> share(tools, "QQ"));
        findViewById(R.id.qqkongjianTv).setOnClickListener(v -> share(tools, "QZONE"));
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
    }

    /**
     * The platform string is passed through unchanged, and ShareTools decides what each label
     * means. The sheet closes as soon as shareUrl returns, whatever its outcome.
     */
    private void share(ShareTools tools, String platform) {
        tools.shareUrl(activity, url, platform, imgUrl);
        dismiss();
    }
}
