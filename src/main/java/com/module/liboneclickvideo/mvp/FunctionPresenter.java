/*
 * Submits creation and save requests and fetches function and template lists, reporting results to
 * a FunctionView. The three submit methods share one flow: an AIGC consent gate, a progress
 * dialog, and a request carrying the channel code. They then branch on the response code. On 200
 * they refresh user info and notify the view and event bus, on 203 they open the member center,
 * and on 233 they post toVipCreate. The list methods show no dialog and forward data only on code
 * 200. The context must be an Activity for the gate and for the HuoShan dialog.
 */
package com.module.liboneclickvideo.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.activity.home.WorkOkActivity;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.TemplatesBean;
import com.module.liboneclickvideo.dialog.DialogAIGCView;
import com.module.liboneclickvideo.dialog.LoadProgressDialog;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.FunctionView;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class FunctionPresenter {

    private Context context;
    private FunctionView view;
    /**
     * A single dialog instance is shared by airecordCreate and airecordsaveRecord.
     */
    private final LoadingDialog loadingDialog;

    public FunctionPresenter(Context context, FunctionView view) {
        this.context = context;
        this.view = view;
        this.loadingDialog = new LoadingDialog(context);
    }

    public void airecordCreate(HashMap map) {
        // When the channel's aigcStatus is "1" and SpUtils has no recorded consent, the consent
        // dialog is shown and no request is sent. The cast requires context to be an Activity.
        if ("1".equals(App.channelBean.aigcStatus) && !SpUtils.getAIGC()) {
            DialogAIGCView.createDialogNew((Activity) context).show();
            return;
        }
        loadingDialog.show();
        HashMap<String, Object> channelMap = new HashMap<>();
        // The channel code goes as a separate argument from the body that getTypeToBody builds out
        // of the caller's map.
        channelMap.put("channelCode", BuildTools.getChannelStr());
        // Submit calls go to AppData.BaseUrl, while the list queries below use App.BaseUrl.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl)
                .create(IService.class)
                .airecordCreate(channelMap, RetrofitUtil.getRetrofitUtil().getTypeToBody(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        // Dismissed before the code branch, so the dialog closes whatever code
                        // comes back.
                        loadingDialog.dismiss();
                        // Any code other than 200, 203 or 233 only closes the dialog.
                        if (xResponse.code == 200) {
                            App.userInfo();
                            WorkOkActivity.startActivity(context);
                            view.onSucceed();
                            LiveEventBus.get("functionCreate", boolean.class).post(true);
                        } else if (xResponse.code == 203) {
                            context.startActivity(new Intent(context, MemberCenterActivity.class));
                        } else if (xResponse.code == 233) {
                            LiveEventBus.get("toVipCreate", boolean.class).post(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Dismissing here too means a failed request does not leave the dialog on
                        // screen.
                        loadingDialog.dismiss();
                    }
                });
    }

    public void airecordCreateHuoShan(HashMap map) {
        if ("1".equals(App.channelBean.aigcStatus) && !SpUtils.getAIGC()) {
            DialogAIGCView.createDialogNew((Activity) context).show();
            return;
        }
        // Each call builds its own LoadProgressDialog, and the observer below captures it, so
        // every submission closes its own dialog.
        LoadProgressDialog dialog = new LoadProgressDialog((Activity) context);
        dialog.show();
        HashMap<String, Object> channelMap = new HashMap<>();
        channelMap.put("channelCode", BuildTools.getChannelStr());
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl)
                .create(IService.class)
                .airecordCreate(channelMap, RetrofitUtil.getRetrofitUtil().getTypeToBody(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        dialog.dismiss();
                        if (xResponse.code == 200) {
                            App.userInfo();
                            // Unlike airecordCreate, success shows a toast and stays on the
                            // current screen instead of opening WorkOkActivity.
                            UITools.showToast("提交成功");
                            view.onSucceed();
                            // The "functionCreate" key receives two posts of different types: true
                            // here, then 1 two lines below.
                            LiveEventBus.get("functionCreate", boolean.class).post(true);
                            LiveEventBus.get("functionFinish", Integer.class).post(1);
                            LiveEventBus.get("functionCreate", Integer.class).post(1);
                        } else if (xResponse.code == 203) {
                            context.startActivity(new Intent(context, MemberCenterActivity.class));
                        } else if (xResponse.code == 233) {
                            LiveEventBus.get("toVipCreate", boolean.class).post(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Uses the same gate, dialog and response handling as airecordCreate but calls the
     * airecordsaveRecord endpoint.
     */
    public void airecordsaveRecord(HashMap map) {
        if ("1".equals(App.channelBean.aigcStatus) && !SpUtils.getAIGC()) {
            DialogAIGCView.createDialogNew((Activity) context).show();
            return;
        }
        loadingDialog.show();
        HashMap<String, Object> channelMap = new HashMap<>();
        channelMap.put("channelCode", BuildTools.getChannelStr());
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl)
                .create(IService.class)
                .airecordsaveRecord(channelMap, RetrofitUtil.getRetrofitUtil().getTypeToBody(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.code == 200) {
                            App.userInfo();
                            WorkOkActivity.startActivity(context);
                            view.onSucceed();
                            LiveEventBus.get("functionCreate", boolean.class).post(true);
                        } else if (xResponse.code == 203) {
                            context.startActivity(new Intent(context, MemberCenterActivity.class));
                        } else if (xResponse.code == 233) {
                            LiveEventBus.get("toVipCreate", boolean.class).post(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * The map holds Object values, unlike the Integer maps of the template queries. Only code 200
     * reaches onTitleList.
     */
    public void getFunction(int type) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getFunction(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<FunctionBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<FunctionBean>> listXResponse) {
                        super.onNext(listXResponse);
                        if (listXResponse.getCode() == 200) {
                            view.onTitleList(listXResponse.getData());
                        }
                    }
                });
    }

    /**
     * Sends only type; the overload below adds firstAndLastFrames. Both report to onTemplatesList,
     * so the view cannot tell which query produced a list.
     */
    public void getAdministrativeTemplates(int type) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("type", type);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getAdministrativeTemplates(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<TemplatesBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<TemplatesBean>> listXResponse) {
                        super.onNext(listXResponse);
                        if (listXResponse.getCode() == 200) {
                            view.onTemplatesList(listXResponse.getData());
                        }
                    }
                });
    }

    // 按类型和首尾帧条件获取模板
    public void getAdministrativeTemplates(int type, int firstAndLastFrames) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("firstAndLastFrames", firstAndLastFrames);
        map.put("type", type);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getAdministrativeTemplates(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<TemplatesBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<TemplatesBean>> listXResponse) {
                        super.onNext(listXResponse);
                        if (listXResponse.getCode() == 200) {
                            view.onTemplatesList(listXResponse.getData());
                        }
                    }
                });
    }
}
