/*
 * Shows TemplatesBean reference images and reports which row was tapped. referenceImage holds
 * either one path or two paths joined by a comma. A single path goes through ImageLoad into icon.
 * A pair is fetched as bitmaps through Glide into icon and a visible icon1. Loads finish
 * asynchronously, so each callback writes into the binding that belongs to its own row's item
 * view. setPosition stores an index and redraws every row.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.ReferencePictureLayoutBinding;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class ReferencePicAdapter extends RecyclerView.Adapter<ReferencePicAdapter.ViewHolder> {
    private List<TemplatesBean> list = new ArrayList<>();
    private Activity context;
    ReferencePictureLayoutBinding binding;
    public ReferencePicAdapter.OnClickListening onClickListening;
    /**
     * Index stored by setPosition; it starts at 0.
     */
    private int positions = 0;


    public ReferencePicAdapter(Activity context, List<TemplatesBean> list) {
        this.context = context;
        this.list = list;

    }

    public void setPosition(int positions){
        this.positions = positions;
        notifyDataSetChanged();
    }

    @Override
    public ReferencePicAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.module.liboneclickvideo.R.layout.reference_picture_layout,viewGroup, false);

        ReferencePicAdapter.ViewHolder holder = new ReferencePicAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(ReferencePicAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.setIsRecyclable(false);
        // Looks up the binding attached to this holder's item view. This local hides the shared
        // field, so the Glide callbacks below write into the row being bound rather than whichever
        // row was inflated last.
        ReferencePictureLayoutBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if (list.size() > 0) {
            TemplatesBean templatesBean = list.get(position);
            // TextUtils.isEmpty is true for null as well as for "", so a template with no
            // reference image leaves both image views as inflated.
            if (!TextUtils.isEmpty(templatesBean.referenceImage)){
                // Example: "a.png,b.png" loads a.png into icon and b.png into icon1; any parts
                // after the second are ignored, and "a.png," leaves icon1 empty.
                if (templatesBean.referenceImage.contains(",")){
                    // SimpleTarget hands over the decoded bitmap instead of binding a view, so the
                    // callback sets it on icon by hand once loading finishes.
                    Glide.with(context).asBitmap().load(templatesBean.referenceImage.split(",")[0]).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            binding.icon.setImageBitmap(resource);
                        }
                    });
                    binding.icon1.setVisibility(View.VISIBLE);

                    // The -1 limit keeps trailing empty parts. "a.png," therefore still splits
                    // into two parts and index 1 exists; without the limit the empty part is
                    // dropped and [1] would be out of bounds.
                    Glide.with(context).asBitmap().load(templatesBean.referenceImage.split(",", -1)[1]).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            binding.icon1.setImageBitmap(resource);

                        }
                    });
                }else {
                    // A single path hides the second image view, so the row shows only icon.
                    binding.icon1.setVisibility(View.GONE);
                    ImageLoad.loadImage(context,templatesBean.referenceImage,binding.icon);
                }
            }

            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        // Reports the index captured when the row was bound.
                        onClickListening.onClick(position);
                    }
                }
            });


        }
    }

    public void setOnClickListening(
            ReferencePicAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so no holder is reused for
        // another position.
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
