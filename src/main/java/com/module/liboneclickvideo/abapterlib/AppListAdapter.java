/*
 * Shows a list of apps, each row with an icon loaded from the bean's pic and its name. A tap sends
 * a click-log request for the entry's id and at once opens WebHtmlActivity on the entry's link,
 * without waiting for the log request to finish. Binding uses one shared binding field,
 * non-recyclable holders and one view type per position.
 */
package com.module.liboneclickvideo.abapterlib;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.bean.AppListBean;
import com.module.liboneclickvideo.databinding.ApplistAdapterLayoutBinding;
import com.module.liboneclickvideo.utls.ImageLoad;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

    private Context context;

    private List<AppListBean> list = new ArrayList<>();


    public OnClickListening onClickListening;
    /**
     * Replaced on each onCreateViewHolder; onBindViewHolder writes into the binding inflated most
     * recently.
     */
    ApplistAdapterLayoutBinding binding;

    public AppListAdapter(Context context, List<AppListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AppListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.applist_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull AppListAdapter.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            // The bean is held in a local so the click lambda uses this row's id and link.
            AppListBean bean = list.get(position);
            ImageLoad.loadImage(context, bean.pic, binding.icon);
            binding.name.setText(bean.name);

            binding.itemLl.setOnClickListener((View view) -> {
                insertLogclick(bean.id);
                // The link is passed under the extra key "url".
                Intent intent = new Intent(context, WebHtmlActivity.class);
                intent.putExtra("url", bean.link);
                context.startActivity(intent);
            });
        }
    }


    /**
     * Builds a service from RetrofitUtil.getRetrofitToken for App.BaseUrl on every call and posts
     * {"id": id} to the click endpoint.
     */
    public void insertLogclick( String id) {
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on the
        // io scheduler, and observeOn delivers the result on the main thread.
        iService.insertLogclick(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {

            @Override
            public void onNext(XResponse value) {
                super.onNext(value);
            }

        });
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A distinct view type per position keeps any other row from reusing this row's holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public interface OnClickListening {
        void onClick(int position);


    }
}
