/*
 * Lists membership tasks. Row 0 is a fixed purchase prompt that opens MemberCenterActivity, and
 * each later row shows a task's name, reward and progress with a button whose label, colour and
 * action follow the bean's type. Taps on buttons that act report the bean id to OnClickListening:
 * onClickComplete for tasks still to do, onClick for rewards ready to claim. As in the other
 * adapters, the shared binding field holds the row inflated last, the bind writes through it, and
 * getItemViewType returns the position.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.databinding.FreeMembershipLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class FreeMembershipAdapter extends RecyclerView.Adapter<FreeMembershipAdapter.ViewHolder> {

    private Activity context;
    private List<MemberCenterBean> list = new ArrayList<>();

    public FreeMembershipAdapter(Activity context, List<MemberCenterBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnClickListening onClickListening;
    FreeMembershipLayoutBinding binding;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.free_membership_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {

            // Read for every row, but row 0 uses none of its fields.
            final MemberCenterBean bean = list.get(position);

            // Row 0 ignores its bean. It hides the description, points and progress views and
            // turns the button into a red 去购买 (go buy) button.
            if(position==0){
                binding.des.setVisibility(View.GONE);
                binding.jifenLl.setVisibility(View.GONE);
                binding.lianxu.setVisibility(View.GONE);
                binding.btn.setText("去购买");
                binding.btn.setSolid(Color.parseColor("#FF493D"));
                binding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, MemberCenterActivity.class));
                    }
                });
            }else{

                binding.name.setText(bean.name);
                // The reward gets a plus sign. For example, power 10 shows "+10".
                binding.jifen1.setText("+" + bean.power);

                // Only ids "3" and "4" have a progress line. For example, id "3" with
                // completedNumb 5 reads 已连续登录5天 (logged in 5 days in a row), and id "4" counts
                // shares. Any other id hides the line.
                switch (bean.id) {
                    case "3":
                        binding.lianxu.setText("已连续登录" + bean.completedNumb + "天");
                        binding.lianxu.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        binding.lianxu.setText("已分享" + bean.completedNumb + "次");
                        binding.lianxu.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.lianxu.setVisibility(View.GONE);
                        break;
                }

                // Type "1" is to do, "2" is done and "3" is claimable. Any other type leaves the
                // button's text, colour and listener as they were inflated.
                if ("1".equals(bean.type)) {
                    binding.btn.setText("去完成");
                    binding.btn.setSolid(Color.parseColor("#6551FE"));
                    binding.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onClickListening != null) {
                                onClickListening.onClickComplete(bean.id);
                            }
                        }
                    });
                } else if ("2".equals(bean.type)) {
                    binding.btn.setText("已完成");
                    // Done rows get an almost transparent white fill and a listener that does
                    // nothing, which replaces any earlier one.
                    binding.btn.setSolid(Color.parseColor("#0FFFFFFF"));
                    binding.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else if ("3".equals(bean.type)) {
                    binding.btn.setText("可领取");
                    binding.btn.setSolid(Color.parseColor("#FF493D"));
                    binding.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onClickListening != null) {
                                // Claimable rows report the id through onClick, while to-do rows
                                // use onClickComplete.
                                onClickListening.onClick(bean.id);
                            }
                        }
                    });
                }
            }
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(String id);

        void onClickComplete(String id);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position as the view type keeps each row's holder tied to that one position.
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
