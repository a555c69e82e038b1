/*
 * Uploads a local file as a multipart part named "file" and reports the returned url to an
 * OssView. ossUpload wraps the request in the LoadingDialog, showing it first and dismissing it on
 * a reply or an error. ossUploadNoDialog sends the same request with no dialog and no onError
 * override. Both run on the io scheduler and call back on the main thread, and only a 200 code
 * reaches ossSucceed.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.OssBean;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.OssView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OssPresenter {
    private Context context;
    private OssView view;
    private final LoadingDialog loadingDialog;

    public OssPresenter(Context context, OssView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    public void ossUpload(String path) {
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        iService.ossUpload(MultipartBody.Part.createFormData("file",
                file.getName(),
                requestFile))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<OssBean>>(context) {
                    @Override
                    public void onNext(XResponse<OssBean> xResponse) {
                        super.onNext(xResponse);
                        // Dismissed before the code check, so a non-200 reply also closes the
                        // dialog, without calling the view.
                        loadingDialog.dismiss();
                        if (xResponse.code == 200) {
                            // A 200 reply must carry an OssBean here, because its url is read
                            // without a null check.
                            view.ossSucceed(xResponse.getData().url);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loadingDialog.dismiss();
                    }
                });
    }

    public void ossUploadNoDialog(String path) {
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        iService.ossUpload(MultipartBody.Part.createFormData("file",
                file.getName(),
                requestFile))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<OssBean>>(context) {
                    @Override
                    public void onNext(XResponse<OssBean> xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.code == 200) {
                            view.ossSucceed(xResponse.getData().url);
                        }
                    }
                });
    }

    /**
     * Bound to the looper of the thread that builds the presenter. Message 3 sets the dialog text,
     * and messages 1 and 2 both close the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    if (loadingDialog != null) {
                        loadingDialog.setContent("上传中");
                    }
                    break;
                case 2:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
                case 1:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
            }
        }
    };
}
