/*
 * Lists free-membership tasks from the server and lets the user claim a reward or complete a task,
 * each task identified by a pointsId string. getExperienceTaskType fetches the tasks for the build
 * channel and rebuilds the shared list with an empty MemberCenterBean ahead of the server items.
 * It runs at start, after every successful claim, after completing "3", "4" or "6", and whenever
 * the "pointsId" LiveEventBus channel emits. Completion routes by pointsId: "2" and "3" are
 * reported directly, "4" and "5" open SoftwareShareActivity, and "6" plays a rewarded video whose
 * completion reports taskComplete("6"). Each request builds its own IService through RetrofitUtil,
 * runs on the io scheduler and is observed on the main thread.
 */
package com.module.liboneclickvideo.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.FreeMembershipAdapter;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.config.TTAdManagerHolder;
import com.module.liboneclickvideo.databinding.ActivityFreeMembershipBinding;
import com.module.liboneclickvideo.dialog.PermissionExplain2Dialog;
import com.module.liboneclickvideo.dialog.RewardPointsDialog;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreeMembershipActivity extends ActivityBase implements View.OnClickListener {
    ActivityFreeMembershipBinding binding;
    /**
     * The adapter holds this same instance; index 0 is always an empty MemberCenterBean placed by
     * getExperienceTaskType.
     */
    private List<MemberCenterBean> list = new ArrayList<>();
    private FreeMembershipAdapter adapter;
    /**
     * Reused for each launch of SoftwareShareActivity; it holds only the latest launch.
     */
    private Intent intent;
    /**
     * Set in initVideo just before loadAd, which needs it; it is null until the first "6"
     * completion.
     */
    private TTAdNative mTTAdNative;
    /**
     * The most recently loaded reward ad; each load replaces it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private static final String TAG = "TaskDialog";

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_membership);
        binding.backIv.setOnClickListener(this);
        // Hides the status bar.
        DensityUtil.statusBarHide(this);
        initRecyclerView();
        getExperienceTaskType();
        // Observed with this activity as lifecycle owner. Any value posted on the "pointsId"
        // channel triggers a refetch; the value itself is ignored.
        LiveEventBus.get("pointsId", String.class).observe(this, s -> {
            getExperienceTaskType();
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FreeMembershipAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new FreeMembershipAdapter.OnClickListening() {
            @Override
            public void onClick(String pointsId) {
                // A claim always goes to receiveMember, whatever the pointsId.
                receiveMember(pointsId);
            }

            @Override
            public void onClickComplete(String pointsId) {
                // pointsId values outside "2" to "6" fall through every branch and do nothing.
                if ("2".equals(pointsId)) {
                    taskComplete(pointsId);
                } else if ("3".equals(pointsId)) {
                    taskComplete(pointsId);
                } else if ("4".equals(pointsId)) {
                    intent = new Intent(context, SoftwareShareActivity.class);
                    intent.putExtra("pointsId", pointsId);
                    startActivity(intent);
                } else if ("5".equals(pointsId)) {
                    intent = new Intent(context, SoftwareShareActivity.class);
                    intent.putExtra("pointsId", pointsId);
                    startActivity(intent);
                } else if ("6".equals(pointsId)) {
                    // The flag is set true only after an ad has loaded (in onRewardVideoAdLoad),
                    // so until then the explanation dialog is shown first and only its onOk goes
                    // on to load the video.
                    if (SpUtils.getPermission()) {
                        initVideo();
                    } else {
                        PermissionExplain2Dialog dialog = new PermissionExplain2Dialog(context);
                        dialog.show();
                        dialog.setOnClickListening(new PermissionExplain2Dialog.OnClickListening() {
                            @Override
                            public void onOk() {
                                initVideo();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * loadRewardVideoAd answers through a callback, and the ad is shown there once it has loaded.
     */
    private void initVideo() {
        // Both calls use the same holder instance; the permission request is made with this
        // activity before the ad native is created.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        loadAd("YOUR_AD_CODE_ID");
    }

    /**
     * On code 200, "3", "4" and "6" refetch the list, and "2" shows a RewardPointsDialog. Any
     * other id, "5" for example, gets no follow-up here after success.
     */
    public void taskComplete(String pointsId) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pointsId", pointsId);
        service.taskComplete(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            if ("4".equals(pointsId) || "3".equals(pointsId) || "6".equals(pointsId)) {
                                getExperienceTaskType();
                            } else if ("2".equals(pointsId)) {
                                RewardPointsDialog dialog = new RewardPointsDialog(FreeMembershipActivity.this.context, pointsId);
                                dialog.show();
                                dialog.setOnClickListening(new RewardPointsDialog.OnClickListening() {
                                    // Confirming the dialog fires two independent requests: a
                                    // claim for "2" and a completion report for "3". Their replies
                                    // can arrive in either order, and each success refetches the
                                    // list, so one confirm triggers two list reloads.
                                    @Override
                                    public void onClick() {
                                        receiveMember(pointsId);
                                        taskComplete("3");
                                    }
                                });
                            }

                        }
                    }
                });
    }

    /**
     * Claims the reward for pointsId; success shows a toast and refetches so the task's row
     * reflects the claim.
     */
    public void receiveMember(String pointsId) {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pointsId", pointsId);
        service.receiveMember(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            UITools.showToast("领取成功");
                            getExperienceTaskType();
                        }
                    }
                });
    }


    /**
     * Sends the build's channel string as channelCode. The list is replaced only when the reply
     * carries at least one item; a null or empty reply keeps the rows already shown.
     */
    public void getExperienceTaskType() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("channelCode", BuildTools.getChannelStr());
        service.getExperienceTaskType(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<MemberCenterBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<MemberCenterBean>> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            if (response != null) {
                                List<MemberCenterBean> data = response.getData();
                                if (data != null && data.size() > 0) {
                                    list.clear();
                                    // The empty bean at index 0 shifts the server items down by
                                    // one: 3 tasks become 4 rows, and server item i sits at
                                    // adapter position i+1.
                                    list.add(new MemberCenterBean());
                                    list.addAll(data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIv) {
            finish();
        }
    }

    /**
     * Loads one reward video for codeId with load type LOAD; the reply comes through the listener,
     * and a load error is only logged, so the task is not reported.
     */
    private void loadAd(String codeId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + String.valueOf(message));
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // Kept in a field so that the listeners set below and the show call all act on
                // this same ad.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                        // The only place the video task is reported: closing, skipping or a video
                        // error do not call taskComplete, so the task counts only when the first
                        // playback finishes.
                        taskComplete("6");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + code + " errorMsg:" + msg;
                        Log.e(TAG, "Callback --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");

                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }
                });
                // Replays only log; a completed replay does not call taskComplete, so replays earn
                // nothing here.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "Callback2222222222 --> onRewardVideoAdLoad");
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + code + " errorMsg:" + msg;

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onVideoError() {

                    }
                });
                mttRewardVideoAd.setRewardPlayAgainController(new TTRewardVideoAd.RewardAdPlayAgainController() {
                    @Override
                    public void getPlayAgainCondition(int rewardNum, TTRewardVideoAd.RewardAdPlayAgainController.Callback onReturnCondition) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("play_again_allow", true);//是否允许复玩
                        bundle.putString("play_again_reward_name", "金币");//复玩奖励
                        bundle.putString("play_again_reward_amount", rewardNum + "个");//复玩奖励数量
                        onReturnCondition.onConditionReturn(bundle);
                    }
                });
                //设置下载监听,用于监听广告下载以及应用安装的事件
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
                // Shown as soon as the load callback fires, without waiting for
                // onRewardVideoCached.
                mttRewardVideoAd.showRewardVideoAd(context);
                // Records that the user has been through the explanation once, so later taps on
                // "6" go straight to initVideo.
                SpUtils.setPermission(true);
            }

            // Both caching callbacks only log; showing does not depend on them.
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd p0) {
                Log.e(TAG, "Callback --> onRewardVideoCached");
            }

        });
    }
}
