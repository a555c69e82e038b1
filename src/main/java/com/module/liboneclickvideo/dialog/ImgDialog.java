/*
 * Keeps only the first banner of the list it is given; list.get(0) throws on an empty list, so the
 * list must hold at least one item. onCreate loads the picture and wires a tap only when the
 * banner jumps. For a banner that does not jump, taps on the picture do nothing, and the dialog
 * closes through the close button or back.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.List;

/**
 * Pop-up ad: the first ad's picture. If the ad jumps (isJump "1"), a tap opens linkType "1" in
 * WebHtmlActivity and any other type through AppData.jumpActivity, as the banners do.
 */
public class ImgDialog extends Dialog {
    private final Activity activity;
    private final BannersBean bean;

    public ImgDialog(Activity activity, List<BannersBean> list) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.bean = list.get(0);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_dialog_layout);
        ImageView adIv = findViewById(R.id.adIv);
        ImageLoad.loadImage(activity, bean.url, adIv);
        // "1".equals makes a null isJump or linkType count as not "1" instead of throwing.
        if ("1".equals(bean.isJump)) {
            adIv.setOnClickListener(v -> {
                if ("1".equals(bean.linkType)) {
                    activity.startActivity(new Intent(activity, WebHtmlActivity.class).putExtra("url", bean.linkTarget));
                } else {
                    AppData.jumpActivity(activity, bean);
                }
                // The dialog is dismissed after the target is started, whichever branch ran.
                dismiss();
            });
        }
        findViewById(R.id.closeTv).setOnClickListener(v -> dismiss());
    }
}
