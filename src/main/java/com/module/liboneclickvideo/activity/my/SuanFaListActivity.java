/*
 * Lists algorithm filing entries. initView sets the title, starts getIcpAlgorithm and sets up the
 * RecyclerView, whose SuanfaAdapter is built on the list field. The response replaces the contents
 * of that same list in place and notifies the adapter, so the list object must never be
 * reassigned.
 */
package com.module.liboneclickvideo.activity.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.SuanfaAdapter;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.PrivacyPolicyBean;
import com.module.liboneclickvideo.databinding.ActivitySuanfaBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class SuanFaListActivity extends ActivityBase implements View.OnClickListener {
    ActivitySuanfaBinding binding;
    private Intent intent;
    private PrivacyPolicyBean bean;
    /**
     * Shared with the adapter; only cleared and refilled, never replaced.
     */
    private List<PrivacyPolicyBean> list = new ArrayList<>();
    private SuanfaAdapter adapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suanfa);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("算法备案公示");
        // The fetch starts before the adapter exists. The response is delivered on the main thread
        // after initView returns, by which point initRecyclerView has set the adapter.
        getIcpAlgorithm();
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here, with no fast-click check.
        if (v.getId() == R.id.backIv) {
            finish();
        }
    }

    /**
     * 算法备案列表
     */
    public void getIcpAlgorithm() {
        Retrofit retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl);
        IService service = retrofit.create(IService.class);
        service.getIcpAlgorithm()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PrivacyPolicyBean>>(context) {
                    @Override
                    public void onNext(XResponse<PrivacyPolicyBean> xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.getCode() == 200 && xResponse.getData() != null) {
                            List<PrivacyPolicyBean> algorithmList = xResponse.getData().algorithmList;
                            // An empty or missing list keeps the current rows, so on the first
                            // load the screen simply stays empty.
                            if (algorithmList != null && algorithmList.size() > 0) {
                                list.clear();
                                list.addAll(algorithmList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuanfaAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
    }


}
