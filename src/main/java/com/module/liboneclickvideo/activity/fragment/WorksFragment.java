/*
 * Shows a two-page works screen: a ViewPager with a video page and a picture page, two tab labels
 * kept in step with it, a manage button and a floating ad overlay. onViewCreated wires the clicks,
 * builds the pager, subscribes to the "works" event channel and asks AdvertPresenter for the float
 * ad, which is handed back through advertFloat. The manage state lives in the shared
 * AppData.isWorkManage flag. onClick flips that flag and posts on the "works" channel, and the
 * observer re-reads the flag, so the button's visibility follows the flag rather than the posted
 * value.
 */
package com.module.liboneclickvideo.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.TabFragmentAdapter;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.activity.fragment.work.WorksPictureFragment;
import com.module.liboneclickvideo.activity.fragment.work.WorksVideoFragment;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.databinding.FragmentWorksBinding;
import com.module.liboneclickvideo.mvp.AdvertPresenter;
import com.module.liboneclickvideo.mvp.view.AdvertView;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;

import java.util.ArrayList;
import java.util.List;

public class WorksFragment extends Fragment implements View.OnClickListener , AdvertView {
    /**
     * Page order decides which tab maps to which page: index 0 is the video page and index 1 is
     * the picture page. The list is a field that outlives the view, which is why initTabViewPager
     * clears it before filling it.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    FragmentWorksBinding binding;

    public static Fragment getInstance() {
        return new WorksFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_works, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If any step here throws, the exception is printed and the steps after it are skipped. A
        // failure early on leaves later listeners, the observer or the ad request unset.
        try {
            binding.manage.setOnClickListener(this);
            binding.tab1.setOnClickListener(this);
            binding.tab2.setOnClickListener(this);
            binding.img2.setOnClickListener(this);
            initTabViewPager();
            // The posted Integer is ignored and the observer reads AppData.isWorkManage, so any
            // post on this channel re-syncs the manage button. The observer is bound to the view
            // lifecycle owner, so it stops when the view is destroyed.
            LiveEventBus.get("works", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer value) {
                    if(AppData.isWorkManage){
                        binding.manage.setVisibility(View.GONE);
                    }else {
                        binding.manage.setVisibility(View.VISIBLE);
                    }
                }
            });
            AdvertPresenter advertPresenter = new AdvertPresenter(getContext(), this);
            // This fragment is passed as the AdvertView, so the response comes back into
            // advertFloat below.
            advertPresenter.getAdvertFloat(AppData.AdvertFloat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 初始化 viewpage
     */
    private void initTabViewPager() {
        WorksVideoFragment fragment1 = new WorksVideoFragment();
        WorksPictureFragment fragment2 = new WorksPictureFragment();
        // Clearing first keeps fragments from an earlier view of this fragment out of the new
        // adapter, so the list always holds exactly two pages.
        fragmentList.clear();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(tabFragmentAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setPageMargin(10);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and setCurrentItem calls arrive here. Positions other than 0 and 1
                // leave the tabs unchanged, which matches the two-page list.
                if (position == 0) {
                    select(binding.tab1);
                    selectNo(binding.tab2);
                } else if (position == 1) {
                    selectNo(binding.tab1);
                    select(binding.tab2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A selected tab gets white text on a purple rounded background. selectNo restores grey text
     * and clears the background by passing resource id 0.
     */
    private void select(TextView textView) {
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.radius10_purple);
    }

    private void selectNo(TextView textView) {
        textView.setTextColor(Color.parseColor("#ffbbbcc3"));
        textView.setBackgroundResource(0);
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Every button here is ignored unless OnClickUtil.isFastClick returns true.
        if (!OnClickUtil.isFastClick()) return;
        if (view.getId() == R.id.manage) {
            // Manage mode hides the manage button. The post afterwards lets every observer of the
            // works channel, including this fragment's own, react to the new flag value.
            AppData.isWorkManage = !AppData.isWorkManage;
            if (AppData.isWorkManage) {
                binding.manage.setVisibility(View.GONE);
            } else {
                binding.manage.setVisibility(View.VISIBLE);
            }
            LiveEventBus.get("works", Integer.class).post(1);
        } else if (view.getId() == R.id.tab1) {
            // A tab sets its highlight at once and then moves the pager. When the page actually
            // changes, onPageSelected applies the same state again.
            select(binding.tab1);
            selectNo(binding.tab2);
            binding.viewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab2) {
            selectNo(binding.tab1);
            select(binding.tab2);
            binding.viewPager.setCurrentItem(1);
        }else if (view.getId() == R.id.img2) {
            // Closing the ad only hides the overlay. It stays hidden for this view unless a later
            // advertFloat call shows it again.
            binding.advertRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void advertFloat(BannersBean bean) {
        // Only responses of adType "1" are used. Each ad whose showPage contains "2" makes the
        // overlay visible and loads its image into img1, so with several matches the image of the
        // last matching ad is the one left showing.
        if("1".equals(bean.adType)){
            List<BannersBean> bannersBeans= bean.adList;
            if(bannersBeans!= null && bannersBeans.size() > 0){
                for( BannersBean bannersBean :bannersBeans){
                    if(bannersBean.showPage.contains("2")){
                        binding.advertRl.setVisibility(View.VISIBLE);
                        ImageLoad.loadImage(getContext(), bannersBean.url ,binding.img1);
                        // A click-through is attached only when isJump is "1". linkType "1" opens
                        // WebHtmlActivity with linkTarget under the "url" extra; any other
                        // linkType hands the whole bean to AppData.jumpActivity.
                        if(bannersBean.isJump.equals("1")){
                            binding.img1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(bannersBean.linkType.equals("1")){
                                        Intent intent = new Intent(getActivity(), WebHtmlActivity.class);
                                        intent.putExtra("url",bannersBean.linkTarget);
                                        startActivity(intent);
                                    }else {
                                        AppData.jumpActivity(getActivity(),bannersBean);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

    }

    /**
     * This screen only reacts to the float ad, so this AdvertView callback does nothing.
     */
    @Override
    public void advertView(BannersBean bean) {

    }

}
