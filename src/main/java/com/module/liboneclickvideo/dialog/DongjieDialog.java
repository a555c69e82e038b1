/*
 * Shows a non-cancellable centred dialog and fetches its contact list from the server each time
 * onCreate runs. The adapter is built over the field list before any data arrives, so the list
 * starts empty and is later refilled in place, after which the adapter is told to redraw. The
 * request runs on the io scheduler and its reply is observed on the main thread, which lets
 * notifyDataSetChanged touch the RecyclerView. The exit button is the only control this code
 * wires.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.AboutDongjieAdapter;
import com.module.liboneclickvideo.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Tells a user whose account is frozen so, with the customer-service contacts (tap to call or
 * copy). It cannot be dismissed; "退出" closes the app's screens.
 */
public class DongjieDialog extends Dialog {
    private final Activity activity;
    /**
     * This is handed to AboutDongjieAdapter and is never reassigned (it is final). It is cleared
     * and refilled in place before notifyDataSetChanged.
     */
    private final List<ContactBean> list = new ArrayList<>();

    public DongjieDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        // Back presses and taps outside do not close the dialog; only the exit button's dismiss
        // does.
        setCancelable(false);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dongjie_dialog_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        AboutDongjieAdapter adapter = new AboutDongjieAdapter(activity, list);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.exitTv).setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed first. Then this activity and those below it in the same
            // task are finished.
            activity.finishAffinity();
        });
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getContactWayList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<ContactBean>>>(activity) {
                    @Override
                    public void onNext(XResponse<List<ContactBean>> response) {
                        super.onNext(response);
                        // Only a code of 200 with non-null data replaces the list. Any other reply
                        // keeps the current rows, which on the first load means the list stays
                        // empty.
                        if (response.getCode() == 200 && response.getData() != null) {
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
