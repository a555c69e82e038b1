/*
 * Shows a full-width bottom sheet with two options that need camera and storage permission, plus a
 * cancel option and a close button. The constructor sizes and places the window, and onCreate
 * inflates the layout and wires the buttons. A caller-supplied OnClickListening receives 1 or 2
 * when the matching option is chosen. That happens only once every requested permission has been
 * granted through XXPermissions, and the dialog then closes. Cancel and close dismiss without
 * telling the listener.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.UploadPicturesDialogBinding;
import com.module.liboneclickvideo.view.PermissionInterceptor;

import java.util.List;

public class UploadPicturesDialog extends Dialog implements View.OnClickListener {
    UploadPicturesDialogBinding binding;
    private Activity activity;

    public UploadPicturesDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        // The window exists once the Dialog superclass constructor has run, so its padding, width
        // and gravity can be set here before any content is created. Zero decor padding lets the
        // MATCH_PARENT width reach the screen edges.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;       //此处可以设置dialog显示的位置
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);//添加动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the Activity's inflater and no parent, then made the content view; binding
        // stays null until onCreate runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.upload_pictures_dialog, null, false);
        setContentView(binding.getRoot());

        binding.tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests camera, write-storage and read-storage together. The interceptor text
                // explains that the camera is used for taking photos to upload and storage for
                // accessing pictures.
                XXPermissions.with(activity)
                        .permission(Permission.CAMERA)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor("1、相机权限：用于拍照上传功能使用\n2、存储权限：用于访问图片功能使用"))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some of the three were granted; the
                                // dialog then stays open and the listener is not called.
                                if (!all) {
                                    return;
                                }

                                // dismiss sits inside this check, so with no listener set the
                                // dialog stays open even after full permission.
                                if (onClickListening != null) {
                                    onClickListening.onClick(1);
                                    dismiss();
                                }
                            }
                        });
            }
        });

        binding.tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission request as the first option; only the value passed to the
                // listener differs (2 instead of 1).
                XXPermissions.with(activity)
                        .permission(Permission.CAMERA)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor("1、相机权限：用于拍照上传功能使用\n2、存储权限：用于访问图片功能使用"))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    return;
                                }

                                if (onClickListening != null) {
                                    onClickListening.onClick(2);
                                    dismiss();
                                }
                            }
                        });
            }
        });

        // Neither this option nor close reports anything to the listener.
        binding.tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    public interface OnClickListening {
        void onClick(int position);
    }

    /**
     * Assign it through setOnClickListening before the user picks an option, or a granted choice
     * neither notifies anyone nor closes the dialog.
     */
    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }


}
