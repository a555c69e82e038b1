/*
 * Shows a detail screen that holds one HomeInfoFragment in the R.id.onef container, with a back
 * icon that closes the activity. Callers open it through startActivity, which puts a "position"
 * int into the intent. initView here does not read that extra.
 */
package com.module.liboneclickvideo.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.fragment.HomeInfoFragment;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.databinding.ActivityHomeInfoBinding;
import com.module.liboneclickvideo.utls.OnClickUtil;

/*
 * 首页模块详情页
 * */
public class HomeInfoActivity extends ActivityBase implements View.OnClickListener{
    ActivityHomeInfoBinding binding;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_info);

        binding.backIv.setOnClickListener(this);

        HomeInfoFragment homeInfoFragment = new HomeInfoFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.onef,homeInfoFragment);
        // commitAllowingStateLoss commits even after the activity's state has been saved, instead
        // of throwing. The cost is that this fragment swap can be lost if that state is later
        // restored.
        transaction.commitAllowingStateLoss();

    }

    public static void startActivity(Context context,int position){
        Intent intent = new Intent(context,HomeInfoActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if(!OnClickUtil.isFastClick()){
            return ;
        }
        if (v.getId() == R.id.backIv) {
            finish();
        }

    }
}
