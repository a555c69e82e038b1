/*
 * Shows one contact, taken from a list at a given position, in the shared message layout. The type
 * sets the title through label and also decides what the ok button does. Type "0" first shows
 * PermissionInterceptor's explanation, then asks XXPermissions for the call permission and dials.
 * Any other type copies the text and shows a toast. The dialog closes right after the button is
 * tapped, even while the permission request may still be pending.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.ContactBean;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.view.PermissionInterceptor;

import java.util.List;

/**
 * One contact way of the list: a phone number (type "0") can be called, any other (WeChat, QQ,
 * email) copied.
 */
public class SettingDialog extends Dialog {
    private final Activity activity;
    private final ContactBean bean;

    public SettingDialog(Activity activity, List<ContactBean> list, int position) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        // position must be a valid index into list; otherwise get throws here in the constructor,
        // before the dialog is shown.
        this.bean = list.get(position);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_dialog_layout);
        // A null type is not "0", so it takes the copy branch.
        boolean phone = "0".equals(bean.type);
        ((TextView) findViewById(R.id.titleTv)).setText(label(bean.type));
        ((TextView) findViewById(R.id.contentTv)).setText(bean.contact);
        findViewById(R.id.cancelTv).setOnClickListener(v -> dismiss());
        TextView okTv = findViewById(R.id.okTv);
        okTv.setText(phone ? "拨打" : "复制");
        okTv.setOnClickListener(v -> {
            if (phone) {
                call(bean.contact);
            } else {
                StringUtils.copy(bean.contact, activity);
                UITools.showToast("复制成功");
            }
            dismiss();
        });
    }

    private static String label(String type) {
        // A switch on a null String would throw, so null is mapped to the empty string, which
        // reaches default and gives "联系方式".
        switch (type == null ? "" : type) {
            case "0":
                return "手机号";
            case "1":
                return "微信";
            case "2":
                return "qq";
            case "3":
                return "email";
            default:
                return "联系方式";
        }
    }

    private void call(String phone) {
        // Dials only from onGranted and only when all is true; a denial has no handler here, so
        // nothing happens. ACTION_CALL places the call without a dialer step, which is why
        // CALL_PHONE is requested first.
        XXPermissions.with(activity).permission(Permission.CALL_PHONE).interceptor(new PermissionInterceptor("1、拨打电话权限：用于联系客服使用")).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                }
            }
        });
    }
}
