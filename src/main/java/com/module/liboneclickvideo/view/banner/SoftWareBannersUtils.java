/*
 * Sets up a SoftWareComplexImageBannerView for a list of SoftwareBean items. Each of initBranner,
 * setSelectAnim2 and setSelectAnim sets a select animation and a page transformer, gives the list
 * to the banner and starts scrolling, so whichever runs last decides the look. setOnItemClick
 * passes taps to clickJump while a context exists.
 */
package com.module.liboneclickvideo.view.banner;

import android.content.Context;

import com.flyco.banner.anim.select.RotateEnter;
import com.flyco.banner.anim.select.ZoomInEnter;
import com.flyco.banner.anim.unselect.NoAnimExist;
import com.flyco.banner.transform.ZoomOutSlideTransformer;
import com.flyco.banner.transform.ZoomOutSlideTransformer2;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.module.liboneclickvideo.bean.SoftwareBean;
import com.module.liboneclickvideo.utils.DensityUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SoftWareBannersUtils<V> {
    private Context context;
    private SoftWareComplexImageBannerView bannerView;
    private List<SoftwareBean> listBanners;

    /**
     * The view argument must be a SoftWareComplexImageBannerView, or this cast throws
     * ClassCastException.
     */
    public SoftWareBannersUtils(Context context, V view, List<SoftwareBean> listBanners) {
        this.context = context;
        bannerView = (SoftWareComplexImageBannerView) view;
        this.listBanners = listBanners;
    }

    public void initBranner() {
        // The gap between pages comes from DensityUtil.dip2px applied to 10 with this context.
        bannerView.getViewPager().setPageMargin(DensityUtil.dip2px(context,10.0f));
        // This is the only setup that also sets an unselect animation, ZoomInEnter.
        bannerView.setSelectAnimClass(NoAnimExist.class)
                .setSource(listBanners)
                .setUnselectAnimClass(ZoomInEnter.class)
                .setTransformerClass(MyBannersTransformer.class)
                .startScroll();
    }
    /**
     * Keeps selection unanimated but uses ZoomOutSlideTransformer2 instead of
     * MyBannersTransformer, and leaves the page margin unchanged.
     */
    public void setSelectAnim2() {
        bannerView.setSelectAnimClass(NoAnimExist.class)
                .setSource(listBanners)
                .setTransformerClass(ZoomOutSlideTransformer2.class)
                .startScroll();
    }

    public void setSelectAnim() {
        bannerView.setSelectAnimClass(RotateEnter.class)
                .setSource(listBanners)
                .setTransformerClass(ZoomOutSlideTransformer.class)
                .startScroll();
    }

    public void setOnItemClick() {
        bannerView.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                if (context != null) {
                    clickJump(position);
                }

            }
        });
    }

    /**
     * Returns the int "id" from the JSON text, or 0 when parsing fails or the key is missing or
     * not an int.
     */
    private int getId(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void clickJump(int position) {
    }
}
