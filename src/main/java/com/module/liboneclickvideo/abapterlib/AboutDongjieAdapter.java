/*
 * Shows contact entries as label-and-value rows. Tapping a phone entry (type "0") asks for the
 * CALL_PHONE permission and then places the call, while tapping any other entry passes its contact
 * to StringUtils.copy and shows a toast. Binding follows the same pattern as AboutAdapter: one
 * shared binding field, non-recyclable holders and one view type per position.
 */
package com.module.liboneclickvideo.abapterlib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.ContactBean;
import com.module.liboneclickvideo.databinding.DjAboutAdapterLayoutBinding;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.view.PermissionInterceptor;

import java.util.ArrayList;
import java.util.List;

public class AboutDongjieAdapter extends RecyclerView.Adapter<AboutDongjieAdapter.ViewHolder> {

    private Activity context;

    private List<ContactBean> list = new ArrayList<>();


    public OnClickListening onClickListening;
    /**
     * Replaced on each onCreateViewHolder; onBindViewHolder fills whichever binding was inflated
     * last.
     */
    DjAboutAdapterLayoutBinding binding;

    public AboutDongjieAdapter(Activity context, List<ContactBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AboutDongjieAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dj_about_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull AboutDongjieAdapter.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            // The entry is captured in a local so the click lambda below acts on this row's data.
            ContactBean contactBean = list.get(position);
            // Codes "0" to "3" set a label ending in a colon; any other code matches no case and
            // leaves the label unchanged, though the contact value is still shown.
            switch (contactBean.type) {
                case "0":
                    //手机
                    binding.title.setText("手机号:");
                    break;
                case "1":
                    //微信
                    binding.title.setText("微信:");
                    break;
                case "2":
                    //qq
                    binding.title.setText("qq:");
                    break;
                case "3":
                    //email
                    binding.title.setText("email:");
                    break;
            }
            binding.name.setText(contactBean.contact);

            binding.itemLl.setOnClickListener((View view) -> {
                // Only type "0" dials; every other code, including those the switch above does not
                // label, copies the contact instead.
                if (contactBean.type.equals("0")) {
                    initPhone(contactBean.contact);
                } else {
                     StringUtils.copy(contactBean.contact,context);
                    UITools.showToast("复制成功");

                }
            });
        }
    }

    private void initPhone(String phone) {
        // The PermissionInterceptor gets the text that explains why the call permission is needed;
        // only onGranted is overridden in this callback.
        XXPermissions.with(context).permission(Permission.CALL_PHONE).interceptor(new PermissionInterceptor("1、拨打电话权限：用于联系客服使用")).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted, so the call goes
                // ahead only while CALL_PHONE is held.
                if (!all) {
                    return;
                }
                Intent intent = new Intent();
                // ACTION_CALL starts the call directly instead of opening the dialer, which is why
                // CALL_PHONE is requested first; for the contact 12345 the data URI is tel:12345.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone ));
                context.startActivity(intent);
            }
        });


    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The same per-position view type as AboutAdapter, so holders are never shared between rows.
     */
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
        void onClick(String id);




    }
}
