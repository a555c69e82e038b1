/*
 * Hosts four video-generation fragments in a ViewPager and keeps the page, the tabs, the title and
 * a first/last-frames view in step with the selected function type and platform. initView seeds
 * the static type and platform from an intent HomeBean, builds the pager, then requests the
 * function list through FunctionPresenter. onTitleList stores that list, titles the screen with
 * the matching FunctionBean and posts the current type on "OneClickVideo". Tabs set type to 1 or
 * 2, and the title opens SelecTerracetNewDialog to change platform. onDestroy resets the statics
 * so the next launch starts from the defaults.
 */
package com.module.liboneclickvideo.activity.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.TabFragmentAdapter;
import com.module.liboneclickvideo.activity.fragment.home.video.PicToVideoHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.video.PicToVideoTurboFragment;
import com.module.liboneclickvideo.activity.fragment.home.video.TextToVideoHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.video.TextToVideoTurboFragment;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.ActivityOneClickVideoBinding;
import com.module.liboneclickvideo.dialog.SelecTerracetNewDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 一键生成视频
 * */
public class OneClickVideoActivity extends ActivityBase implements View.OnClickListener {
    /**
     * Function type, set to 1 by tab1 and 2 by tab2.
     */
    public static int type = 1;
    /**
     * Platform 2 picks the first page of a type's pair and any other value the second: type 1
     * gives page 0 or 2, and type 2 gives page 1 or 3.
     */
    public static int platform = 2;
    ActivityOneClickVideoBinding binding;
    private FunctionPresenter functionPresenter;
    private List<Fragment> fragmentList = new ArrayList<>();
    public static HomeBean homeBean;
    /**
     * Holds the last function list from onTitleList and is empty before the first response. The
     * title dialog is built from it.
     */
    List<FunctionBean> list = new ArrayList<>();
    /**
     * Holds the bean that matches the current type and platform, or the one last picked in the
     * dialog. It is null until then, and the "toVipCreate" handler sends it to the member center.
     */
    public static FunctionBean functionBean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_click_video);
        // A disabled user gets a message and the screen closes before anything is set up.
        if (!"0".equals(App.user.isDisable)) {
            UITools.showToast("无法使用功能");
            finish();
            return;
        }
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
        // Without a "bean" extra, type and platform keep their static values, which are 1 and 2
        // after a reset.
        homeBean = (HomeBean) getIntent().getSerializableExtra("bean");

        if (homeBean != null) {
            type = homeBean.functionType;
            platform = homeBean.platform;
        }
        // type and platform are taken from homeBean first, because both the initial page and
        // getFunction(type) read them.
        initTabViewPager();

        functionPresenter = new FunctionPresenter(context, new FunctionView() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onTemplatesList(List<TemplatesBean> templatesBeanList) {

            }

            @Override
            public void onTitleList(List<FunctionBean> functionBeans) {
                list.clear();
                list.addAll(functionBeans);
                // Both branches apply the same type-and-platform test, so the result does not
                // depend on homeBean. The last matching bean wins, and with no match functionBean
                // and the title stay as they were.
                for (FunctionBean functionBean : functionBeans) {
                    if (homeBean != null) {
                        if (functionBean.type == type && functionBean.platform == platform) {
                            OneClickVideoActivity.functionBean = functionBean;
                            binding.title.setText(OneClickVideoActivity.functionBean.name);
                        }
                    } else {
                        if (functionBean.type == type && functionBean.platform == platform) {
                            OneClickVideoActivity.functionBean = functionBean;
                            binding.title.setText(OneClickVideoActivity.functionBean.name);
                        }
                    }
                }
                // Listeners receive the current type, 1 or 2, not a fixed value.
                LiveEventBus.get("OneClickVideo", Integer.class).post(type);

            }
        });
        functionPresenter.getFunction(type);

        // Bound to this activity's lifecycle. Each event passes the functionBean current at that
        // moment.
        LiveEventBus.get("toVipCreate", Boolean.class).observe(this, aBoolean -> {
            MemberCenterActivity.startActivity(this, functionBean);
        });
    }

    private void initTabViewPager() {

        // This order fixes the page indices: 0 TextToVideoHuoShanFragment, 1
        // PicToVideoHuoShanFragment, 2 TextToVideoTurboFragment, 3 PicToVideoTurboFragment.
        fragmentList.add(TextToVideoHuoShanFragment.getInstance());
        fragmentList.add(PicToVideoHuoShanFragment.getInstance());


        fragmentList.add(TextToVideoTurboFragment.getInstance());
        fragmentList.add(PicToVideoTurboFragment.getInstance());


        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);


        // Platform 2 maps to pages 0 and 1, and platform 1 to pages 2 and 3. Other types or
        // platforms leave the pager on page 0, and only type 2 highlights tab2.
        if (homeBean != null) {
            if (homeBean.functionType == 1) {
                switch (homeBean.platform) {
                    case 1:
                        binding.viewPager.setCurrentItem(2);
                        break;
                    case 2:
                        binding.viewPager.setCurrentItem(0);
                        break;
                }
            } else if (homeBean.functionType == 2) {
                selectNo(binding.tab1);
                select(binding.tab2);
                switch (homeBean.platform) {
                    case 1:
                        binding.viewPager.setCurrentItem(3);
                        break;
                    case 2:
                        binding.viewPager.setCurrentItem(1);
                        break;
                }
            }
        } else {
            binding.viewPager.setCurrentItem(0);
        }


        binding.viewPager.setNoScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //选中效果
    private void select(TextView textView) {
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.radius10_purple);
    }

    //未选中效果
    private void selectNo(TextView textView) {
        textView.setTextColor(Color.parseColor("#ffbbbcc3"));
        textView.setBackgroundResource(0);
    }

    @Override
    public void onClick(View v) {
        // A click is handled only when OnClickUtil.isFastClick() returns true.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tab1) {
            select(binding.tab1);
            selectNo(binding.tab2);
            // The page is chosen from the current platform before the request goes out, e.g. type
            // 1 with platform 1 shows page 2. getFunction then runs with the new type, so
            // onTitleList matches against it.
            type = 1;
            if (platform == 2) {
                binding.viewPager.setCurrentItem(0);
            } else {
                binding.viewPager.setCurrentItem(2);
            }
            functionPresenter.getFunction(type);
        } else if (v.getId() == R.id.tab2) {
            selectNo(binding.tab1);
            select(binding.tab2);
            type = 2;
            if (platform == 2) {
                binding.viewPager.setCurrentItem(1);
            } else {
                binding.viewPager.setCurrentItem(3);
            }
            functionPresenter.getFunction(type);
        } else if (v.getId() == R.id.backIv) {
            finish();
        } else if (v.getId() == R.id.title) {
            // The dialog gets list as it stands, which is empty until the first onTitleList.
            SelecTerracetNewDialog selecTerracetNewDialog = new SelecTerracetNewDialog(context, list, type);
            selecTerracetNewDialog.show();

            selecTerracetNewDialog.setOnClickListening(new SelecTerracetNewDialog.OnClickListening() {
                @Override
                public void onClick(FunctionBean functionBean) {
                    binding.title.setText(functionBean.name);
                    OneClickVideoActivity.functionBean = functionBean;
                    // Only platform changes and type keeps its value. The page follows the picked
                    // bean, e.g. type 2 with platform 1 gives page 3, and the tab highlight is not
                    // touched.
                    platform = functionBean.platform;

                    if (functionBean.type == 1) {
                        switch (functionBean.platform) {
                            case 1:
                                binding.viewPager.setCurrentItem(2);
                                break;
                            case 2:
                                binding.viewPager.setCurrentItem(0);
                                break;
                        }
                    } else if (functionBean.type == 2) {
                        switch (functionBean.platform) {
                            case 1:
                                binding.viewPager.setCurrentItem(3);
                                break;
                            case 2:
                                binding.viewPager.setCurrentItem(1);
                                break;
                        }
                    }
                    LiveEventBus.get("OneClickVideo", Integer.class).post(type);

                    // The first/last-frames view is shown only for platform-1 picks. Its
                    // visibility changes only in this callback.
                    if (functionBean.platform == 1) {
                        binding.firstLastFrames.setVisibility(View.VISIBLE);
                    } else {
                        binding.firstLastFrames.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics survive the activity, so they are reset to 1, 2, null and null for the next
        // launch.
        type = 1;
        platform = 2;
        homeBean = null;
        functionBean = null;
    }
}
