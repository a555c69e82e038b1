// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: sharing goes through
// Android's own ACTION_SEND chooser and the result is reported to the UMShareListener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: text, a web page and/or an image, sent with ACTION_SEND to the platform's app, or to
 * the system chooser for MORE. The listener hears onStart, then onResult once the content has been
 * handed over, or onError when it could not be.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.MORE;
    private UMShareListener listener;
    private String text;
    private UMWeb web;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            StringBuilder body = new StringBuilder();
            String[] parts = {text, web == null ? null : web.getTitle(), web == null ? null : web.getDescription(),
                    web == null ? null : web.getUrl(), image == null ? null : image.getUrl()};
            for (String part : parts) {
                if (part != null && !part.isEmpty()) {
                    body.append(body.length() > 0 ? "\n" : "").append(part);
                }
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
            if (image != null && image.getUrl() == null) {
                Uri stream = image.toUri();
                send.setType("image/*").putExtra(Intent.EXTRA_STREAM, stream).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (body.length() > 0) {
                send.putExtra(Intent.EXTRA_TEXT, body.toString());
            }
            if (platform.getPackageName() != null) {
                send.setPackage(platform.getPackageName());
                if (send.resolveActivity(activity.getPackageManager()) == null) {
                    throw new ActivityNotFoundException(platform + " app not installed");
                }
                activity.startActivity(send);
            } else {
                activity.startActivity(Intent.createChooser(send, "分享到"));
            }
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
