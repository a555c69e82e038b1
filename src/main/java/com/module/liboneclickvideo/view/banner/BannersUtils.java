/*
 * Connects a ComplexImageBannerView to a list of BannersBean items and decides where a tapped
 * slide leads. initBranner or setSelectAnim gives that list to the banner with an animation set
 * and starts auto-scrolling. setOnItemClick makes each tap look up the same list by position and
 * then open WebHtmlActivity or call AppData.jumpActivity.
 */
package com.module.liboneclickvideo.view.banner;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.flyco.banner.anim.select.RotateEnter;
import com.flyco.banner.anim.unselect.NoAnimExist;
import com.flyco.banner.transform.ZoomOutSlideTransformer;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.bean.BannersBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BannersUtils<V> {
    private Context context;
    private ComplexImageBannerView bannerView;
    /**
     * This one list is both the banner's source and the click lookup, so a clicked position
     * indexes the slide shown.
     */
    private List<BannersBean> listBanners;
    public List<String> resultImages = new ArrayList<>();

    /**
     * Any view that is not a ComplexImageBannerView throws ClassCastException at this cast.
     */
    public BannersUtils(Context context, V view, List<BannersBean> listBanners) {
        this.context = context;
        bannerView = (ComplexImageBannerView) view;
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
                // Taps are ignored when no context was given, because an activity can't be started
                // without one.
                if (context != null) {
                    clickJump(position);
                }
            }
        });
    }

    /**
     * For example {"id":7} gives 7, while "abc" or a missing int "id" gives 0, so 0 also means
     * failure.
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
        BannersBean bean = listBanners.get(position);
        // Without a softwareName, linkType "1" opens linkTarget in a web page and anything else
        // opens a native page. With a softwareName, only linkType "third" opens link, and other
        // types do nothing. linkType must not be null.
        if (TextUtils.isEmpty(bean.softwareName)) {
            if (bean.linkType.equals("1")) {
                Intent intent = new Intent(context, WebHtmlActivity.class);
                intent.putExtra("url", bean.linkTarget);
                context.startActivity(intent);
            } else {
                //跳转原生的页面
                AppData.jumpActivity(context, bean);
            }
        } else {
            if (bean.linkType.equals("third")) {
                Intent intent = new Intent(context, WebHtmlActivity.class);
                intent.putExtra("url", bean.link);
                context.startActivity(intent);
            }
        }
    }
}
