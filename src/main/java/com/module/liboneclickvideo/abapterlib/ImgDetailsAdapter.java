/*
 * Shows posts as full detail pages. Each page is a video player or an image, with the author, like
 * count, prompt, an optional tag, and share and same-style buttons. A full bind points the shared
 * binding at the holder's row and rewrites everything. setZanOnclick instead sends PAYLOAD_LIKE
 * through notifyItemChanged, and the payload overload then redraws only the like count and icon
 * through the holder's own zan view. share has to run inside the full bind after binding is
 * reassigned, because it attaches its listener through that field. The same-style button opens the
 * video or picture creation screen for the bean.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.mobile.feedbacklib.view.FlowLayout;
import cn.jzvd.Jzvd;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.databinding.AdapterImgDetailsBinding;
import com.module.liboneclickvideo.dialog.ShareDialog;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class ImgDetailsAdapter extends RecyclerView.Adapter<ImgDetailsAdapter.ViewHolder> {

    private Activity context;
    private List<HomeBean> list = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean zanOnclick = false;

    public ImgDetailsAdapter(Activity context, List<HomeBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the flag and asks for a partial refresh of one row, so RecyclerView can use the
     * payload overload instead of rebuilding the whole page.
     */
    public void setZanOnclick(boolean zanOnclick, int position) {
        this.zanOnclick = zanOnclick;
        notifyItemChanged(position, PAYLOAD_LIKE);
    }

    public OnCliclListening onCliclListening;
    /**
     * The row being bound. The full bind points it at the holder's own row before writing through
     * it.
     */
    AdapterImgDetailsBinding binding;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sets the field to the new row. The full bind re-reads it from holder.itemView, so rows
        // do not depend on this value.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_img_details, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * Token for a like-only refresh. It only has to match the case in the payload switch.
     */
    public static final int PAYLOAD_LIKE = 2;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // payload 为空，说明是需要绑定整个item内容
            onBindViewHolder(holder, position);
        } else {
            // RecyclerView may merge several payloads into one call. Each Integer is handled and
            // anything else is skipped, so repeated PAYLOAD_LIKE entries just redraw the same
            // values.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int payloadType = (Integer) payload;
                    switch (payloadType) {
                        case PAYLOAD_LIKE:
                            // 更新点赞状态
                            holder.setIsRecyclable(false);
                            final HomeBean bean = list.get(position);
                            // Writes through holder.zan rather than binding, because a partial
                            // refresh does not reassign binding and it may still reference another
                            // row.
                            holder.zan.setText("" + bean.likes);
                            if (bean.isLiked == 1) {
                                holder.zan.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.zan_sel), null, null);
                            } else {
                                holder.zan.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.zan_un), null, null);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        binding = DataBindingUtil.getBinding(holder.itemView);
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            final HomeBean bean = list.get(position);
            // Type 1 is a video, and the first URL of outcome is both played and shared. outcome
            // is read without a null check in both branches, so a bean bound here needs a non-null
            // outcome.
            if (bean.type == 1) {
                binding.jzvdStd.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.GONE);
                String icon = "";
                if (bean.outcome.contains(",")) {
                    icon = bean.outcome.split(",")[0];
                } else {
                    icon = bean.outcome;
                }
                // Must follow the reassignment of binding, because share attaches its listener
                // through that field.
                share(bean, icon);
                // Passes INVISIBLE for every control argument, so the player shows without its
                // controls.
                binding.jzvdStd.setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                // Sets up the same URL that was shared, with an empty title, in normal screen
                // mode.
                binding.jzvdStd.setUp(icon, "", Jzvd.SCREEN_NORMAL);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
                binding.jzvdStd.setVisibility(View.GONE);
                if (bean.outcome.contains(",")) {
                    ImageLoad.loadImageNo(context, bean.outcome.split(",")[0], binding.icon);
                    share(bean, bean.outcome.split(",")[0]);
                } else {
                    ImageLoad.loadImageNo(context, bean.outcome, binding.icon);
                    share(bean, bean.outcome);
                }
            }

            ImageLoad.loadImage(context, bean.userIcon, binding.head, R.mipmap.touxiang);
            binding.zan.setText("" + bean.likes);
            if (bean.isLiked == 1) {
                binding.zan.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.zan_sel), null, null);
            } else {
                binding.zan.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(R.drawable.zan_un), null, null);
            }
            binding.expandableTextView.setText(bean.cueWord);

            // A present proportion is shown as a single tag. A null or empty value hides the tag
            // row.
            if (!TextUtils.isEmpty(bean.proportion)) {
                binding.flowLayout.setVisibility(View.VISIBLE);
                flowLayout(binding.flowLayout, bean.proportion);
            } else {
                binding.flowLayout.setVisibility(View.GONE);
            }

            binding.zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCliclListening != null) {
                        // Passes the position so that the caller can refresh just this row through
                        // setZanOnclick.
                        onCliclListening.zanOnclick(bean, position);
                    }
                }
            });
            binding.theSameStyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Any value other than "0", null included, blocks the action with the toast
                    // 无法使用功能 (feature unavailable).
                    if (!"0".equals(App.user.isDisable)) { //封禁
                        UITools.showToast("无法使用功能");
                        return;
                    }

                    Intent intent;
                    // functionType 1 and 2 open the video screen, and every other value opens the
                    // picture screen. The whole bean goes in the "bean" extra.
                    if (bean.functionType == 1 || bean.functionType == 2) {
                        intent = new Intent(context, OneClickVideoActivity.class);
                    } else {
                        intent = new Intent(context, OneClickPictureActivity.class);
                    }
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the share listener on the row being bound, so its bean and URL are what the dialog
     * shows.
     */
    public void share(final HomeBean bean, final String icon) {
        // Each call replaces the listener, so the last share call during a bind decides which URL
        // is shared.
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareDialog(context, App.getshareUrl(bean.id, bean.uid), icon).show();
            }
        });
    }

    private void flowLayout(FlowLayout flowLayout, String data) {

        // Cleared first so that a rebind does not stack tags.
        flowLayout.removeAllViews();
        // Runs once and adds a single tag holding the whole data string.
        for (int j = 0; j < 1; j++) {
            View view = inflater.inflate(R.layout.flow_hometab_lib, null);
            TextView tv = view.findViewById(R.id.name);
            tv.setText(data);
            flowLayout.addView(view);
        }
    }

    public void setOnCliclListening(OnCliclListening onCliclListening) {
        this.onCliclListening = onCliclListening;
    }

    public interface OnCliclListening {
        void zanOnclick(HomeBean bean, int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type, so a page's holder is not reused for another
        // post.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView zan;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Looked up once so that the like-only refresh can update this row without the binding
            // field.
            zan = itemView.findViewById(R.id.zan);
        }
    }

}
