/*
 * Shows TemplatesBean entries as a name plus an icon loaded through ImageLoad. The selected index
 * is marked with white text and the select_bg background. Only a tap on the icon reports its index
 * through OnClickListening. The marking changes only when the host calls setPosition, which
 * rebinds every row.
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
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.ReferencePictureTwoLayoutBinding;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class ReferencePicTwoAdapter extends RecyclerView.Adapter<ReferencePicTwoAdapter.ViewHolder> {
    private List<TemplatesBean> list = new ArrayList<>();
    private Activity context;
    ReferencePictureTwoLayoutBinding binding;
    public ReferencePicTwoAdapter.OnClickListening onClickListening;
    /**
     * -1 matches no position, so no entry is highlighted until setPosition is called.
     */
    private int positions = -1;


    public ReferencePicTwoAdapter(Activity context, List<TemplatesBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Refreshes the whole list, since both the newly selected row and the one losing its highlight
     * must be redrawn.
     */
    public void setPosition(int positions){
        this.positions = positions;
        notifyDataSetChanged();
    }

    @Override
    public ReferencePicTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reference_picture_two_layout,viewGroup, false);

        ReferencePicTwoAdapter.ViewHolder holder = new ReferencePicTwoAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(ReferencePicTwoAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.setIsRecyclable(false);
        if (list.size() > 0) {
            TemplatesBean templatesBean = list.get(position);
            binding.name.setText(templatesBean.name);
            ImageLoad.loadImage(context,Integer.valueOf(templatesBean.icon),binding.icon);
            // Example: after setPosition(3), row 3 gets white text and select_bg, and row 0 gets
            // #BBBCC3 text with no background.
            if (positions == position){
                binding.name.setTextColor(Color.parseColor("#ffffff"));
                binding.item.setBackgroundResource(R.drawable.select_bg);
            }else {
                binding.name.setTextColor(Color.parseColor("#BBBCC3"));
                // Resource id 0 removes the background, so unselected rows show none.
                binding.item.setBackgroundResource(0);
            }
            // The listener sits on the icon only, so taps on the name or the rest of the item
            // report nothing.
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        onClickListening.onClick(position);
                    }
                }
            });


        }
    }

    public void setOnClickListening(
            ReferencePicTwoAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so every row is inflated separately.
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
