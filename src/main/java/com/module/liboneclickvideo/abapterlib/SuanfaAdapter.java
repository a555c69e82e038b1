/*
 * Lists PrivacyPolicyBean entries as title and content pairs, filling each data-bound row with the
 * bean's name and recordNumber. Rows are non-recyclable and each position has its own view type,
 * and a callback taking a String id can be stored through setOnClickListening.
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
import com.module.liboneclickvideo.bean.PrivacyPolicyBean;
import com.module.liboneclickvideo.databinding.SuanfaLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SuanfaAdapter extends RecyclerView.Adapter<SuanfaAdapter.ViewHolder> {

    private List<PrivacyPolicyBean> list = new ArrayList<>();
    private Activity context;

    public SuanfaAdapter(Activity context, List<PrivacyPolicyBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Holds the most recently inflated row; onBindViewHolder fills this field rather than a view
     * taken from the holder.
     */
    SuanfaLayoutBinding binding;

    @Override
    public SuanfaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.suanfa_layout, parent, false);
        return new SuanfaAdapter.ViewHolder(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(SuanfaAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Marking the holder non-recyclable means rows scrolled away are discarded instead of
        // being reused for other items.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            PrivacyPolicyBean bean = list.get(position);
            binding.title.setText(bean.name);
            // The content view shows recordNumber, while the title view above shows name.
            binding.content.setText(bean.recordNumber);
        }
    }

    /**
     * Callback type carrying a String id, kept in the public onClickListening field.
     */
    public interface OnClickListening {
        void onClick(String id);
    }

    public SuanfaAdapter.OnClickListening onClickListening;

    public void setOnClickListening(SuanfaAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are only reused for
        // the same position index.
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
