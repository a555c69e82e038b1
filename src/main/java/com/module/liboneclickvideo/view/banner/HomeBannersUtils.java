/*
 * Sets up a HomeBannerView for a list of HomeBean items. initBranner sets a 2-pixel page margin,
 * no select animation and MyBannersTransformer, then starts auto-scrolling. setSelectAnim applies
 * the same list with RotateEnter and ZoomOutSlideTransformer instead. setOnItemClick passes taps
 * to clickJump only while a context is present.
 */
package com.module.liboneclickvideo.view.banner;

import android.content.Context;

import com.flyco.banner.anim.select.RotateEnter;
import com.flyco.banner.anim.unselect.NoAnimExist;
import com.flyco.banner.transform.ZoomOutSlideTransformer;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.module.liboneclickvideo.bean.HomeBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBannersUtils<V> {
    private Context context;
    private HomeBannerView bannerView;
    private List<HomeBean> listBanners;

    /**
     * Passing a view that is not a HomeBannerView throws ClassCastException here.
     */
    public HomeBannersUtils(Context context, V view, List<HomeBean> listBanners) {
        this.context = context;
        this.bannerView = (HomeBannerView) view;
        this.listBanners = listBanners;
    }


    public void initBranner() {
        bannerView.getViewPager().setPageMargin(2);
        bannerView.setSelectAnimClass(NoAnimExist.class)
                .setSource(listBanners)
                .setTransformerClass(MyBannersTransformer.class)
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
     * Reads the int under "id" and falls back to 0 when the JSON can't be parsed or "id" is
     * missing or not an int.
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
