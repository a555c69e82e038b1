/*
 * Shows a list of strings as selectable tiles, highlights one row and reports taps by index.
 * setPosition stores the highlighted index and redraws every row, and onBindViewHolder compares
 * each row's position with it to pick the background. onCreateViewHolder keeps the inflated
 * binding in a shared field, and the bind that follows writes through that field. getItemViewType
 * returns the position, so each row has its own view type.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.CopiesAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class CopiesAdapter extends RecyclerView.Adapter<CopiesAdapter.ViewHolder> {

    private Activity context;
    private List<String> list = new ArrayList<>();
    /**
     * Highlighted index. It starts at 0, so the first row is highlighted until setPosition is
     * called.
     */
    private int positions = 0;

    /**
     * Rebinds every row. With positions 2, row 2 gets zhang_lib and every other row gets
     * radius8_gray_lib.
     */
    public void setPosition(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }

    public CopiesAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public OnClickListening onClickListening;
    CopiesAdapterLayoutBinding binding;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the shared field with the row just inflated. onBindViewHolder writes through
        // this field, not through holder.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.copies_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // With an empty list nothing is written and the row stays as inflated.
        if (list.size() > 0) {
            String bean = list.get(position);
            binding.name.setText(bean);
            if (positions == position) {
                binding.item.setBackgroundResource(R.drawable.zhang_lib);
            } else {
                binding.item.setBackgroundResource(R.drawable.radius8_gray_lib);
            }
            // The listener captures the bound position, so a tap reports that index. With no
            // listener set, the tap does nothing.
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        onClickListening.onClick(position);
                    }
                }
            });
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView does not give a row built for one
        // position to another.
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
