/*
 * Shows a titled list screen: initView sets the header text and back button, then initRecyclerView
 * attaches an AboutAdapter over the list field in a vertical LinearLayoutManager. The list starts
 * empty and is passed to the adapter as is.
 */
package com.module.liboneclickvideo.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.AboutAdapter;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.ContactBean;
import com.module.liboneclickvideo.databinding.ActivityAatestBinding;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends ActivityBase implements View.OnClickListener{
    ActivityAatestBinding binding;
   private AboutAdapter adapter;
    private  List<ContactBean> list=new ArrayList();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aatest);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("关于我们");
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backIv) {
            finish();
        }
    }


  private   void  initRecyclerView(){
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      // Nested scrolling is turned off so that a surrounding scrolling parent, not the
      // RecyclerView, handles the scroll.
      binding.recyclerView.setNestedScrollingEnabled(false);
      adapter=new AboutAdapter(this,list);
      binding.recyclerView.setAdapter(adapter);
  }


}
