/*
 * Runs the main screen: a bottom bar of four tabs (recommend, creation, works, my) that swaps four
 * fragments inside one container, plus a set of network calls made at start-up. initView binds the
 * layout and wires the tab clicks and event-bus listeners. It then starts token refresh,
 * payment-type, advert, version, points-task and user-info requests, each run on an IO thread with
 * its result delivered on the main thread. Tab clicks, a JumpEvent and the "functionFinish"
 * message all set index, restyle the bar and call replaceFragment, which keeps currentTabIndex in
 * step with the fragment on screen. The first onResume adds the starting fragment, and a
 * "loginout" message sends the user to LoginActivity through initLogout.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.mobile.feedbacklib.view.DensityUtil;
import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;
import cn.com.mobile.networklib.network.XResponse;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.fragment.CreationFragment;
import com.module.liboneclickvideo.activity.fragment.HomeFragment;
import com.module.liboneclickvideo.activity.fragment.MySelfFragment;
import com.module.liboneclickvideo.activity.fragment.WorksFragment;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.AppListBean;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.PayTypeBean;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.bean.VersionBean;
import com.module.liboneclickvideo.databinding.ActivityMainBinding;
import com.module.liboneclickvideo.dialog.DongjieDialog;
import com.module.liboneclickvideo.dialog.ImgDialog;
import com.module.liboneclickvideo.dialog.ProgressDialog;
import com.module.liboneclickvideo.dialog.RewardPointsDialog;
import com.module.liboneclickvideo.dialog.UpgradeDialog;
import com.module.liboneclickvideo.dialog.VerificationDialog;
import com.module.liboneclickvideo.event.FinishEvent;
import com.module.liboneclickvideo.event.JumpEvent;
import com.module.liboneclickvideo.mvp.AdvertPresenter;
import com.module.liboneclickvideo.mvp.MySelfPresenter;
import com.module.liboneclickvideo.mvp.view.AdvertView;
import com.module.liboneclickvideo.mvp.view.MySelfView;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.ToastUtils;
import com.module.liboneclickvideo.utils.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends ActivityBase implements View.OnClickListener, AdvertView {

    ActivityMainBinding binding;
    /**
     * Holds the tab fragments in bar order: 0 HomeFragment, 1 CreationFragment, 2 WorksFragment, 3
     * MySelfFragment; the tab indexes used throughout are positions in this array.
     */
    private Fragment[] fragments;
    private FragmentManager supportFragmentManager;
    /**
     * True until the first onResume adds the starting fragment, so later resumes do not add it
     * again.
     */
    private boolean isFrist = true;
    /**
     * Tab most recently requested by a click or an event; it is also the fragment onResume adds on
     * the first pass.
     */
    private int index = 0;
    /**
     * Tab whose fragment is currently shown; replaceFragment hides this one before showing the new
     * one.
     */
    private int currentTabIndex = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        DensityUtil.statusBarHide(this);


        // Registration is needed for onJumpEvent to receive posts, and onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        binding.recommend.setOnClickListener(this);
        binding.creation.setOnClickListener(this);
        binding.works.setOnClickListener(this);
        binding.my.setOnClickListener(this);
        // Must run before any replaceFragment or onResume call, because both read fragments and
        // supportFragmentManager.
        initContentFragment();

        // Observed with this activity as lifecycle owner, so the callback only runs while the
        // activity is active; the Integer payload is ignored and the screen always moves to the
        // works tab.
        LiveEventBus.get("functionFinish", Integer.class).observe(this, integer -> {
            index = 2;
            selectWorks();
            replaceFragment(index);
        });

        // Any value posted under "loginout" logs the user out; the payload is not read.
        LiveEventBus.get("loginout", Integer.class).observe(this, integer -> {
            //退出登录
            initLogout();
        });

        //刷新token
        getRefreshToken();

        payType();

        //获取广告位
        new AdvertPresenter(context,this).getAdvertisingList(AppData.AdvertHome);
        getAppVersionInfo();

        // Reports points task "2"; a success starts the reward chain that runs through
        // receiveMember and ends with task "3".
        taskComplete("2");

        //获取用户信息
        new MySelfPresenter(context, new MySelfView() {
            @Override
            public void userInfo(User user) {
                try {
                    // This check reads the user passed in, but the disable check below reads the
                    // shared App.user.
                    if (TextUtils.isEmpty(user.verification) && "1".equals(App.channelBean.verificationState)){
                        new VerificationDialog(context).show();
                    }
                    // Any isDisable value other than "0" shows the blocking dialog.
                    if (!"0".equals(App.user.isDisable)){
                        new DongjieDialog(context).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            @Override
            public void voidAppList(AppListBean bean) {

            }
        }).userInfo();


    }

    /**
     * The order matters: login state and the "taskvideo" preferences are cleared first, then a
     * FinishEvent lets other subscribers close. NEW_TASK with CLEAR_TASK then starts LoginActivity
     * on an empty back stack before this activity finishes.
     */
    private void initLogout() {
        UITools.showToast("账号过期,请重新登录");
        SpUtils.setLogin(false);
        SharedPreferencesUtils.clear(context,"taskvideo");
        EventBus.getDefault().post(new FinishEvent());
        AppData.setifLogin(context, 0);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Posts pointsId to the task-complete endpoint through the client from getRetrofitTokenTwo,
     * unlike the other calls here which use getRetrofitToken. On code 200, every id except "3"
     * shows a RewardPointsDialog whose click calls receiveMember with the same id.
     */
    public void taskComplete(String pointsId){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitTokenTwo(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pointsId",pointsId);
        service.taskComplete(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse bean) {
                        super.onNext(bean);
                        if (bean.getCode() ==200){
                            // Task "3" is the last step of the chain started by
                            // receiveMember("2"), so the loop stops here rather than offering
                            // another reward.
                            if ("3".equals(pointsId)){
                                // no reward dialog for this task
                            }else {
                                RewardPointsDialog dialog = new RewardPointsDialog(MainActivity.this.context,pointsId);
                                dialog.show();
                                dialog.setOnClickListening(new RewardPointsDialog.OnClickListening() {
                                    @Override
                                    public void onClick() {
                                        receiveMember(pointsId);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Claims the reward for pointsId; on code 200 it shows a success toast. For id "2" it then
     * reports task "3", so the chain runs taskComplete("2"), receiveMember("2"), taskComplete("3")
     * and stops.
     */
    public void receiveMember(String pointsId){
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pointsId",pointsId);
        service.receiveMember(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse bean) {
                        super.onNext(bean);
                        if (bean.getCode()==200){
                            UITools.showToast("领取成功");
                            if ("2".equals(pointsId)){
                                taskComplete("3");
                            }

                        }
                    }
                });
    }

    /**
     * Uses the refresh-token client; on code 200 with data present it stores both the new access
     * token and the new refresh token in AppData. With any other code or a null body the stored
     * tokens are left unchanged.
     */
    public void getRefreshToken() {
        RetrofitUtil.getRetrofitUtil().getRrefreshToken(App.BaseUrl).create(IService.class).refreshToken()
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(context) {
                    @Override
                    public void onNext(XResponse<User> userXResponse) {
                        super.onNext(userXResponse);
                        if (userXResponse.getCode()==200){
                            if (userXResponse.data!=null){
                                AppData.setIsToken(userXResponse.data.access_token);
                                AppData.setIsRefreshToken(userXResponse.data.refresh_token);
                            }
                        }
                    }
                });
    }

    /**
     * Maps the clicked view id to a tab index and restyles the bar. A click on an unknown id
     * leaves index unchanged, so replaceFragment then keeps the current tab.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.recommend) {
            index = 0;
            selectHome();

        } else if (i == R.id.creation) {
            index = 1;
            selectCreation();

        } else if (i == R.id.works) {
            index = 2;
            selectWorks();

        } else if (i == R.id.my) {
            index = 3;
            selectMyself();

        }

        replaceFragment(index);
    }

    /**
     * Each select method sets the top drawable of all four tabs, with the "_y" image on the chosen
     * tab and "_n" on the others, and then colours the texts to match; a new tab must be added to
     * all four methods.
     */
    private void selectHome() {
        binding.recommend.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.recommend_y), null, null);
        binding.creation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.creation_n), null, null);
        binding.works.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.works_n), null, null);
        binding.my.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.my_n), null, null);
        initSelect(binding.recommend);
        initUnSelect(binding.creation);
        initUnSelect(binding.works);
        initUnSelect(binding.my);
    }
    private void selectCreation() {
        binding.recommend.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.recommend_n), null, null);
        binding.creation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.creation_y), null, null);
        binding.works.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.works_n), null, null);
        binding.my.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.my_n), null, null);

        initUnSelect(binding.recommend);
        initSelect(binding.creation);
        initUnSelect(binding.works);
        initUnSelect(binding.my);
    }
    private void selectWorks() {
        binding.recommend.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.recommend_n), null, null);
        binding.creation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.creation_n), null, null);
        binding.works.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.works_y), null, null);
        binding.my.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.my_n), null, null);
        initUnSelect(binding.recommend);
        initUnSelect(binding.creation);
        initSelect(binding.works);
        initUnSelect(binding.my);
    }
    private void selectMyself() {
        binding.recommend.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.recommend_n), null, null);
        binding.creation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.creation_n), null, null);
        binding.works.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.works_n), null, null);
        binding.my.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.my_y), null, null);
        initUnSelect(binding.recommend);
        initUnSelect(binding.creation);
        initUnSelect(binding.works);
        initSelect(binding.my);
    }

    /**
     * Selected tab text colour.
     */
    private void initSelect(TextView textView){
        textView.setTextColor(Color.parseColor("#A38AFC"));
    }

    /**
     * Unselected tab text colour.
     */
    private void initUnSelect(TextView textView){
        textView.setTextColor(Color.parseColor("#7A7A7A"));
    }

    private void initContentFragment(){
        fragments = new Fragment[]{HomeFragment.getInstance(), CreationFragment.getInstance(),
                WorksFragment.getInstance(), MySelfFragment.getInstance()};
        supportFragmentManager = getSupportFragmentManager();
    }
    /**
     * Hides the visible fragment, adds the target to the container only on its first visit, then
     * shows it. Fragments stay attached, so their state survives tab switches.
     * commitAllowingStateLoss lets a switch still commit after the activity has saved its state.
     * Example: from tab 0 to tab 2 on a first visit, fragment 0 is hidden and fragment 2 is added
     * and shown; a later move back to 0 only hides 2 and shows 0.
     */
    private void replaceFragment(int selectedIndex) {
        if (currentTabIndex != selectedIndex) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.hide(fragments[currentTabIndex]);
            if (!fragments[selectedIndex].isAdded()) {
                transaction.add(R.id.rl, fragments[selectedIndex]);
            }
            transaction.show(fragments[selectedIndex]).commitAllowingStateLoss();
        }
        // Updated even when nothing changed, so the next switch hides the right fragment.
        currentTabIndex = selectedIndex;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, fragments[index] is added with a plain commit and the flag is
        // cleared; the null check skips this if initContentFragment has not run yet.
        if (isFrist) {
            if (supportFragmentManager != null) {
                supportFragmentManager.beginTransaction()
                        .add(R.id.rl, fragments[index])
                        .show(fragments[index])
                        .commit();
                isFrist = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the screen. Example: firstTime starts at 0, so the
        // first press always shows the toast and records the time; a second press 1500 ms later
        // finishes, while one 2500 ms later only shows the toast again.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - firstTime) > 2000) {//2秒内只按一次back程序不退出
            ToastUtils.show("再按一次退出");
            firstTime = currentTime;
        } else {
            finish();
        }
    }


    /**
     * Floating adverts are not shown on this screen.
     */
    @Override
    public void advertFloat(BannersBean bean) {

    }

    /**
     * Only adType "1" shows a dialog, and only when the advert list has at least one entry; other
     * types and empty or null lists show nothing.
     */
    @Override
    public void advertView(BannersBean bean) {
        //弹框
        if ("1".equals(bean.adType)){
            List<BannersBean> bannersBeans = bean.adList;
            if (bannersBeans!=null && bannersBeans.size()>0){
                new ImgDialog(this,bannersBeans).show();
            }

        }
    }

    /**
     * Sets the global payment flags from the server list: type "0" drives AppData.isAliPay and
     * type "1" drives AppData.isWeiXin, each true only when status is "1". Other types are
     * ignored, a duplicate type means the last entry wins, and on an empty list or a non-200 code
     * both flags stay as they were.
     */
    public void payType() {
        //获取支付方式
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        service.payType()
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<PayTypeBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<PayTypeBean>> response) {
                        super.onNext(response);

                        if (response.getCode() == 200) {
                            List<PayTypeBean> payTypes = response.getData();
                            if (payTypes!=null && payTypes.size()>0){
                                for (PayTypeBean payTypeBean :payTypes){
                                    if (payTypeBean.type.equals("0")){
                                        if (payTypeBean.status.equals("1")){
                                            AppData.isAliPay = true;
                                        }else {
                                            AppData.isAliPay = false;
                                        }
                                    }else if (payTypeBean.type.equals("1")){
                                        if (payTypeBean.status.equals("1")){
                                            AppData.isWeiXin = true;
                                        }else {
                                            AppData.isWeiXin = false;
                                        }
                                    }
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Offers an update only when isForceUpdate is "1" and isNewer finds the server version higher
     * than the installed versionName. The package URL must be non-empty and contain "apk",
     * otherwise a toast is shown and no dialog opens.
     */
    public void getAppVersionInfo() {
        //获取版本信息
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        service.getAppVersionInfo()
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<VersionBean>>(context) {
                    @Override
                    public void onNext(XResponse<VersionBean> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            if (response.getData()!=null){
                                VersionBean versionBean =response.getData();

                                String  versionName = null;
                                try {
                                    // Reads the installed version name; if the package lookup
                                    // fails, versionName stays null.
                                    versionName = MainActivity.this.context.getPackageManager().getPackageInfo(MainActivity.this.context.getPackageName(), 0).versionName;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }

                                if (versionBean.isForceUpdate.equals("1")){
                                    if (isNewer(versionBean.version, versionName)){
                                        if (TextUtils.isEmpty(versionBean.packageUrl)){
                                            UITools.showToast("升级地址不正确");
                                            return;
                                        }
                                        if (!versionBean.packageUrl.contains("apk")){
                                            UITools.showToast("升级地址不正确");
                                            return;
                                        }
                                        UpgradeDialog dialog =new UpgradeDialog(MainActivity.this.context,versionBean.updateContent,versionBean.isForceUpdate);
                                        dialog.show();
                                        dialog.setOnClickListening(new UpgradeDialog.OnClickListening() {
                                            @Override
                                            public void onOk() {
                                                // The download starts only after the user confirms
                                                // in the UpgradeDialog; a progress dialog follows
                                                // the download and is closed on completion, finish
                                                // or error.
                                                AppUpdater updater = new AppUpdater(MainActivity.this.context,versionBean.packageUrl);
                                                ProgressDialog progressDialog = new ProgressDialog(MainActivity.this.context);
                                                progressDialog.show();
                                                updater.setUpdateCallback(new UpdateCallback() {
                                                    @Override
                                                    public void onDownloading(boolean isDownloading) {
                                                    }

                                                    @Override
                                                    public void onStart(String url) {
                                                    }

                                                    @Override
                                                    public void onProgress(long progress, long total, boolean isChange) {
                                                        // Progress equal to total counts as done and closes
                                                        // the dialog; otherwise the dialog is updated with
                                                        // the byte counts.
                                                        if (progress == total) {//完成
                                                            progressDialog.dismiss();
                                                        }else {
                                                            progressDialog.setProgress(progress, total);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFinish(File file) {//下载完成
                                                        progressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onError(Exception e) {//下载失败
                                                        // On failure the progress dialog is closed and a
                                                        // toast tells the user to try again later.
                                                        progressDialog.dismiss();
                                                        UITools.showToast("下载失败，请稍后再试");
                                                    }

                                                    @Override
                                                    public void onCancel() {//下载取消
                                                    }

                                                });
                                                updater.start();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //逐段比较版本号，如 V1.10.0 比 1.9.0 新
    public static boolean isNewer(String version, String versionName) {
        // Removes every character that is not a digit or a dot before splitting, so "V1.10.0"
        // becomes the segments 1, 10 and 0.
        String[] news = version.replaceAll("[^0-9.]", "").split("\\.");
        String[] olds = versionName.replaceAll("[^0-9.]", "").split("\\.");
        // Walks up to the longer of the two lists, treating a missing or empty segment as 0, and
        // returns at the first segment that differs. Example: "1.10.0" against "1.9.0" matches on
        // 1, then 10 > 9 returns true. "1.2" against "1.2.0" never differs and returns false, so
        // an equal version is not newer. A segment too large for an int makes Integer.parseInt
        // throw.
        for (int i = 0; i < Math.max(news.length, olds.length); i++) {
            int n = i < news.length && !news[i].isEmpty() ? Integer.parseInt(news[i]) : 0;
            int o = i < olds.length && !olds[i].isEmpty() ? Integer.parseInt(olds[i]) : 0;
            if (n != o) {
                return n > o;
            }
        }
        return false;
    }

    /**
     * Receives JumpEvent posts while registered; jump values 0 to 3 select the matching tab. Any
     * other value leaves index unchanged, so the screen keeps its current tab. With the default
     * thread mode it runs on the posting thread and it changes views, so posts must come from the
     * main thread.
     */
    @Subscribe
    public void onJumpEvent(JumpEvent event) {
        int i = event.getJump();
        switch (i) {
            case 0:
                index = 0;
                selectHome();
                break;
            case 1:
                index = 1;
                selectCreation();
                break;
            case 2:
                index = 2;
                selectWorks();
                break;
            case 3:
                index = 3;
                selectMyself();
                break;
        }
        replaceFragment(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so that no posts reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
