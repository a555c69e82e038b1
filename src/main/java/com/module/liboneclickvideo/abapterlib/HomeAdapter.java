/*
 * Fills a feed of post cards. Each card shows the first image of the post's output, the author's
 * avatar and name, the prompt text, and a like count with a liked or not-liked icon. Tapping the
 * like count hands the bean to OnClickListening.zanOnclick, and this adapter changes no like state
 * itself. Tapping the card opens HomeInfoActivity with the row index. The binding field is set by
 * onCreateViewHolder and read by the bind that follows.
 */
package com.module.liboneclickvideo.abapterlib;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.home.HomeInfoActivity;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.databinding.HomeAdapterLayoutBinding;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean> list = new ArrayList<>();
    private final int widthPixels;

    public HomeAdapter(Context context, List<HomeBean> list) {
        this.context = context;
        this.list = list;
        // Pixel width of half the screen after a 23 dp margin. If dip2px gives 69 on a 1080-pixel
        // screen, (1080 - 69) / 2 = 505, and the integer division drops the half.
        widthPixels = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 23.0F)) / 2;
    }

    public OnClickListening onClickListening;
    HomeAdapterLayoutBinding binding;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            final HomeBean bean = list.get(position);
            // outcome may hold several comma-separated URLs, and only the first is shown. A null
            // or empty outcome leaves the icon unloaded.
            if (!TextUtils.isEmpty(bean.outcome)) {
                if (bean.outcome.contains(",")) {
                    ImageLoad.loadImage(context, bean.outcome.split(",")[0], binding.icon);
                } else {
                    ImageLoad.loadImage(context, bean.outcome, binding.icon);
                }
            }
            // Uses the ImageLoad overload that also takes R.mipmap.touxiang.
            ImageLoad.loadImage(context, bean.userIcon, binding.head, R.mipmap.touxiang);
            binding.zan.setText("" + bean.likes);
            // Only isLiked 1 counts as liked. Any other value gets home_zan_un, drawn to the left
            // of the count.
            if (bean.isLiked == 1) {
                binding.zan.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.home_zan), null, null, null);
            } else {
                binding.zan.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.home_zan_un), null, null, null);
            }
            binding.descText.setText(bean.cueWord);
            binding.name.setText(bean.uname);
            binding.zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        onClickListening.zanOnclick(bean);
                    }
                }
            });

            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the index, not the bean.
                    HomeInfoActivity.startActivity(context, position);
                }
            });
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void zanOnclick(HomeBean bean);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are not reused across positions.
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
