/*
 * Hosts four picture-generation fragments in a ViewPager and keeps the page, the two tabs and the
 * title in step with the selected function type and platform. initView reads a HomeBean from the
 * intent and seeds the static type and platform from it. It then builds the pager and asks
 * FunctionPresenter for the function list; onTitleList stores that list and shows the matching
 * FunctionBean's name. Tab clicks switch type between 3 and 4, and the title opens
 * SelecTerracetNewDialog to switch platform. The state lives in static fields, so onDestroy resets
 * it for the next launch.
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
import com.module.liboneclickvideo.activity.fragment.home.picture.PicToPictureHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.picture.PicToPictureLibLibFragment;
import com.module.liboneclickvideo.activity.fragment.home.picture.TextToPictureHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.picture.TextToPictureLibLibFragment;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.ActivityOneClickPictureBinding;
import com.module.liboneclickvideo.dialog.SelecTerracetNewDialog;
import com.module.liboneclickvideo.mvp.FunctionPresenter;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 一键生成图片
 * */
public class OneClickPictureActivity extends ActivityBase implements View.OnClickListener {
    ActivityOneClickPictureBinding binding;
    private FunctionPresenter functionPresenter;
    /**
     * Function type, set to 3 by tab1 and 4 by tab2. Together with platform it picks the page:
     * type 3 maps to page 0 or 2, and type 4 to page 1 or 3.
     */
    public static int type=3;
    /**
     * Platform 2 picks the first page of a type's pair and platform 3 the second, so type 4 with
     * platform 3 gives page 3.
     */
    public static int platform=2;
    public static HomeBean homeBean;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the full function list from the last onTitleList. It stays empty until the first
     * response arrives, which the title click checks before opening the dialog.
     */
    List<FunctionBean> list = new ArrayList<>();
    /**
     * Holds the bean that matches the current type and platform. It stays null until a response
     * matches or the dialog picks one, and it is what the "toVipCreate" handler passes on.
     */
    public static FunctionBean functionBean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_click_picture);
        // A disabled user gets a message and the screen closes before anything is set up.
        if(!"0".equals(App.user.isDisable)){
            UITools.showToast("无法使用功能");
            finish();
            return;
        }
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
        // Without a "bean" extra, homeBean is null and type and platform keep their static values
        // (3 and 2 after a reset).
        homeBean = (HomeBean)getIntent().getSerializableExtra("bean");
        if(homeBean!=null){
            type=homeBean.functionType;
            platform=homeBean.platform;
        }

        // type and platform are updated from homeBean above first, because both this page choice
        // and getFunction(type) below read them.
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
                // The loop does not stop at a match, so if several beans share the type and
                // platform, the last one wins. With no match, functionBean and the title keep
                // their earlier values.
                for(FunctionBean functionBean:functionBeans){
                    if(functionBean.type==type&&functionBean.platform==platform){
                        OneClickPictureActivity.functionBean = functionBean;
                        binding.title.setText(OneClickPictureActivity.functionBean.name);
                    }
                }
                // This is posted after every list response, whether or not a bean matched, and
                // always carries 1.
                LiveEventBus.get("OneClickPicture", Integer.class).post(1);
            }
        });
        functionPresenter.getFunction(type);
        // The observer is tied to this activity's lifecycle. Each "toVipCreate" event opens the
        // member center with whatever functionBean holds at that moment.
        LiveEventBus.get("toVipCreate", Boolean.class).observe(this, aBoolean -> {
            MemberCenterActivity.startActivity(this,functionBean);
        });
    }

    private void initTabViewPager() {
        // This order fixes the page indices used below: 0 TextToPictureHuoShanFragment, 1
        // PicToPictureHuoShanFragment, 2 TextToPictureLibLibFragment, 3
        // PicToPictureLibLibFragment.
        fragmentList.add(TextToPictureHuoShanFragment.getInstance());
        fragmentList.add(PicToPictureHuoShanFragment.getInstance());

        fragmentList.add(TextToPictureLibLibFragment.getInstance());
        fragmentList.add(PicToPictureLibLibFragment.getInstance());

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        // Only functionType 3 or 4 with platform 2 or 3 moves the pager; any other combination
        // leaves it on page 0. Only type 4 repaints the tabs, so that tab2 is highlighted.
        if(homeBean!=null){
            if(homeBean.functionType==3){
                switch (homeBean.platform){
                    case 2:
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case 3:
                        binding.viewPager.setCurrentItem(2);
                        break;
                }
            }else if(homeBean.functionType==4){
                selectNo(binding.tab1);
                select(binding.tab2);
                switch (homeBean.platform){
                    case 2:
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case 3:
                        binding.viewPager.setCurrentItem(3);
                        break;
                }
            }
        }else {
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
        // A click is handled only when OnClickUtil.isFastClick() returns true; otherwise it is
        // dropped.
        if(!OnClickUtil.isFastClick()){
            return ;
        }
        if(v.getId()==R.id.tab1){
            select(binding.tab1);
            selectNo(binding.tab2);
            // type is set before getFunction so that the reply's onTitleList matches against the
            // new type. Any platform other than 2 leads to page 2.
            type=3;
            functionPresenter.getFunction(type);
            if(platform==2){
                binding.viewPager.setCurrentItem(0);
            }else {
                binding.viewPager.setCurrentItem(2);
            }

        }else if(v.getId()==R.id.tab2){
            selectNo(binding.tab1);
            select(binding.tab2);
            type=4;
            functionPresenter.getFunction(type);
            if(platform==2){
                binding.viewPager.setCurrentItem(1);
            }else {
                binding.viewPager.setCurrentItem(3);
            }
        }else if(v.getId()==R.id.backIv){
            finish();
        }else if(v.getId()==R.id.title){
            // An empty list means no response has been stored yet, so the user is told data is
            // loading instead of seeing the dialog.
            if(list.size()==0){
                UITools.showToast("数据加载中");
                return;
            }
            SelecTerracetNewDialog selecTerracetNewDialog = new SelecTerracetNewDialog(context,list,type);
            selecTerracetNewDialog.show();

            selecTerracetNewDialog.setOnClickListening(new SelecTerracetNewDialog.OnClickListening() {
                @Override
                public void onClick(FunctionBean functionBean) {
                    binding.title.setText(functionBean.name);
                    OneClickPictureActivity.functionBean = functionBean;
                    // Only platform changes here and type keeps its value. The page comes from the
                    // picked bean's own type and platform, e.g. type 4 with platform 3 shows page
                    // 3, and the tab highlight is left as it was.
                    platform = functionBean.platform;

                    if(functionBean.type==3){
                        switch (functionBean.platform){
                            case 2:
                                binding.viewPager.setCurrentItem(0);
                                break;
                            case 3:
                                binding.viewPager.setCurrentItem(2);
                                break;
                        }
                    }else if(functionBean.type==4){
                        switch (functionBean.platform){
                            case 2:
                                binding.viewPager.setCurrentItem(1);
                                break;
                            case 3:
                                binding.viewPager.setCurrentItem(3);
                                break;
                        }
                    }

                    LiveEventBus.get("OneClickPicture", Integer.class).post(1);
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics outlive the activity, so they are put back to their defaults here. A later
        // launch without a "bean" extra then starts on type 3 and platform 2.
        type=3;
        platform=2;
        homeBean=null;
        functionBean=null;
    }
}
