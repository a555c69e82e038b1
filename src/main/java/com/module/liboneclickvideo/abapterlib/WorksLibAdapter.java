/*
 * Lists a user's works, each with a thumbnail, cueWord and proportion text and a status badge, and
 * switches between browse and select modes through the global AppData.isWorkManage flag. A
 * completed work opens VideoPicActivity with a HomeBean copied from the row, and a failed work
 * shows its remark and opens FailCauseDialog on tap. In select mode an icon reflects isSelect and
 * a tap hands the bean to the listener stored by setOnClickListening. Rows are data-bound,
 * non-recyclable and each position has its own view type.
 */
package com.module.liboneclickvideo.abapterlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.home.VideoPicActivity;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.bean.MyChangeVoiceBean;
import com.module.liboneclickvideo.databinding.WorksListLayoutBinding;
import com.module.liboneclickvideo.dialog.FailCauseDialog;
import com.module.liboneclickvideo.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class WorksLibAdapter extends RecyclerView.Adapter<WorksLibAdapter.ViewHolder> {

    private List<MyChangeVoiceBean> list = new ArrayList<>();
    /**
     * Only controls the play icon; setVideo issues no notify, so the change shows on rows bound
     * after the call.
     */
    private boolean isVideo = false;
    private Context context;

    /**
     * context must be an Activity whenever a row has status 2 with a remark, since the failure
     * dialog casts it.
     */
    public WorksLibAdapter(Context context, List<MyChangeVoiceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    WorksListLayoutBinding binding;

    @Override
    public WorksLibAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.works_list_layout, parent, false);
        return new WorksLibAdapter.ViewHolder(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(WorksLibAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.setIsRecyclable(false);
        // Fetches the binding attached to this holder's own root view, so the rest of the method
        // edits this row and not whichever row was inflated last.
        binding = DataBindingUtil.getBinding(holder.itemView);
        if (list.size() > 0) {
            MyChangeVoiceBean worksBean = list.get(position);
            if (isVideo) binding.playIv.setVisibility(View.VISIBLE);
            else binding.playIv.setVisibility(View.GONE);
            // outcome may hold several comma-separated values and only the first is shown, e.g.
            // "a.jpg,b.jpg" loads a.jpg; an empty outcome leaves the icon as the layout sets it.
            if (!TextUtils.isEmpty(worksBean.outcome)) {
                if (worksBean.outcome.contains(",")) {
                    ImageLoad.loadImage(context, worksBean.outcome.split(",")[0], binding.icon);
                }else{
                    ImageLoad.loadImage(context, worksBean.outcome, binding.icon);
                }

            }

            // An empty cueWord or proportion leaves the layout's default text in place.
            if (!TextUtils.isEmpty(worksBean.cueWord))
                binding.name.setText(worksBean.cueWord);

            if (!TextUtils.isEmpty(worksBean.proportion))
                binding.name1.setText(worksBean.proportion);

            // Status values other than 0, 1 and 2 leave the badge text and background untouched,
            // and only status 1 gives the row a click handler.
            switch (worksBean.status) {
                case 0://生成中
                    binding.status.setText("生成中");
                    binding.status.setBackgroundResource(R.drawable.work_right_bg0);
                    break;
                case 1://已完成
                    binding.status.setText("已完成");
                    binding.status.setBackgroundResource(R.drawable.work_right_bg);
                    binding.item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copies the listed fields into a fresh HomeBean; any HomeBean field
                            // not assigned here keeps its default value.
                            HomeBean bean = new HomeBean();
                            bean.id = worksBean.id;
                            bean.outcome = worksBean.outcome;
                            bean.userIcon = worksBean.userIcon;
                            bean.likes = worksBean.likes;
                            bean.isLiked = worksBean.isLiked;
                            bean.functionType = worksBean.functionType;
                            bean.type = worksBean.type;
                            bean.cueWord = worksBean.cueWord;
                            bean.proportion = worksBean.proportion;
                            bean.platform = worksBean.platform;
                            bean.firstAndLastFrames = worksBean.firstAndLastFrames;
                            bean.referenceImage = worksBean.referenceImage;
                            bean.uid = worksBean.uid;
                            VideoPicActivity.startActivity(context, bean);
                        }
                    });
                    break;
                case 2://失败
                    binding.status.setText("失败");
                    binding.status.setBackgroundResource(R.drawable.work_right_bg2);
                    // With a remark, the name text is replaced by the reason, overriding the
                    // cueWord set above; without one the name keeps cueWord and gets no tap
                    // action.
                    if (!TextUtils.isEmpty(worksBean.remark)) {
                        binding.name.setText("失败原因：" + worksBean.remark);
                        binding.name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new FailCauseDialog((Activity) context, worksBean.remark).show();
                            }
                        });
                    }
                    break;
            }

            // The select icon shows work_y when isSelect is true and work_n otherwise; the adapter
            // never changes isSelect itself, so the icon only changes once the bean is updated and
            // the row is bound again.
            if (AppData.isWorkManage) {
                binding.select.setVisibility(View.VISIBLE);
                if (worksBean.isSelect)
                    binding.select.setImageResource(R.drawable.work_y);
                else
                    binding.select.setImageResource(R.drawable.work_n);

                binding.select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListening != null)
                            onClickListening.onClick(worksBean);
                    }
                });

            } else {
                binding.select.setVisibility(View.GONE);
            }
        }
    }

    public interface OnClickListening {
        void onClick(MyChangeVoiceBean worksBean);
    }

    public WorksLibAdapter.OnClickListening onClickListening;

    public void setOnClickListening(WorksLibAdapter.OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are only reused at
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
