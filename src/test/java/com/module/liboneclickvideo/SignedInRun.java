package com.module.liboneclickvideo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.liboneclickvideo.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Tests that start from a signed-in app: consent given, signed in through the app's LoginPresenter. */
public abstract class SignedInRun extends AppRun {
    protected static final String PHONE = "13800000001";

    /** Starts the app from its launcher and waits for MainActivity and its App.user. */
    protected MainActivity start() throws Exception {
        App.user = null;
        MainActivity main = (MainActivity) launch();
        await(() -> App.user != null);
        return main;
    }

    protected MainActivity startSignedIn() throws Exception {
        return startSignedIn(PHONE);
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
