package com.module.liboneclickvideo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.OpeningPageActivity;
import com.module.liboneclickvideo.mvp.LoginPresenter;
import com.module.liboneclickvideo.mvp.view.LoginView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Tests that start from a signed-in app: consent given, signed in through the app's LoginPresenter. */
public abstract class SignedInRun extends AppRun {
    protected static final String PHONE = "13800000001";

    /** Signs PHONE in with the SMS code the stand-in made up, stored as the app stores a sign-in. */
    protected void signIn() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(app, "yinsidoushu", 3);
        boolean[] in = {false};
        LoginPresenter login = new LoginPresenter(app, new LoginView() {
            public void loginSucceed(String message) { in[0] = true; }
            public void registerSucceed() { }
        });
        login.verificationcode(PHONE, 3);
        await(() -> server.lastCode(PHONE) != null);
        login.login(PHONE, server.lastCode(PHONE), "test-device");
        await(() -> in[0]);
    }

    /** Starts the app from its launcher and waits for MainActivity and its App.user. */
    protected MainActivity start() throws Exception {
        App.user = null;
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        await(splash::isFinishing);
        MainActivity main = (MainActivity) next(splash);
        await(() -> App.user != null);
        return main;
    }

    protected MainActivity startSignedIn() throws Exception {
        signIn();
        return start();
    }

    /** The latest showing dialog of this type, or null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    /** The view of MainActivity's tab fragment of this type, or null while it is not added. */
    protected static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** Lets queued work and short timers run. */
    protected static void idle() {
        for (int i = 0; i < 5; i++) {
            await(() -> true);
        }
    }
}
