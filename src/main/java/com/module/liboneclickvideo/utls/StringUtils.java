/*
 * Builds fixed option lists from drawable resources and text labels: reference modes, aspect
 * ratios with icons and optional pixel sizes, sample pictures, VIP feature tiles and plain string
 * choices. It also has one clipboard helper. Every getter creates and fills a new ArrayList on
 * each call, so a caller can reorder or edit its result without affecting later calls. No state is
 * shared between the methods.
 */
package com.module.liboneclickvideo.utls;

import android.content.ClipboardManager;
import android.content.Context;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.RatioBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.bean.VipBottomBean;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * Two reference modes with ids 1 and 2; getLibLibList continues with ids 3 to 6, so the ids
     * across both lists are distinct.
     */
    public static List<TemplatesBean> getHuoShanList() {
        List<TemplatesBean> beans = new ArrayList<>();
        beans.add(new TemplatesBean(R.drawable.zhineng_icon, "智能参考", 1));
        beans.add(new TemplatesBean(R.drawable.tezheng_icon, "角色特征", 2));
        return beans;
    }

    public static List<TemplatesBean> getLibLibList() {

        List<TemplatesBean> beans = new ArrayList<>();
        beans.add(new TemplatesBean(R.drawable.cankao3, "线稿轮廓",3));
        beans.add(new TemplatesBean(R.drawable.cankao4, "空间关系",4));
        beans.add(new TemplatesBean(R.drawable.cankao5, "人物姿态",5));
        beans.add(new TemplatesBean(R.drawable.cankao6, "风格迁移",6));
        return beans;
    }

    /**
     * Seven ratio labels without pixel sizes. Icons are reused by shape, so 9:16, 3:4 and 9:21 all
     * point at the ration34 drawable.
     */
    public static List<RatioBean> getRatioList() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean("9:16", R.drawable.ration34));
        beans.add(new RatioBean("16:9", R.drawable.ration169));
        beans.add(new RatioBean("4:3", R.drawable.ration43));
        beans.add(new RatioBean("1:1", R.drawable.ration11));
        beans.add(new RatioBean("3:4", R.drawable.ration34));
        beans.add(new RatioBean("21:9", R.drawable.ration43));
        beans.add(new RatioBean("9:21", R.drawable.ration34));
        return beans;
    }

    /**
     * Same entries in the same order as getRatioList, but without the final 9:21 entry.
     */
    public static List<RatioBean> getRatioHuoShanList() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean("9:16", R.drawable.ration34));
        beans.add(new RatioBean("16:9", R.drawable.ration169));
        beans.add(new RatioBean("4:3", R.drawable.ration43));
        beans.add(new RatioBean("1:1", R.drawable.ration11));
        beans.add(new RatioBean("3:4", R.drawable.ration34));
        beans.add(new RatioBean("21:9", R.drawable.ration43));
        return beans;
    }

    /**
     * The second string is a pixel size whose long side is fixed at 512. The short side is 512
     * times the ratio, truncated: 3:2 gives 512×2/3 = 341.33, stored as 341.
     */
    public static List<RatioBean> getPicRatioList() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean("1:1", "512:512", R.drawable.ration11));
        beans.add(new RatioBean("4:3", "512:384", R.drawable.ration43));
        beans.add(new RatioBean("3:4", "384:512", R.drawable.ration34));
        beans.add(new RatioBean("3:2", "512:341", R.drawable.ration43));
        beans.add(new RatioBean("2:3", "341:512", R.drawable.ration34));
        beans.add(new RatioBean("16:9", "512:288", R.drawable.ration169));
        beans.add(new RatioBean("9:16", "288:512", R.drawable.ration34));
        return beans;
    }

    /**
     * Larger pixel sizes that keep each label's ratio exactly. For example, 21:9 is 3024:1296
     * because 1296×21/9 = 3024. Unlike the other two picture lists, this one adds 21:9.
     */
    public static List<RatioBean> getPicRatioListNew() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean("1:1", "2048:2048", R.drawable.ration11));
        beans.add(new RatioBean("4:3", "2304:1728", R.drawable.ration43));
        beans.add(new RatioBean("3:4", "1728:2304", R.drawable.ration34));
        beans.add(new RatioBean("3:2", "2496:1664", R.drawable.ration43));
        beans.add(new RatioBean("2:3", "1664:2496", R.drawable.ration34));
        beans.add(new RatioBean("16:9", "2560:1440", R.drawable.ration169));
        beans.add(new RatioBean("9:16", "1440:2560", R.drawable.ration34));
        beans.add(new RatioBean("21:9", "3024:1296", R.drawable.ration43));
        return beans;
    }

    /**
     * Here the short side is fixed at 512 and the long side is stretched, then truncated: 4:3
     * gives 512×4/3 = 682.67, stored as 682, and 16:9 gives 910.
     */
    public static List<RatioBean> getPicRatioListLib() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean("1:1", "512:512", R.drawable.ration11));
        beans.add(new RatioBean("4:3", "682:512", R.drawable.ration43));
        beans.add(new RatioBean("3:4", "512:682", R.drawable.ration34));
        beans.add(new RatioBean("3:2", "768:512", R.drawable.ration43));
        beans.add(new RatioBean("2:3", "512:768", R.drawable.ration34));
        beans.add(new RatioBean("16:9", "910:512", R.drawable.ration169));
        beans.add(new RatioBean("9:16", "512:910", R.drawable.ration34));
        return beans;
    }

    /**
     * Uses the single-string constructor with a width:height pixel size as the label instead of a
     * ratio. Each entry is paired with an icon, and 960:960 reuses ration11.
     */
    public static List<RatioBean> getRatioTurBoList() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean("720:1280", R.drawable.ration960));
        beans.add(new RatioBean("960:960", R.drawable.ration11));
        beans.add(new RatioBean("1280:720", R.drawable.ration1280));
        beans.add(new RatioBean("1088:832", R.drawable.ration1088));
        beans.add(new RatioBean("832:1088", R.drawable.ration832));
        return beans;
    }

    /**
     * Sample pictures that carry only a drawable, with no label or size.
     */
    public static List<RatioBean> getReferencePicList() {

        List<RatioBean> beans = new ArrayList<>();
        beans.add(new RatioBean(R.drawable.pic1));
        beans.add(new RatioBean(R.drawable.pic2));
        beans.add(new RatioBean(R.drawable.pic3));
        beans.add(new RatioBean(R.drawable.pic4));
        return beans;
    }

    public static List<VipBottomBean> getVipBottomList() {
        List<VipBottomBean> beans = new ArrayList<>();
        beans.add(new VipBottomBean("视频生成",R.drawable.vip_bottom1));
        beans.add(new VipBottomBean("图片生成",R.drawable.vip_bottom2));
        beans.add(new VipBottomBean("AI创作",R.drawable.vip_bottom3));
        beans.add(new VipBottomBean("高品质生成",R.drawable.vip_bottom4));
        beans.add(new VipBottomBean("快速生成",R.drawable.vip_bottom5));
        beans.add(new VipBottomBean("专享客服",R.drawable.vip_bottom6));
        return beans;
    }

    /**
     * Durations are display strings with a unit suffix, so the number of seconds exists only
     * inside the text.
     */
    public static List<String> getDurationList() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("5秒");
        list.add("10秒");
        return list;
    }

    /**
     * Counts 1 to 4, returned as strings rather than ints.
     */
    public static List<String> getCopiesList() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        return list;
    }

    /**
     * Four labels in a fixed order, returned as a fresh list like the other getters.
     */
    public static List<String> workTileList() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("全部");
        list.add("生成中");
        list.add("已完成");
        list.add("失败");
        return list;
    }

    public static List<String> getStringList() {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("1");
        list.add("2");
        list.add("3");
        return list;
    }

    /**
     * Trims surrounding whitespace before putting the text on the system clipboard. content must
     * be non-null because trim() is called on it directly.
     */
    public static void copy(String content, Context context)
    {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
    }

}
