/*
 * Lists contact entries as rows titled by the kind of contact, which is chosen from the entry's
 * type code, and opens a SettingDialog for the tapped row. Rows are not recycled, because every
 * position has its own view type and each holder is marked non-recyclable.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.ContactBean;
import com.module.liboneclickvideo.databinding.AboutAdapterLayoutBinding;
import com.module.liboneclickvideo.dialog.SettingDialog;

import java.util.ArrayList;
import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.ViewHolder> {

    private Activity context;

    private List<ContactBean> list = new ArrayList<>();


    public OnClickListening onClickListening;
    /**
     * Holds the binding from the latest onCreateViewHolder call; onBindViewHolder writes into this
     * field rather than into the holder it is passed.
     */
    AboutAdapterLayoutBinding binding;

    public AboutAdapter(Activity context, List<ContactBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AboutAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.about_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull AboutAdapter.ViewHolder holder, int position) {
        // setIsRecyclable(false) keeps this holder out of the recycled pool after it is bound.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            // Codes "0" to "3" give the phone, WeChat, qq and email titles; any other code matches
            // no case and leaves the title unchanged.
            switch (list.get(position).type) {
                case "0":
                    //手机
                    binding.title.setText("手机号");
                    break;
                case "1":
                    //微信
                    binding.title.setText("微信");
                    break;
                case "2":
                    //qq
                    binding.title.setText("qq");
                    break;
                case "3":
                    //email
                    binding.title.setText("email");
                    break;
            }

            binding.itemLl.setOnClickListener((View view) -> {
                // The dialog receives the whole list plus the position, not just the single entry.
                new SettingDialog(context, list, position).show();
            });
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Returning the position gives each row a distinct view type, so RecyclerView never hands a
     * view built for one row to another; five entries make five view types.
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
        void onClick(String id);




    }
}
