/*
 * Handles conversations and messages: it lists conversations, loads a conversation's messages,
 * sends a message, stops something on the server and runs two kinds of update. Requests go through
 * getRetrofitToken with App.BaseUrl. Success means the reply code equals App.Code, not a literal
 * 200 as in the other presenters. The caller builds the parameter maps and passes them through
 * unchanged, except for the body of messagePage. Results go to the MsgView on the main thread, and
 * stop, update2 and update share the LoadingDialog.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.ConversationBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.MsgView;
import com.module.liboneclickvideo.utils.UITools;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public class MsgPresenter {
    private Context context;
    private MsgView view;
    private final LoadingDialog loadingDialog;

    public MsgPresenter(Context context, MsgView view){
        this.context=context;
        this.view=view;
        loadingDialog=new LoadingDialog(context);
    }

    /**
     * Loads the conversation list with no dialog; the data is passed on even when it is null,
     * since only the reply and its code are checked.
     */
    public void conversationList(HashMap map){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.getConversationList(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<ConversationBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<ConversationBean>> xResponse) {
                        super.onNext(xResponse);
                        // The null check on the reply lets a missing response skip the view call
                        // quietly.
                        if (xResponse!=null&&xResponse.getCode() == App.Code) {
                            view.conversationList(xResponse.getData());
                        }
                    }
                });
    }

    /**
     * Calls the stop endpoint and calls view.stop() only on App.Code; on error only the dialog is
     * hidden.
     */
    public void stop(HashMap map){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.stop(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse!=null&&xResponse.getCode() == App.Code) {
                            view.stop();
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
     * Sends a message: map goes to the service as given, and map2 is wrapped with getTypeToBody as
     * the second argument.
     */
    public void messagePage(HashMap map,HashMap map2){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.messageSend(map,RetrofitUtil.getRetrofitUtil().getTypeToBody(map2))
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<String>(context) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The raw reply text is only logged under this tag; no view callback
                        // follows.
                        Log.e("LoggingInterceptor22",s.toString());
                    }
                });
    }
    /**
     * Loads the messages of one conversation with no dialog.
     */
    public void getconversationDetailList(HashMap map){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.getconversationDetailList(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<Msg>>>(context) {
                    @Override
                    public void onNext(XResponse<List<Msg>> xResponse) {
                        super.onNext(xResponse);
                        // An empty or null list never reaches the view, so the view keeps what it
                        // showed before.
                        if (xResponse!=null&&xResponse.getCode() == App.Code&&xResponse.getData()!=null&&xResponse.getData().size()>0) {
                            view.msgDetailList(xResponse.getData());
                        }
                    }
                });
    }

    /**
     * Type 1 is a quiet fetch with no dialog or toast, and it hands the returned text to the view.
     * Any other type shows the dialog and a toast, and passes "" to the view.
     */
    public void update2(HashMap map, int type){
        // For type 1 the dialog is not shown, but the reply still calls dismiss on it.
        if(type!=1)loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.update2(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<String>>(context) {
                    @Override
                    public void onNext(XResponse<String> xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == App.Code) {
                            if(type!=1) {
                                UITools.showToast("操作成功");
                                view.update2(type, "");
                            }else {
                                // For type 1, a null or empty data is passed as "", so the view
                                // always gets a non-null string.
                                if(!TextUtils.isEmpty( xResponse.getData())) {
                                    view.update2(type, xResponse.getData());
                                }else {
                                    view.update2(type, "");
                                }
                            }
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
     * A general update that always shows the dialog and, on App.Code, shows the toast and calls
     * view.update().
     */
    public void update(HashMap map){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.update(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == App.Code) {
                            UITools.showToast("操作成功");
                            view.update();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }
}
