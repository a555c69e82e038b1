/*
 * Lists membership plans as cards and reports a card tap by position. Each card shows the name,
 * points, validity, price and a struck-through original price. setPositions stores the chosen
 * index and redraws all rows. The matching row gets the vip_sel background and accent colours, and
 * the others get a white card. Only OnClickListening.onClick is called here. The shared binding
 * field holds the row inflated last, and the bind writes through it.
 */
package com.module.liboneclickvideo.abapterlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.databinding.MembercenterAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterAdapter extends RecyclerView.Adapter<MemberCenterAdapter.ViewHolder> {

    private Context context;
    private List<MemberCenterBean> list = new ArrayList<>();
    /**
     * -1 matches no position, so no card is highlighted until setPositions is called.
     */
    private int positions = -1;

    public void setPositions(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }

    public MemberCenterAdapter(Context context, List<MemberCenterBean> list) {
        this.context = context;
        this.list = list;
    }

    public OnClickListening onClickListening;
    MembercenterAdapterLayoutBinding binding;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.membercenter_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            // Both branches set every colour, so a redrawn row never keeps the other state's
            // colours. price and price1 stay #474EFE either way.
            if (position == positions) {
                binding.itemLl.setBackgroundResource(R.drawable.vip_sel);
                binding.name.setTextColor(Color.parseColor("#474EFE"));
                binding.integral.setTextColor(Color.parseColor("#7A7ED8"));
                binding.tian.setTextColor(Color.parseColor("#7A7ED8"));
                binding.price.setTextColor(Color.parseColor("#474EFE"));
                binding.price1.setTextColor(Color.parseColor("#474EFE"));
                binding.oldprice.setTextColor(Color.parseColor("#C8C9EB"));
            } else {
                binding.itemLl.setBackgroundResource(R.drawable.radius12_white);
                binding.name.setTextColor(Color.parseColor("#222222"));
                binding.integral.setTextColor(Color.parseColor("#676767"));
                binding.tian.setTextColor(Color.parseColor("#676767"));
                binding.price.setTextColor(Color.parseColor("#474EFE"));
                binding.price1.setTextColor(Color.parseColor("#474EFE"));
                binding.oldprice.setTextColor(Color.parseColor("#999999"));
            }

            MemberCenterBean bean = list.get(position);
            binding.name.setText(bean.memberName);
            // For example, power 100 shows 100积分 (100 points).
            binding.integral.setText(bean.power + "积分");

            binding.price.setText("" + bean.price);
            binding.oldprice.setText("原价" + bean.originalPrice);
            // isForever "1" shows a permanent validity. Otherwise number and unit are joined, so
            // validNum 30 and validUnit 天 give 有效期：30天.
            if("1".equals(bean.isForever)){
                binding.tian.setText("有效期：永久" );
            }else{
                binding.tian.setText("有效期：" + bean.validNum + bean.validUnit);
            }
            //1.先获取TextView中的Paint
            TextPaint paint = binding.oldprice.getPaint();

            //2.设置中划线
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The tap reports the position captured at bind time. With no listener set, it is
            // ignored.
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        onClickListening.onClick(position);
                    }
                }
            });
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(int position);

        void onClickAain(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders stay tied to one position.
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
