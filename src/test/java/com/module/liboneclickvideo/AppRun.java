package com.module.liboneclickvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.OpeningPageActivity;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.activity.home.OneClickVideoActivity;
import com.module.liboneclickvideo.utils.SpUtils;

import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import backend.BackendServer;
import com.module.liboneclickvideo.utls.OnClickUtil;
import cn.com.mobile.networklib.network.RetrofitUtil;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.dialog.RewardPointsDialog;

/** Test base: a backend stand-in per test, the app pointed at it, and helpers to drive screens. */
public abstract class AppRun {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0);
        server.start();
        App.BaseUrl = AppData.BaseUrl = server.url();
        // A fresh process: the generation screens' static choices as their onDestroy leaves them.
        OneClickPictureActivity.type = 3;
        OneClickVideoActivity.type = 1;
        OneClickPictureActivity.platform = OneClickVideoActivity.platform = 2;
        OneClickPictureActivity.homeBean = OneClickVideoActivity.homeBean = null;
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Builds and shows the activity that from started last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The latest showing dialog of this type, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    /** The visible texts under a view, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static void png(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Signs phone in through the backend's SMS-code login (after consent) and stores the session as LoginPresenter does. */
    public void signIn(String phone) {
        IService api = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        api.verificationcode(map).blockingFirst();
        map.put("code", server.lastCode(phone));
        User session = api.loginNew(RetrofitUtil.getRetrofitUtil().getTypeToBody(map)).blockingFirst().data;
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "yinsidoushu", 3);
        SpUtils.setLogin(true);
        AppData.setIsToken(session.access_token);
        AppData.setIsRefreshToken(session.refresh_token);
        AppData.setifLogin(RuntimeEnvironment.getApplication(), 1);
        App.user = null;
        App.channelBean = null;
    }

    /** Starts the app from its launcher and returns the screen the splash hands over to. */
    public static Activity launch() throws ClassNotFoundException {
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        await(splash::isFinishing);
        return next(splash);
    }

    /** Starts the signed-in app and returns its main screen once the first-login reward popup (J33) is up, so later dialogs are the latest. */
    public static Activity launchSignedIn() throws ClassNotFoundException {
        Activity main = launch();
        await(() -> shown(RewardPointsDialog.class) != null);
        return main;
    }

    /** Signed in as phone, from the app's start: the my tab, then its entry with this id; returns the screen that opens. */
    public Activity fromMyTab(String phone, int id) throws Exception {
        signIn(phone);
        Activity main = launch();
        main.findViewById(R.id.my).performClick();
        await(() -> main.findViewById(id) != null);
        tap(main.findViewById(id));
        return next(main);
    }

    /** Runs a user action after a pause: the app's double-tap guard (OnClickUtil) has seen no recent tap. */
    public static void act(Runnable action) {
        ReflectionHelpers.setStaticField(OnClickUtil.class, "lastClickTime", 0L);
        action.run();
    }

    /** Clicks, then runs what the click posted. */
    public static void tap(View view) {
        act(view::performClick);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signed in as phone, started from the launcher: the main screen once the user is loaded. */
    public MainActivity startSignedIn(String phone) throws Exception {
        signIn(phone);
        MainActivity main = (MainActivity) launch();
        await(() -> App.user != null);
        return main;
    }
}
