/*
 * Lists ConversationBean rows by title and passes taps, renames and deletes to one
 * OnClickListening set by the host. A plain tap calls onClick directly. A long press builds a new
 * popup through popupWindow, and its rename and delete entries open RenameDialog or DeleteDialog.
 * The listener hears about a rename or delete only after that dialog answers. The list is kept by
 * reference, so the host edits it and notifies the adapter itself. Each position gets its own view
 * type and every holder is marked non-recyclable, so each row keeps the views it was created with.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.ConversationBean;
import com.module.liboneclickvideo.databinding.NavChildLayoutBinding;
import com.module.liboneclickvideo.databinding.WindowNavBinding;
import com.module.liboneclickvideo.dialog.DeleteDialog;
import com.module.liboneclickvideo.dialog.RenameDialog;
import com.module.liboneclickvideo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class NavChildAdapter extends RecyclerView.Adapter<NavChildAdapter.ViewHolder> {
    private List<ConversationBean> list = new ArrayList<>();
    private Activity context;
    /**
     * Binding of the row inflated most recently; onBindViewHolder writes through this field rather
     * than through a binding taken from the holder.
     */
    NavChildLayoutBinding binding;
    public NavChildAdapter.OnClickListening onClickListening;
    /**
     * Replaced on every long press by popupWindow, so it only ever refers to the popup of the
     * latest long-pressed row.
     */
    private PopupWindow popupWindow;
    private WindowNavBinding popwindBinding;


    /**
     * Stores the caller's list object itself, so later changes the caller makes to it are seen
     * here once the adapter is notified.
     */
    public NavChildAdapter(Activity context, List<ConversationBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public NavChildAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nav_child_layout,viewGroup, false);

        NavChildAdapter.ViewHolder holder = new NavChildAdapter.ViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindViewHolder(NavChildAdapter.ViewHolder viewHolder, final int position) {
        // Opts this holder out of recycling, so RecyclerView does not reuse its views for another
        // position.
        viewHolder.setIsRecyclable(false);
        if (list.size() > 0) {
            final ConversationBean conversationBean = list.get(position);
            binding.name.setText(conversationBean.title);


            binding.item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Builds a new popup for this conversation before the show/dismiss toggle. The
                    // toggle therefore always meets a window that is not yet showing and takes the
                    // show branch.
                    popupWindow(conversationBean);
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        } else {
                            // Skips showing while the activity is finishing, when its window is on
                            // its way out.
                            if (!context.isFinishing()){
                                // Anchors the popup below the long-pressed row, shifted sideways
                                // by 33 dp converted to pixels for the current screen density.
                                popupWindow.showAsDropDown(v, DensityUtil.dip2px(context,33), 0,Gravity.BOTTOM);
                            }
                        }
                    }
                    // Returns false, so the long press is not reported as consumed.
                    return false;
                }
            });

            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        onClickListening.onClick(conversationBean);
                    }
                }
            });


        }
    }

    /**
     * Inflates the popup layout with no parent and wraps it in a focusable window sized to its
     * content. Rename and delete each close the popup right after showing their dialog. The
     * listener call waits for that dialog's own callback, which still holds conversationBean after
     * the popup is gone.
     */
    public void popupWindow(ConversationBean conversationBean){
        popwindBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.window_nav, null, false);
        popupWindow = new PopupWindow(popwindBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popwindBinding.renameNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenameDialog renameDialog = new RenameDialog(context);
                renameDialog.show();
                renameDialog.setOnClickListening(new RenameDialog.OnClickListening() {
                    @Override
                    public void onClick(String name) {
                        // The listener is optional; without one, the name entered in the dialog is
                        // dropped.
                        if (onClickListening != null) {
                            onClickListening.onClickRename(conversationBean,name);
                        }
                    }
                });
                popupWindow.dismiss();

            }
        });

        popwindBinding.deleteNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built with a fixed confirmation prompt; onOk below runs only if
                // the user confirms.
                DeleteDialog deleteDialog = new DeleteDialog(context,"确定删除这条对话？");
                deleteDialog.show();
                deleteDialog.setOnClickListening(new DeleteDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        if (onClickListening != null) {
                            onClickListening.onClickDelete(conversationBean);
                        }
                    }
                });
                popupWindow.dismiss();

            }
        });
    }

    /**
     * Can be set before or after the rows are bound, because every click handler reads this field
     * at click time.
     */
    public void setOnClickListening(
            NavChildAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so onCreateViewHolder runs for
        // every position and a holder is never handed from one position to another.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * onClick reports a plain tap, onClickRename brings the name typed into RenameDialog, and
     * onClickDelete is called only after DeleteDialog's confirm.
     */
    public interface OnClickListening {
        void onClick(ConversationBean conversationBean);

        void onClickDelete(ConversationBean conversationBean);

        void onClickRename(ConversationBean conversationBean,String name);
    }

}
