/*
 * Builds the about screen: initView binds the layout, routes taps on its entries through onClick,
 * and starts three independent requests whose replies update the views on the main thread.
 * getIcpAlgorithm can reveal the gongshi entry and sets the record label and its link.
 * getAppVersionInfo compares the server's version with the installed versionName and, when it is
 * newer, offers an upgrade that goes through UpgradeDialog, AppUpdater and a ProgressDialog.
 * getContactWayList refills the list that AboutAdapter displays.
 */
package com.module.liboneclickvideo.activity.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.AboutAdapter;
import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.PrivacyPolicyActivity;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.ContactBean;
import com.module.liboneclickvideo.bean.PrivacyPolicyBean;
import com.module.liboneclickvideo.bean.VersionBean;
import com.module.liboneclickvideo.databinding.ActivityAboutBinding;
import com.module.liboneclickvideo.dialog.ProgressDialog;
import com.module.liboneclickvideo.dialog.UpgradeDialog;
import com.module.liboneclickvideo.utils.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends ActivityBase implements View.OnClickListener {
    /**
     * One field reused by every onClick branch, each of which overwrites it before starting an
     * activity.
     */
    private Intent intent;


    private AboutAdapter adapter;
    /**
     * The same instance goes to AboutAdapter in initRecyclerView, and getContactWayList changes it
     * in place before notifying, so it must not be reassigned.
     */
    private List<ContactBean> list = new ArrayList<>();
    ActivityAboutBinding binding;

    @Override
    public void initView() {
        // binding has to be set before the requests below, since their callbacks write to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.titles.backIv.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.geren.setOnClickListener(this);
        binding.disanfang.setOnClickListener(this);
        binding.gongshi.setOnClickListener(this);
        binding.titles.title.setText("关于我们");
        getIcpAlgorithm();
        // initRecyclerView runs before getContactWayList, so adapter exists when the contact list
        // reply arrives.
        initRecyclerView();
        getAppVersionInfo();
        getContactWayList();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.yonghu) {
            // Three entries open PrivacyPolicyActivity and differ only in the "position" extra: 0,
            // 1 or 2.
            intent=new Intent(context,PrivacyPolicyActivity.class);
            intent.putExtra("position",0);
            context.startActivity(intent);
        } else if (id == R.id.yingsi) {
            intent=new Intent(context,PrivacyPolicyActivity.class);
            intent.putExtra("position",1);
            context.startActivity(intent);
        } else if (id == R.id.geren) {
            intent=new Intent(context,PersonListActivity.class);
            context.startActivity(intent);
        } else if (id == R.id.disanfang) {
            intent=new Intent(context,PrivacyPolicyActivity.class);
            intent.putExtra("position",2);
            context.startActivity(intent);
        } else if (id == R.id.gongshi) {
            intent=new Intent(context,SuanFaListActivity.class);
            context.startActivity(intent);
        }
    }


    public void getIcpAlgorithm() {
        // The request runs on the io scheduler and the reply is delivered on the main thread, so
        // onNext can touch views.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getIcpAlgorithm()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PrivacyPolicyBean>>(context) {
                    @Override
                    public void onNext(XResponse<PrivacyPolicyBean> response) {
                        super.onNext(response);
                        // Only code 200 changes the screen; other codes leave the layout's
                        // defaults.
                        if (response.getCode() == 200) {
                            final PrivacyPolicyBean privacyPolicyBean = response.getData();
                            // Either flag equal to "1" makes gongshi visible; this code never
                            // hides it.
                            if ("1".equals(privacyPolicyBean.algorithmWoleShow)) {
                                binding.gongshi.setVisibility(View.VISIBLE);
                            }
                            if ("1".equals(privacyPolicyBean.algorithmShow)) {
                                binding.gongshi.setVisibility(View.VISIBLE);
                            }
                            binding.beianhao.setText("ICP备案号:" + privacyPolicyBean.icpName);
                            // The label text is set on every 200 reply, but the tap that opens
                            // icpLink in WebHtmlActivity is attached only when icpShow is "1".
                            if ("1".equals(privacyPolicyBean.icpShow)) {
                                binding.beianhao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(context, WebHtmlActivity.class);
                                        intent.putExtra("url", privacyPolicyBean.icpLink);
                                        context.startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new AboutAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
    }
    public void getAppVersionInfo() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getAppVersionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<VersionBean>>(context) {
                    @Override
                    public void onNext(XResponse<VersionBean> response) {
                        super.onNext(response);
                        if (response.getCode() == 200&&response.getData() != null) {
                            VersionBean versionBean=response.getData();
                            // versionName stays null if the package lookup fails, and is then
                            // passed to MainActivity.isNewer as it is.
                            String versionName = null;
                            try {
                                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                                versionName = info.versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Only when isNewer is true are title hidden and newVersion shown as
                            // the upgrade target; otherwise the screen is left as it is.
                            if(MainActivity.isNewer(versionBean.version, versionName)){
                                binding.title.setVisibility(View.GONE);
                                binding.newVersion.setVisibility(View.VISIBLE);
                                binding.newVersion.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // packageUrl must be non-empty and contain "apk",
                                        // otherwise a toast is shown and nothing is downloaded; a
                                        // path ending in app.apk passes both checks.
                                        if(TextUtils.isEmpty(versionBean.packageUrl)){
                                            UITools.showToast("升级地址不正确");
                                            return;
                                        }
                                        if (!versionBean.packageUrl.contains("apk")) {
                                            UITools.showToast("升级地址不正确");
                                            return;
                                        }
                                        // The download starts only from the dialog's onOk.
                                        UpgradeDialog upgradeDialog = new UpgradeDialog(context, versionBean.updateContent, "");
                                        upgradeDialog.show();
                                        upgradeDialog.setOnClickListening(new UpgradeDialog.OnClickListening() {
                                            @Override
                                            public void onOk() {
                                                AppUpdater appUpdater = new AppUpdater(context, versionBean.packageUrl);
                                                // The progress dialog is shown before the download
                                                // starts and is dismissed when progress is complete,
                                                // on finish, on error or on cancel.
                                                final ProgressDialog progressDialog = new ProgressDialog(context);
                                                progressDialog.show();
                                                appUpdater.setUpdateCallback(new UpdateCallback() {
                                                    @Override
                                                    public void onDownloading(boolean isDownloading) {

                                                    }

                                                    @Override
                                                    public void onStart(String url) {

                                                    }

                                                    @Override
                                                    public void onProgress(long progress, long total, boolean isChange) {
                                                        // A reading with progress equal to total counts as
                                                        // complete: 1000 of 1000 dismisses the dialog, and
                                                        // 400 of 1000 updates it.
                                                        if (progress == total) {
                                                            progressDialog.dismiss();
                                                        } else {
                                                            progressDialog.setProgress(progress, total);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish(File file) {
                                                        progressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onError(Exception e) {
                                                        progressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                        progressDialog.dismiss();
                                                    }
                                                });
                                                appUpdater.start();
                                            }
                                        });

                                    }
                                });
                            }

                        }
                    }
                });
    }
    public void getContactWayList() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getContactWayList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<ContactBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<ContactBean>> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            List<ContactBean> data = response.getData();
                            // A null list leaves the current rows; a non-null one replaces them
                            // all, so an empty reply clears the list.
                            if (data != null) {
                                list.clear();
                                list.addAll(data);
                                // The adapter is told after the shared list changes in place.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

}
