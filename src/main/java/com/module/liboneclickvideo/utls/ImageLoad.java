/*
 * Static helpers that load an image source of any type Glide accepts into an ImageView, and do
 * nothing when the context is null. They differ only in the Glide options chained before into(): a
 * fade transition from a local animation resource, center-crop or fit-center scaling, a drawable
 * resource shown on error or while loading, or a fixed decode size. Six of the ten methods wrap
 * the request in try/catch and print any exception; loadBitmap with a resource id, loadImageFit
 * and both loadLocalImage overloads let exceptions reach the caller. No state is kept between
 * calls.
 */
package com.module.liboneclickvideo.utls;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.liboneclickvideo.R;

public class ImageLoad {

    /**
     * Center-crops the result and shows the loadPic drawable resource only when loading fails;
     * nothing is shown while the request is still loading.
     */
    public static <T> void loadImage(Context context, T url, ImageView img,int loadPic){
        if(context!=null) {
            try {
                Glide.with(context)
                        .load(url)
                        .transition(GenericTransitionOptions.with(R.anim.anim_list_image))
                        .centerCrop()
                        .error(loadPic)
                        .into(img);
            }catch (Exception e){
                // Any exception from building or starting the request is printed and swallowed, so
                // the caller gets no sign that the image was not set.
                e.printStackTrace();
            }
        }
    }
    /**
     * Plain load with Glide defaults: no transition, no explicit scaling and no error image. It
     * builds the same request as loadImage2.
     */
    public static <T> void loadImageNo(Context context, T url, ImageView img){
        if(context!=null) {
            try {
                Glide.with(context)
                        .load(url)
                        .into(img);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Like the four-argument overload but without center-crop or an error image.
     */
    public static <T> void loadImage(Context context, T url, ImageView img){
        if(context!=null) {
            try {
                Glide.with(context)
                        .load(url)
                        .transition(GenericTransitionOptions.with(R.anim.anim_list_image))
                        .into(img);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    public static <T> void loadImage2(Context context, T url, ImageView img){
        if(context!=null) {
            try {
                Glide.with(context)
                        .load(url)
                        .into(img);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes to a Bitmap and sets it on the view from a custom target, instead of letting Glide
     * manage the ImageView. The target keeps a reference to imageView until the load completes.
     */
    public static <T> void loadBitmap(Context context, T url, final ImageView imageView){
        if(context!=null) {
            try {
                Glide.with(context)
                .asBitmap()
                        .load(url)
                        .transition(GenericTransitionOptions.with(R.anim.anim_list_image))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads as a normal drawable, not through asBitmap. loadPic serves as placeholder, error and
     * null-model fallback, dontAnimate turns off transitions, and skipMemoryCache(false) keeps the
     * memory cache in use.
     */
    public static <T> void loadBitmap(Context context, T url, ImageView img,int loadPic){
        if(context!=null) {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .placeholder(loadPic)
                    .error(loadPic)
                    .fallback(loadPic)
                    .dontAnimate()
                    .into(img);
        }
    }

    /**
     * Same options as the resource-id loadBitmap, but fitCenter scales the whole image to fit
     * inside the view instead of cropping it, and the default transition is kept.
     */
    public static <T> void loadImageFit(Context context, T url, ImageView img,int loadPic){
        if(context!=null) {
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(false)
                    .fitCenter()
                    .placeholder(loadPic)
                    .error(loadPic)
                    .fallback(loadPic)
                    .into(img);
        }
    }

    /**
     * Loads a drawable resource id with center-crop scaling.
     */
    public static void loadLocalImage(Context context, int res, ImageView img){
        if(context!=null) {
            Glide.with(context)
                    .load(res)
                    .centerCrop()
                    .into(img);
        }
    }

    /**
     * override makes Glide decode at width by height pixels, whatever size the view has been
     * measured at.
     */
    public static void loadLocalImage(Context context, int res, ImageView img, int width, int height){
        if(context!=null) {
            Glide.with(context)
                    .load(res)
                    .override(width, height)
                    .into(img);
        }
    }

    /**
     * Placeholder, error and fallback all use loadPic. No scaling transform is set, so Glide
     * chooses one from the view's scaleType.
     */
    public static <T> void loadIcon(Context context, T url, ImageView img,int loadPic){
        if(context!=null) {
            try {
                Glide.with(context)
                        .load(url)
                        .placeholder(loadPic)
                        .error(loadPic)
                        .fallback(loadPic)
                        .into(img);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
