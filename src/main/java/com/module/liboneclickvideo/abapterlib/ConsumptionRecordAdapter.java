/*
 * Lists payment orders, each row showing the order number, the member name with the payment
 * channel, and the creation time, plus either the paid amount or an unpaid marker with a pay
 * button. Tapping that button hands the row's RecordOrderBean to the registered listener. Binding
 * follows the same pattern as the other adapters: a shared binding field, non-recyclable holders
 * and one view type per position.
 */
package com.module.liboneclickvideo.abapterlib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.RecordOrderBean;
import com.module.liboneclickvideo.databinding.ConsumptionRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionRecordAdapter extends RecyclerView.Adapter<ConsumptionRecordAdapter.ViewHolder> {

    private Context context;

    private List<RecordOrderBean> list = new ArrayList<>();
    private boolean isKelong = false;


    public OnClickListening onClickListening;
    /**
     * Replaced on every onCreateViewHolder; onBindViewHolder writes into the binding inflated
     * last.
     */
    ConsumptionRecordLayoutBinding binding;

    public ConsumptionRecordAdapter(Context context, List<RecordOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setKelong(boolean kelong) {
        isKelong = kelong;
    }

    @NonNull
    @Override
    public ConsumptionRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consumption_record_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumptionRecordAdapter.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            RecordOrderBean recordOrderBean = list.get(position);
            binding.title.setText("订单号：" + recordOrderBean.orderNo);

            // Calling equals on the literal "0" keeps a null payType from throwing; only "0" gets
            // the （支付宝） suffix, and every other value, null included, gets （微信）.
            if ("0".equals(recordOrderBean.payType)) {
                binding.content.setText(recordOrderBean.memberName + "（支付宝）");
            } else {
                binding.content.setText(recordOrderBean.memberName + "（微信）");
            }
            binding.time.setText(recordOrderBean.createTime);
            // payStatus 0 is treated as unpaid, so the marker and button show and the price is
            // blanked; any other status hides both and shows the amount, so 9.9 reads ￥9.9.
            if (recordOrderBean.payStatus == 0) {
                binding.noPay.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.price.setText("");
            } else {
                binding.price.setText("￥" + recordOrderBean.payAmount);
                binding.noPay.setVisibility(View.GONE);
                binding.submit.setVisibility(View.GONE);
            }
            binding.submit.setOnClickListener((View view) -> {
                // The listener is optional; with none set, the button does nothing.
                if (onClickListening != null) {
                    onClickListening.onClick(recordOrderBean);
                }
            });
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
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
        void onClick(RecordOrderBean recordOrderBean);


    }
}
