/*
 * Renders RatioBean options as label-and-icon rows with one highlighted index. Taps pass only the
 * index to OnClickListening. The highlight changes only when setPosition stores a new index, which
 * refreshes the whole list. Rows are bound through the most recently inflated binding, and each
 * position has a distinct view type and a holder that is never recycled.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.RatioBean;
import com.module.liboneclickvideo.databinding.RatioAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.ViewHolder> {
    private List<RatioBean> list = new ArrayList<>();
    private Activity context;
    RatioAdapterLayoutBinding binding;
    public RatioAdapter.OnClickListening onClickListening;
    /**
     * Highlighted index; 0 at start, so the first entry is selected by default, and an index past
     * the end leaves every row plain.
     */
    private int positions = 0;


    public RatioAdapter(Activity context, List<RatioBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Rebinds all rows, since the previously highlighted row must lose its style as well as the
     * new one gaining it.
     */
    public void setPosition(int positions){
        this.positions = positions;
        notifyDataSetChanged();
    }

    @Override
    public RatioAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ratio_adapter_layout,viewGroup, false);

        RatioAdapter.ViewHolder holder = new RatioAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(RatioAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.setIsRecyclable(false);
        if (list.size() > 0) {
            RatioBean ratioBean = list.get(position);
            binding.name.setText(ratioBean.size);
            binding.icon.setImageResource(ratioBean.icon);
            // Example: if positions is 0 and position is 1, the else branch runs, giving row 1 the
            // radius12_gray background and the gray icon tint.
            if (positions == position){
                binding.item.setBackgroundResource(R.drawable.shu_lib);
                binding.icon.setColorFilter(Color.WHITE);
            }else {
                binding.item.setBackgroundResource(R.drawable.radius12_gray);
                binding.icon.setColorFilter(Color.parseColor("#777B80"));
            }
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        // position is the final parameter captured by this handler, so the index
                        // is the one the row had when it was bound.
                        onClickListening.onClick(position);
                    }
                }
            });


        }
    }

    public void setOnClickListening(
            RatioAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Makes the view type unique per row so that holders are not shared across positions.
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
