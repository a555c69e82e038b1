/*
 * Shows the signed-in user's account screen. It fills the login method, membership level and
 * expiry from App.user, and shows the cache size, which a tap can clear. Logging out goes through
 * a confirmation dialog, then a server logout call, then a local reset that clears stored login
 * data, posts FinishEvent and restarts at LoginActivity in a fresh task. The activity registers on
 * EventBus in initView and unregisters in onDestroy, so a FinishEvent posted here or by
 * ZhuXiaoActivity closes it.
 */
package com.module.liboneclickvideo.activity.my;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;
import cn.com.mobile.networklib.network.XResponse;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.LoginActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.databinding.ActivitySettingBinding;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.dialog.QuitDialog;
import com.module.liboneclickvideo.event.FinishEvent;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utls.CacheUtil;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.view.ImageSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class SettingActivity extends ActivityBase implements View.OnClickListener {
    /**
     * Set by mOnHanlderResultCallback to the path of the first photo the gallery returns.
     */
    private String photoPath;
    ActivitySettingBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Paired with the unregister in onDestroy, so this screen receives FinishEvent for as long
        // as it exists.
        EventBus.getDefault().register(this);
        binding.titles.backIv.setOnClickListener(this);
        binding.phoneLl.setOnClickListener(this);
        binding.head.setOnClickListener(this);
        binding.zhuxiao.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.totalCacheTv.setOnClickListener(this);
        binding.settingIv.setOnClickListener(this);

        binding.titles.title.setText("设置");
        //缓存
        try {
            // Reading the cache size can throw; on failure the label keeps whatever text the
            // layout gives it.
            String cacheSize = CacheUtil.getTotalCacheSize(this);
            binding.totalCacheSize.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no loaded user the account fields keep their layout defaults instead of being
        // filled.
        if (App.user != null) {
            initUser(App.user);
        }
    }

    /**
     * Maps the numeric codes to labels. A code outside 0 to 3 matches no case and leaves that text
     * unchanged. For example, loginType 1 shows the label "微信" with event.name, while 0 and 3 show
     * event.phone.
     */
    private void initUser(User event) {
        binding.name.setText(event.id);
        //0=账号，1=微信，2=QQ，3=手机号
        switch (event.loginType) {
            case 0:
                binding.phoneTv.setText("账号");
                binding.phone.setText(event.phone);
                break;
            case 1:
                binding.phoneTv.setText("微信");
                binding.phone.setText(event.name);
                break;
            case 2:
                binding.phoneTv.setText("QQ");
                binding.phone.setText(event.name);
                break;
            case 3:
                binding.phoneTv.setText("手机号");
                binding.phone.setText(event.phone);
                break;
            default:
                break;
        }

        //会员类型：0 普通用户，1：过期会员，2：会员，3：永久会员
        switch (event.userType) {
            case 0:
                binding.vipName.setText("普通用户");
                break;
            case 1:
                binding.vipName.setText("过期会员");
                break;
            case 2:
                binding.vipName.setText("会员");
                break;
            case 3:
                binding.vipName.setText("永久会员");
                break;
            default:
                break;
        }
        // Only member (2) and permanent member (3) show the expiry rows. An expired member (1)
        // gets them hidden, like an ordinary user.
        if (event.userType == 2 || event.userType == 3) {
            binding.vipLl.setVisibility(View.VISIBLE);
            binding.vipLlV.setVisibility(View.VISIBLE);
            binding.viptime.setText("" + event.expirationDate);
        } else {
            binding.vipLl.setVisibility(View.GONE);
            binding.vipLlV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click first passes OnClickUtil.isFastClick(); a false result drops the click
        // before any branch runs.
        if (!OnClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.zhuxiao) {
            startActivity(new Intent(context, ZhuXiaoActivity.class));
        } else if (id == R.id.logout) {
            final QuitDialog quitDialog = new QuitDialog(context);
            quitDialog.show();
            // The logout request is only sent when the user confirms in the dialog's onOk.
            quitDialog.setOnClickListening(new QuitDialog.OnClickListening() {
                @Override
                public void onOk() {
                    getLogout();
                }
            });
        } else if (id == R.id.totalCacheTv) {
            try {
                // Clears the cache, then measures it again, so the label shows what actually
                // remains rather than an assumed zero.
                CacheUtil.clearAllCache(this);
                String cacheSize = CacheUtil.getTotalCacheSize(this);
                binding.totalCacheSize.setText(cacheSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single Boolean that is true only when both storage and camera are
        // granted. The gallery opens only in that case.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ImageSelector selector = new ImageSelector();
                            selector.initConfigSelcetHead1(SettingActivity.this);
                            // Request code 1001 comes back as reqeustCode in the callback, which
                            // does not check it.
                            GalleryFinal.openGallerySingle(1001, selector.getFunctionConfig(), mOnHanlderResultCallback);
                        }
                    }
                });
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first returned photo is used. A null or empty list shows the same failure
            // toast as onHanlderFailure.
            if (resultList != null && resultList.size() > 0) {
                PhotoInfo photoInfo = resultList.get(0);
                photoPath = photoInfo.getPhotoPath();
            } else {
                Toast.makeText(SettingActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(SettingActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * 退出。
     */
    public void getLogout() {
        // The dialog is shown before the request and dismissed in both onNext and onError.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        Retrofit retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl);
        IService service = retrofit.create(IService.class);
        service.getLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {

                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        // The local logout runs whatever code the server returns.
                        initLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // A failed request still logs out locally, so the user can leave the
                        // account even when the server is unreachable.
                        initLogout();
                    }
                });
    }

    /**
     * Clears the login flag and the "taskvideo" preferences, then posts FinishEvent so other
     * subscribed screens close. It then resets the ifLogin value and opens LoginActivity with
     * NEW_TASK|CLEAR_TASK, which empties the back stack. This activity also receives its own
     * FinishEvent through onFinishEvent.
     */
    private void initLogout() {
        SpUtils.setLogin(false);
        SharedPreferencesUtils.clear(context, "taskvideo");
        EventBus.getDefault().post(new FinishEvent());
        AppData.setifLogin(context, 0);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Subscribe
    public void onFinishEvent(FinishEvent event) {
        // A plain @Subscribe uses EventBus's default POSTING mode, so this runs on the thread that
        // posted the event.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes EventBus's reference to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
