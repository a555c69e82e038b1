/*
 * Shows a grid of image paths or URLs loaded with Glide, each with a delete button that reports
 * its index. An optional trailing footer view can be added once through addFooterView.
 * getItemCount counts the footer, getItemViewType marks the last position as the footer, and
 * onCreateViewHolder wraps the stored footer view for that type. setShow switches the delete
 * buttons off or on when rows are next bound. getCategoryFromPath sorts a path into video or not
 * by its extension.
 */
package com.module.liboneclickvideo.abapterlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.SelectPictureLibLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectPictureLibAdapter extends RecyclerView.Adapter<SelectPictureLibAdapter.ViewHolder> {
    private List<String> list = new ArrayList<>();
    private Context context;
    SelectPictureLibLayoutBinding binding;
    /**
     * True hides the delete buttons. It is read only in onBindViewHolder and setShow does not
     * notify, so a change shows after the next rebind.
     */
    private boolean show;
    public DeleteImgListener listener;

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder checks; every non-footer
     * row uses TYPE_NORMAL.
     */
    private int TYPE_NORMAL = 1000;
    private View VIEW_FOOTER;
    private int TYPE_FOOTER = 1002;

    /**
     * Extensions without the dot; matchExts compares them ignoring case.
     */
    private String[] VIDEO_EXTS = {"mp4", "wmv", "mpeg", "m4v", "3gp", "3gpp", "3g2","3gpp2", "asf"};
    private String[] PICTURE_EXTS = {"jpg","jpeg", "gif", "png", "bmp", "wbmp"};

    public SelectPictureLibAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setShow(boolean show){
        this.show = show;
    }

    @Override
    public SelectPictureLibAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_picture_lib_layout, viewGroup, false);
        SelectPictureLibAdapter.ViewHolder holder = new SelectPictureLibAdapter.ViewHolder(binding.getRoot());

        // For the footer type, the holder wraps VIEW_FOOTER and the row inflated just above is not
        // used by this holder.
        if (viewType == TYPE_FOOTER) {
            return new SelectPictureLibAdapter.ViewHolder(VIEW_FOOTER);
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // The footer position has no list entry, so binding skips it.
        if (!isFooterView(position)) {
            final String bean = list.get(position);
            if (show){
                binding.delete.setVisibility(View.GONE);
            }else {
                binding.delete.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(bean).into(binding.img);
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setListener must be called before any delete
                    // button is tapped.
                    listener.onClick(position);
                }
            });

        }

    }

    /**
     * Returns true only for a video extension; picture extensions, unknown extensions and paths
     * without a dot all return false. Example: "clip.MP4" gives "MP4", which matches "mp4"
     * ignoring case, so true; "a.png" gives false; "readme" has no dot, so false.
     */
    public boolean getCategoryFromPath(String path) {
        String extension;
        int lastDot = path.lastIndexOf('.');
        if (lastDot == -1)
            return false;
        else
            extension = path.substring(lastDot + 1, path.length());

        if (matchExts(extension, VIDEO_EXTS)) {
            return true;
        } else if (matchExts(extension, PICTURE_EXTS)) {
            return false;
        }
        return false;
    }

    private static boolean matchExts(String extension, String[] exts) {
        for (String ext : exts) {
            if (ext.equalsIgnoreCase(extension))
                return true;
        }
        return false;
    }


    public void setListener(DeleteImgListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0. Example: 3 paths plus a footer give 4 items, and the footer
        // sits at position 3.
        int begin = list == null ? 0 : list.size();
        if (null != VIEW_FOOTER) {
            begin++;
        }
        return begin;

    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * 设置footer
     */
    public void addFooterView(View v) {
        if (haveFooterView()) {
            // A second call throws, so at most one footer exists.
            throw new IllegalStateException("footerView has already exists!");
        }
        // Forces full width and content height on the footer view before it is shown.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        VIEW_FOOTER = v;
        // VIEW_FOOTER is set before this call, so getItemCount already includes it and
        // getItemCount() - 1 is the footer's own slot.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 判断是否已有footer
     */
    public boolean haveFooterView() {

        return null != VIEW_FOOTER;
    }

    /**
     * 判断当前位置是否是footer的位置
     */
    private boolean isFooterView(int position) {
        // Only the last position can be the footer, and only once a footer has been added.
        return haveFooterView() && position == getItemCount() - 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public interface DeleteImgListener{
        void onClick(int position);
    }

}
