/*
 * Renders a list of string titles as tabs with exactly one index highlighted, that index kept in
 * positions. setPosition changes the highlight and makes every row rebind, while a tap on a title
 * passes that row's index to the listener. Rows are data-bound, non-recyclable and each position
 * has its own view type.
 */
package com.module.liboneclickvideo.abapterlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.WordsTitleLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class WordsTitleAdapter extends RecyclerView.Adapter<WordsTitleAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted title; it starts at 0 so the first title is highlighted until
     * setPosition is called, and a value outside the list highlights none.
     */
    private int positions = 0;

    public WordsTitleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds every row, clearing the old highlight and drawing the new one.
     * Example: after setPosition(2), row 2 gets works_title_sel with #ffffff text and every other
     * row works_title_unsel with #859199 text.
     */
    public void setPosition(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }

    /**
     * Replaced on each inflation, so it refers to the row created most recently; onBindViewHolder
     * edits the row through this field.
     */
    WordsTitleLayoutBinding binding;

    @Override
    public WordsTitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.words_title_layout, parent, false);
        return new WordsTitleAdapter.ViewHolder(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(WordsTitleAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            binding.title.setText(list.get(position));
            if (positions == position) {
                binding.title.setBackgroundResource(R.drawable.works_title_sel);
                binding.title.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.title.setTextColor(Color.parseColor("#859199"));
                binding.title.setBackgroundResource(R.drawable.works_title_unsel);
            }

            binding.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when this row was bound, which
                    // notifyDataSetChanged refreshes on every setPosition call.
                    if (onClickListening != null)
                        onClickListening.onClick(position);
                }
            });
        }
    }

    public interface OnClickListening {
        void onClick(int position);
    }

    public WordsTitleAdapter.OnClickListening onClickListening;

    public void setOnClickListening(WordsTitleAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps each holder tied to one position index.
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
