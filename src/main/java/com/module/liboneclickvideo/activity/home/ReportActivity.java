/*
 * Builds a report from a type chosen from a server list, typed text and one to five local
 * pictures, then uploads it as one multipart request. reportType fetches the types on an IO thread
 * and fills the drop-down list on the main thread; picking one stores its id in typeId and hides
 * the list. The photo grid and its footer add button share dataSourceList, which the gallery
 * callback grows and the delete listener shrinks. Save checks type, text and pictures in that
 * order before reportAdd, which opens ReportOkActivity only on response code 200.
 */
package com.module.liboneclickvideo.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.ReporTypeAdapter;
import com.module.liboneclickvideo.abapterlib.SelectPictureLibAdapter;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.ReportTypeBean;
import com.module.liboneclickvideo.databinding.ActivityReportBinding;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.view.ImageSelector;
import com.module.liboneclickvideo.view.PermissionInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 举报
 */
public class ReportActivity extends ActivityBase implements View.OnClickListener {
    ActivityReportBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * 0 means no type has been picked yet; save refuses to submit while it is 0.
     */
    private long typeId=0; //举报类型id
    /**
     * Footer add button; it is hidden once five pictures are chosen and shown again below five.
     */
    private ImageView image;//加号
    private View footView;
    private SelectPictureLibAdapter adapter;
    //相册
    private List<String> dataSourceList = new ArrayList<>();
    public static void start(Context context){
        context.startActivity(new Intent(context,ReportActivity.class));
    }
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        DensityUtil.statusBarHide(this);

        binding.titles.backIv.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.reportType.setOnClickListener(this);
        binding.titles.title.setText("举报");
        loadingDialog=new LoadingDialog(context);

        initPhoto();
        reportType();
    }

    /**
     * 举报列表
     */
    public void reportType(){
        // The list and its adapter are built only when the reply has code 200 and non-null data;
        // otherwise the type list stays empty and no type can be picked.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).reportType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<ReportTypeBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<ReportTypeBean>> resp) {
                        super.onNext(resp);
                        if (resp.getCode()==200){
                            if (resp.getData()!=null){
                              List<ReportTypeBean> reportTypeList=resp.getData();
                              binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                              ReporTypeAdapter reporTypeAdapter=new ReporTypeAdapter(context,reportTypeList);
                              binding.recyclerView.setAdapter(reporTypeAdapter);
                              reporTypeAdapter.setOnClickListening(new ReporTypeAdapter.OnClickListening() {
                                  @Override
                                  public void onClick(ReportTypeBean reportTypeBean) {
                                         // Stores the id for the upload, shows the name on the
                                         // type button, then folds the list away.
                                         typeId=reportTypeBean.id;
                                         binding.reportType.setText(reportTypeBean.name);
                                         binding.recyclerView.setVisibility(View.GONE);
                                  }
                              });
                            }
                        }
                    }
                });
    }
    private void initPhoto() {
        // Four pictures per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.photoRecycler.setLayoutManager(gridLayoutManager);
        adapter = new SelectPictureLibAdapter(this,dataSourceList);
        binding.photoRecycler.setAdapter(adapter);
        footView = View.inflate(this, R.layout.uploadimg_lib_layout, null);
        image = footView.findViewById(R.id.img);
        // Added as a footer of the grid adapter rather than as a picture entry, so it is not
        // counted in dataSourceList.
        adapter.addFooterView(footView);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only while fewer than five pictures are chosen.
                if (dataSourceList.size()<5) {
                    requestPermissions();
                }
            }
        });
        adapter.setListener(new SelectPictureLibAdapter.DeleteImgListener() {
            @Override
            public void onClick(int position) {
                // Removes the tapped picture and redraws the grid; the size check keeps an empty
                // list from being indexed.
                if (dataSourceList.size()>0){
                    dataSourceList.remove(position);
                    adapter.notifyDataSetChanged();
                }
                // Refreshes the add button after a delete; e.g. removing one of five leaves four,
                // so the button shows again.
                if (dataSourceList.size()==5){
                    image.setVisibility(View.GONE);
                }else{
                    image.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void requestPermissions() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor("1、相机权限：用于拍照作用\n2、存储权限：用于访问本地图片上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        ImageSelector imageSelector=new ImageSelector();
                        // The pick limit is what is left of the 5 pictures.
                        imageSelector.initConfigSelcetPic(context,5-dataSourceList.size());
                        // The gallery gets the same remaining count; e.g. with 2 pictures chosen,
                        // up to 3 more can be picked.
                        GalleryFinal.openGalleryMuti(1001,5-dataSourceList.size(),mOnHanlderResultCallback);
                    }
                });
    }




    /**
     * Shared by every gallery opening; new paths are appended after the ones already chosen.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                for (PhotoInfo info:resultList){
                    dataSourceList.add(info.getPhotoPath());
                }
                // Hides the add button once the total reaches five; below that it stays visible.
                if (dataSourceList.size()==5){
                    image.setVisibility(View.GONE);
                }else{
                    image.setVisibility(View.VISIBLE);
                }
                // Redraws the grid once, after all new paths are added.
                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };


    @Override
    public void onClick(View v) {
        if(!OnClickUtil.isFastClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.save) {
            // Checks run in the order type, text, pictures, and each failure shows a toast and
            // stops before any request is sent.
            if (typeId==0){
                UITools.showToast("请选择类型");
                return;
            }
            if (TextUtils.isEmpty(binding.content.getText().toString())){
                UITools.showToast("请输入举报内容");
                return;
            }
            if (dataSourceList.size()==0){
                UITools.showToast("请上传图片");
                return;
            }
            reportAdd();
        } else if(v.getId() == R.id.reportType){
            // The type button toggles the server list open or closed.
            if (binding.recyclerView.getVisibility()!=View.VISIBLE){
                binding.recyclerView.setVisibility(View.VISIBLE);
            }else{
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 举报添加
     */
    public void reportAdd(){
        loadingDialog.show();
        HashMap<String,Object> stringObjectMap=new HashMap<>();
        // Type id and text go as the map argument of reportAdd, alongside the file parts.
        stringObjectMap.put("type",typeId);
        stringObjectMap.put("reportText",binding.content.getText().toString());
        //上传图片
        List<MultipartBody.Part> partList=new ArrayList<>();
        partList.clear();
        for (int i = 0; i < dataSourceList.size(); i++) {
            File file = new File(dataSourceList.get(i));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("*/*"), file);
            //创建表格类型的请求体的多个部分--filePart
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            partList.add(filePart);
        }
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).
                reportAdd(partList,stringObjectMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(this) {
                    @Override
                    public void onNext(XResponse resp) {
                        super.onNext(resp);
                        // The dialog is closed before the code check, so it also closes on a
                        // non-200 reply, which leaves the user on this screen.
                        loadingDialog.dismiss();
                        if (resp.getCode()==200){
                            // On success the confirmation screen opens and this one finishes, so
                            // back does not return to the filled form.
                            startActivity(new Intent(context, ReportOkActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes the dialog on a failed request too; the form stays as entered so
                        // it can be sent again.
                        loadingDialog.dismiss();
                    }
                });
        }

}
