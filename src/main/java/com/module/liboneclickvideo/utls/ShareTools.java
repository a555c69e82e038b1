/*
 * Builds share payloads for the UMeng social SDK and sends them to a platform with ShareAction. A
 * payload is an image from a path, bitmap, view snapshot or byte array, or a web link with title,
 * thumbnail and description. getShareMediaByStr maps a free-text platform label to a SHARE_MEDIA
 * value, shows a toast when the matching app is missing, and otherwise returns MORE. Most share
 * methods treat MORE as "do nothing". shareUrlNew and shareUrlNoBitmap pass it on, while
 * shareImage and sharedouyin take their platform directly. Every share reports back through the
 * one static shareListener, which shows a toast with the outcome.
 */
package com.module.liboneclickvideo.utls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.module.liboneclickvideo.MyApplication;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.ShareBean;
import com.module.liboneclickvideo.utils.ToastUtils;
import com.umeng.social.tool.UMImageMark;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareTools {
    /**
     * Shared by every instance and every share call. Each callback logs, and all but onStart show
     * a toast through the application context, so the toasts do not depend on the activity that
     * started the share.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("shareListenerjson", "onStart");
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("shareListenerjson", "onResult");
            ToastUtils.showMsg(MyApplication.getInstance(), "分享成功");
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("shareListenerjson", "onError");
            ToastUtils.showMsg(MyApplication.getInstance(), "分享失败");
            t.printStackTrace();
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("shareListenerjson", "onCancel");
            ToastUtils.showMsg(MyApplication.getInstance(), "取消分享");
        }
    };

    /**
     * Instance defaults for link shares. _ShareTitle is used only by the three-argument shareUrl,
     * and _ShareDetail serves as the description, and as the title in the four-argument shareUrl.
     * Callers can overwrite both before sharing.
     */
    public String _ShareTitle = "视频";
    public String _ShareDetail = "视频";

    /**
     * Shares an image path or URL with the launcher icon as thumbnail to the given platform,
     * without checking that the app is installed.
     */
    public void shareImage(final Activity activity, String imagePath, SHARE_MEDIA platform){
        UMImage image = new UMImage(activity, imagePath);
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);  //设置缩略图


        image.setThumb(thumb);

        new ShareAction(activity).withMedia(image)
                .setCallback(shareListener)
                .setPlatform(platform).share();
    }

    /**
     * Labels are tested with contains in a fixed order, and the first matching branch wins: a
     * label holding both 朋友圈 and QQ maps to WeChat Moments. Matching is case-sensitive, so "qq"
     * matches nothing. An unknown label or a missing app leaves MORE, but only the missing-app
     * case shows a toast. A null label throws NullPointerException at the first contains.
     */
    public SHARE_MEDIA getShareMediaByStr(final Activity activity, String platform){
        SHARE_MEDIA platmodel = SHARE_MEDIA.MORE;
        // All three install checks run first, although the chosen label needs only one of them.
        UMShareAPI umShareAPI = UMShareAPI.get(MyApplication.getInstance());
        boolean isWXInstraller = umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN);
        boolean isQQInstraller = umShareAPI.isInstall(activity, SHARE_MEDIA.QQ);
        boolean douyininstall = umShareAPI.isInstall(activity, SHARE_MEDIA.BYTEDANCE);
        if(platform.contains("朋友圈")){
            if (isWXInstraller == true) {
                platmodel = SHARE_MEDIA.WEIXIN_CIRCLE;
            }else {
                ToastUtils.showMsg(MyApplication.getInstance(), "微信未安装");
            }
        }else if(platform.contains("微信好友")){
            if (isWXInstraller == true) {
                platmodel = SHARE_MEDIA.WEIXIN;
            }else {
                ToastUtils.showMsg(MyApplication.getInstance(), "微信未安装");
            }
        }else if(platform.contains("QQ")){
            if (isQQInstraller == true) {
                platmodel = SHARE_MEDIA.QQ;
            }else {
                ToastUtils.showMsg(MyApplication.getInstance(), "QQ未安装");
            }
        }else if(platform.contains("QZONE")){
            if (isQQInstraller == true) {
                platmodel = SHARE_MEDIA.QZONE;
            }else {
                ToastUtils.showMsg(MyApplication.getInstance(), "QQ空间未安装");
            }
        }else if(platform.contains("douyin")){
            if (douyininstall == true) {
                platmodel = SHARE_MEDIA.BYTEDANCE;
            }else {
                ToastUtils.showMsg(MyApplication.getInstance(), "抖音未安装");
            }
        }
        return platmodel;
    }


    public void shareUrlBean(final Activity activity, String platform, ShareBean bean){
        UMWeb web = null;
        if(bean.pictureShareLink.contains("http")) {
            web = new UMWeb(bean.pictureShareLink);
        }else {
            web = new UMWeb("https://"+bean.pictureShareLink);
        }
        web.setTitle(bean.pictureShareTitle);//标题
        if(bean.pictureShareIconAddress!=null){
            web.setThumb(new UMImage(activity, bean.pictureShareIconAddress));  //缩略图
        }else {
            web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        }
        web.setDescription(bean.pictureShareContent);
        // When the label resolves to MORE, the built payload is dropped without sharing.
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        if(platmodel!=SHARE_MEDIA.MORE) {
            new ShareAction(activity).withMedia(web)
                    .setCallback(shareListener)
                    .setPlatform(platmodel).share();
        }
    }

    /**
     * Uses _ShareDetail as both title and description. A null or empty imgurl falls back to the
     * launcher icon.
     */
    public void shareUrl(final Activity activity,String url, String platform, String imgurl){
        UMWeb web = new UMWeb(url);
        web.setTitle(_ShareDetail);//标题
        if(imgurl!=null&&imgurl.length()>0){
            web.setThumb(new UMImage(activity, imgurl));  //缩略图
        }else {
            web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        }
        web.setDescription(_ShareDetail);
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        if(platmodel!=SHARE_MEDIA.MORE) {
            new ShareAction(activity).withMedia(web)
                    .setCallback(shareListener)
                    .setPlatform(platmodel).share();
        }
    }

    /**
     * 将View变成图片并分享
     * @param activity
     * @param v
     * @param platform
     */
    public void shareBitmapImage(final Activity activity, View v, String platform){
        // Takes a snapshot of the view's current drawing through its drawing cache, so the view
        // must already be laid out. The cache stays enabled after the call.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();   // 必须调用此方法，否则getDrawingCache()得到的为null
        Bitmap bitmap = v.getDrawingCache();
        UMImage image = new UMImage(activity, bitmap);  //bitmap文件
        // The image serves as its own thumbnail.
        image.setThumb(image);
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        if(platmodel!=SHARE_MEDIA.MORE) {
            new ShareAction(activity).setPlatform(platmodel)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * Shares a picture straight to Douyin with empty text, without checking that the app is
     * installed.
     */
    public void sharedouyin(Activity activity,String picturePath){
        UMImage image = new UMImage(activity, picturePath);
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);  //设置缩略图
        image.setThumb(thumb);
        new ShareAction(activity).withText("").withMedia(image)
                .setPlatform(SHARE_MEDIA.BYTEDANCE)
                .setCallback(shareListener).share();
    }


    public void shareBitmapImagenew(final Activity activity, Bitmap img, String platform){
        UMImage image = new UMImage(activity, img);  //bitmap文件
        // PNG keeps the bitmap lossless, transparency included, when the SDK compresses it.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.setThumb(image);
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        if(platmodel!=SHARE_MEDIA.MORE) {
            new ShareAction(activity).setPlatform(platmodel)
                    .withMedia(image)
                    .setCallback(shareListener)
                    .share();
        }
    }


    /**
     * Unlike shareUrl, this starts the share with whatever platform the label resolves to, MORE
     * included.
     */
    public void shareUrlNew(final Activity activity,String url, String platform){
        UMWeb web = new UMWeb(url);
        web.setTitle("图片链接");//标题
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(_ShareDetail);
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        new ShareAction(activity).withMedia(web)
                .setPlatform(platmodel)
                .setCallback(shareListener).share();
    }

    /**
     * Same as shareUrlNew apart from the fixed title.
     */
    public void shareUrlNoBitmap(final Activity activity,String url, String platform){
        UMWeb web = new UMWeb(url);
        web.setTitle("分享");//标题
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(_ShareDetail);
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        new ShareAction(activity).withMedia(web)
                .setPlatform(platmodel)
                .setCallback(shareListener).share();
    }


    /**
     * Decodes the launcher icon and adds it as a watermark on the image built from the raw bytes.
     * It is placed at the bottom-right with margins of (0, 0, 20, 20).
     */
    public void sharebyte(final Activity activity,byte[] mBData, String platform){
        UMImageMark logoImage = new UMImageMark();
        logoImage.setMargins(0, 0, 20, 20);
        Bitmap icon = BitmapFactory.decodeResource(UIUtils.getResources(),
                R.mipmap.ic_launcher);
        logoImage.setMarkBitmap(icon);
        logoImage.setGravity(Gravity.BOTTOM | Gravity.RIGHT);

        UMImage imagess = new UMImage(activity, mBData, logoImage);

        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        if(platmodel!=SHARE_MEDIA.MORE) {
            new ShareAction(activity)
                    .withMedia(imagess)
                    .setCallback(shareListener)
                    .setPlatform(platmodel).share();
        }
    }

    /**
     * Link share with _ShareTitle as title and _ShareDetail as description. Nothing is shared when
     * the label resolves to MORE.
     */
    public void shareUrl(final Activity activity,String url, String platform){
        UMWeb web = new UMWeb(url);
        web.setTitle(_ShareTitle);//标题
        web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(_ShareDetail);
        SHARE_MEDIA platmodel = getShareMediaByStr(activity, platform);
        if(platmodel!=SHARE_MEDIA.MORE) {
            new ShareAction(activity).withMedia(web)
                    .setCallback(shareListener)
                    .setPlatform(platmodel).share();
        }
    }

}
