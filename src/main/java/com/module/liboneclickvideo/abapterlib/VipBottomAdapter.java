/*
 * Shows VipBottomBean items as an icon plus a name label, inflating each row through data binding.
 * The icon is fetched with ImageLoad.loadImage from the bean's icon value, using the adapter's
 * Activity. Rows are non-recyclable and each position has its own view type. A callback taking an
 * int id can be stored through setOnClickListening.
 */
package com.module.liboneclickvideo.abapterlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.VipBottomBean;
import com.module.liboneclickvideo.databinding.VipBottomLayoutBinding;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class VipBottomAdapter extends RecyclerView.Adapter<VipBottomAdapter.ViewHolder> {

    private List<VipBottomBean> list = new ArrayList<>();
    private Activity context;

    public VipBottomAdapter(Activity context, List<VipBottomBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Reassigned on each inflation, so it points at the row created last; onBindViewHolder writes
     * into this field.
     */
    VipBottomLayoutBinding binding;

    @Override
    public VipBottomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vip_bottom_layout, parent, false);
        return new VipBottomAdapter.ViewHolder(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(VipBottomAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Non-recyclable holders are dropped when they leave the screen rather than rebound to
        // other items.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            VipBottomBean bean = list.get(position);
            // The image is loaded into the icon view of the row held in binding, with the
            // adapter's Activity as context.
            ImageLoad.loadImage(context, bean.icon, binding.icon);
            binding.name.setText(bean.name);
        }
    }

    /**
     * Callback type carrying an int id, kept in the public onClickListening field.
     */
    public interface OnClickListening {
        void onClick(int id);
    }

    public VipBottomAdapter.OnClickListening onClickListening;

    public void setOnClickListening(VipBottomAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between different
        // position indexes.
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
