/*
 * Shows a list of FunctionBean rows with name and synopsis, and highlights the row whose id
 * matches the static functionBean held by either OneClickVideoActivity or OneClickPictureActivity,
 * chosen by the type passed in. Each row is inflated through data binding and filled in
 * onBindViewHolder. A tap on a row hands that row's bean to the listener stored by
 * setOnClickListening. getItemViewType returns the position and rows are marked non-recyclable, so
 * each position keeps a holder of its own.
 */
package com.module.liboneclickvideo.abapterlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.databinding.SelectTerracetAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectTerracetAdapter extends RecyclerView.Adapter<SelectTerracetAdapter.ViewHolder> {

    private List<FunctionBean> list = new ArrayList<>();
    private Activity context;
    /**
     * Values 1 and 2 compare rows against OneClickVideoActivity's selection; any other value uses
     * OneClickPictureActivity's.
     */
    private int type;

    public SelectTerracetAdapter(Activity context, List<FunctionBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Overwritten on every inflation, so it refers to the row created most recently;
     * onBindViewHolder writes through this field rather than through the holder.
     */
    SelectTerracetAdapterLayoutBinding binding;

    @Override
    public SelectTerracetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_terracet_adapter_layout, parent, false);
        return new SelectTerracetAdapter.ViewHolder(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(SelectTerracetAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            FunctionBean bean = list.get(position);
            if (type == 1 || type == 2) {
                // With no selection, or a selection whose id is empty, the background is left as
                // the layout defines it. Example: with a selected id "a", the row with id "a" gets
                // pingtai_bg and every other row gets radius10_black; bean.id must be non-null
                // because equals is called on it.
                if (OneClickVideoActivity.functionBean != null && !TextUtils.isEmpty(OneClickVideoActivity.functionBean.id)) {
                    if (bean.id.equals(OneClickVideoActivity.functionBean.id)) {
                        binding.itemLl.setBackgroundResource(R.drawable.pingtai_bg);
                    } else {
                        binding.itemLl.setBackgroundResource(R.drawable.radius10_black);
                    }
                }
            } else {
                if (OneClickPictureActivity.functionBean != null && !TextUtils.isEmpty(OneClickPictureActivity.functionBean.id)) {
                    if (bean.id.equals(OneClickPictureActivity.functionBean.id)) {
                        binding.itemLl.setBackgroundResource(R.drawable.pingtai_bg);
                    } else {
                        binding.itemLl.setBackgroundResource(R.drawable.radius10_black);
                    }
                    Log.e("shshjson1", bean.id);
                    Log.e("shshjson2", OneClickPictureActivity.functionBean.id);
                }
            }
            binding.name.setText(bean.name);
            binding.synopsis.setText(bean.synopsis);
            // The listener field is read at click time, so a listener set after binding still
            // receives taps, and a null listener makes the tap do nothing.
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListening != null)
                        onClickListening.onClick(bean);
                }
            });

        }
    }

    public interface OnClickListening {
        void onClick(FunctionBean bean);
    }

    public SelectTerracetAdapter.OnClickListening onClickListening;

    public void setOnClickListening(SelectTerracetAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for a row at the same position
        // index.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
