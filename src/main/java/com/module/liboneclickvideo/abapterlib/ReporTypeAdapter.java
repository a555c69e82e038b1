/*
 * Lists ReportTypeBean names and hands the tapped bean itself, not its index, to OnClickListening.
 * It keeps no selection state. The list is held by reference, and each row gets its own view type
 * and a non-recyclable holder.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.ReportTypeBean;
import com.module.liboneclickvideo.databinding.ReportTypeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class ReporTypeAdapter extends RecyclerView.Adapter<ReporTypeAdapter.ViewHolder> {
    private List<ReportTypeBean> list = new ArrayList<>();
    private Activity context;
    /**
     * Binding of the row inflated last; onBindViewHolder sets the title and click handler through
     * this field.
     */
    ReportTypeLayoutBinding binding;
    public ReporTypeAdapter.OnClickListening onClickListening;

    public ReporTypeAdapter(Activity context, List<ReportTypeBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ReporTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.report_type_layout, viewGroup, false);

        return new ViewHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Marks the holder non-recyclable so its views are not handed to another position.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            ReportTypeBean bean = list.get(position);
            binding.title.setText(bean.name);
            // The handler captures bean, so the listener receives the object that was at this
            // position when the row was bound.
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        onClickListening.onClick(bean);
                    }
                }
            });


        }
    }

    /**
     * Optional; when it is null, taps on a row do nothing.
     */
    public void setOnClickListening(ReporTypeAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a separate holder is created for every row.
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
        void onClick(ReportTypeBean reporTypeBean);
    }

}
