/*
 * Shows RatioBean choices, each an icon with a size label, and highlights the one selected index.
 * A tap only reports its index through OnClickListening.onClick. The highlight moves only when the
 * host calls setPosition, which redraws every row. The list is held by reference, and each
 * position gets its own non-recyclable holder.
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
import com.module.liboneclickvideo.databinding.PicRatioAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class PicRatioAdapter extends RecyclerView.Adapter<PicRatioAdapter.ViewHolder> {
    private List<RatioBean> list = new ArrayList<>();
    private Activity context;
    PicRatioAdapterLayoutBinding binding;
    public PicRatioAdapter.OnClickListening onClickListening;
    /**
     * Selected index, starting at 0, so the first item is highlighted until setPosition is called;
     * a value outside the list highlights nothing.
     */
    private int positions = 0;


    public PicRatioAdapter(Activity context, List<RatioBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * notifyDataSetChanged rebinds every row, because both the old and the new highlighted rows
     * have to change.
     */
    public void setPosition(int positions){
        this.positions = positions;
        notifyDataSetChanged();
    }

    @Override
    public PicRatioAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pic_ratio_adapter_layout,viewGroup, false);

        PicRatioAdapter.ViewHolder holder = new PicRatioAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(PicRatioAdapter.ViewHolder viewHolder, final int position) {
        // Keeps this holder out of the recycle pool so its views stay with this position.
        viewHolder.setIsRecyclable(false);
        if (list.size() > 0) {
            RatioBean ratioBean = list.get(position);
            binding.icon.setImageResource(ratioBean.icon);
            binding.name.setText(ratioBean.size);
            // Example: with positions set to 2, row 2 gets the shu_lib background and a white icon
            // tint, and every other row gets radius12_gray with the gray tint.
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
                        // Reports the index captured at bind time; the host decides whether to
                        // pass it back through setPosition.
                        onClickListening.onClick(position);
                    }
                }
            });


        }
    }

    public void setOnClickListening(
            PicRatioAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means each row gets its own inflated layout.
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
