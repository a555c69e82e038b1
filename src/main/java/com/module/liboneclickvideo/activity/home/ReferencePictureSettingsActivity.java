/*
 * Lets the user pick a reference picture setting and hands the result back over the LiveEventBus
 * channel "ReferenceBean" instead of an activity result. The opening intent supplies the image
 * path, the type and an optional preset number. The screen shows the image, a similarity seek bar
 * and a horizontal preset list chosen by type. Tapping a preset stores its specific value, and
 * submit posts a ReferenceBean of type, path, progress and specific only when specific is above
 * zero. The upload button instead asks for camera and storage permission, opens a single-picture
 * gallery and posts the picked photo path with specific reset to 0.
 */
package com.module.liboneclickvideo.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.ReferencePicTwoAdapter;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.ReferenceBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.databinding.ActivityReferencePictureSettingsBinding;
import com.module.liboneclickvideo.utls.ImageLoad;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.view.ImageSelector;
import com.module.liboneclickvideo.view.PermissionInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 参考图设置
 */
public class ReferencePictureSettingsActivity extends ActivityBase implements View.OnClickListener {
    ActivityReferencePictureSettingsBinding binding;
    private String path;
    /**
     * type selects the preset list and is passed on in every posted bean; specific is the chosen
     * preset value, where 0 means none is chosen.
     */
    private int type,specific;
    private List<TemplatesBean>referencePicList=new ArrayList<>();
    /**
     * Similarity sent with each bean, 50 until the seek bar moves; it is still sent when type is 3
     * and the bar is hidden.
     */
    private int progress=50;//相似度
    private ReferencePicTwoAdapter referencePicAdapter;
    private int position=0;


    /**
     * Sends no specific extra, so initView reads 0 and submit posts nothing until a preset is
     * tapped.
     */
    public static void startActivity(Context context,String path,int type) {
        Intent it = new Intent(context,ReferencePictureSettingsActivity.class);
        it.putExtra("path",path);
        it.putExtra("type",type);
        context.startActivity(it);
    }

    /**
     * Passes a preset value, so submit can post at once when that value is above zero.
     */
    public static void startActivity(Context context,String path,int type,int specific) {
        Intent it = new Intent(context,ReferencePictureSettingsActivity.class);
        it.putExtra("path",path);
        it.putExtra("type",type);
        it.putExtra("specific",specific);
        context.startActivity(it);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reference_picture_settings);
        binding.titles.backIv.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.uploadPictures.setOnClickListener(this);
        binding.titles.title.setText("参考图设置");
        path=getIntent().getStringExtra("path");
        type=getIntent().getIntExtra("type",0);
        specific=getIntent().getIntExtra("specific",0);
        ImageLoad.loadImage(context, path, binding.img);
        binding.seekbarVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener parameter shadows the field, so the outer instance is named to
                // store the value.
                ReferencePictureSettingsActivity.this.progress=progress;
                binding.seekbarValue.setText(""+progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Type 3 uses the StringUtils.getLibLibList presets and hides the similarity controls; any
        // other type uses getHuoShanList.
        if (type==3){
            referencePicList.addAll(StringUtils.getLibLibList());
            binding.seekBarTv.setVisibility(View.INVISIBLE);
            binding.seekBarLl.setVisibility(View.INVISIBLE);
        }else {
            referencePicList.addAll(StringUtils.getHuoShanList());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        referencePicAdapter = new ReferencePicTwoAdapter(context, referencePicList);
        binding.recyclerView.setAdapter(referencePicAdapter);
        referencePicAdapter.setOnClickListening(new ReferencePicTwoAdapter.OnClickListening() {
            @Override
            public void onClick(int positions) {
                position=positions;
                // Reads specific from the tapped entry of the same list the adapter was built
                // with, so the position indexes the same entry.
                ReferencePictureSettingsActivity.this.specific=referencePicList.get(positions).specific;
                referencePicAdapter.setPosition(positions);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever OnClickUtil.isFastClick reports false, ignoring that click.
        if(!OnClickUtil.isFastClick())return;
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.submit) {
            // With specific at 0 the screen closes without posting, so nothing is sent back.
            if (specific>0){
                LiveEventBus.get("ReferenceBean", ReferenceBean.class).post(new ReferenceBean(type,path,progress,specific));
            }
            finish();
        } else if (v.getId() == R.id.uploadPictures){
            requestPermissions();
        }
    }

    /**
     * 获取权限
     */
    private void requestPermissions() {
        XXPermissions.with(this.context)
                // 申请多个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("1、相机权限：用于拍照作用\n2、存储权限：用于访问本地图片上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Unless every requested permission is granted, the gallery is not opened.
                        if (!all) {
                            return;
                        }
                        ImageSelector imageSelector=new ImageSelector();
                        imageSelector.initConfigSelcetHead1(context);
                        GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                if (resultList != null && resultList.size() > 0) {
                                    // A picked photo replaces the preset, so specific is sent as 0
                                    // and the bean carries the new photo path instead of the
                                    // intent path.
                                    specific=0;
                                    LiveEventBus.get("ReferenceBean", ReferenceBean.class).post(new ReferenceBean(type,resultList.get(0).getPhotoPath(),progress,specific));
                                    finish();
                                }
                            }
                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {
                            }
                        });

                    }
                });
    }

}
