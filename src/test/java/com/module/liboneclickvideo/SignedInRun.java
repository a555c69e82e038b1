package com.module.liboneclickvideo;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.liboneclickvideo.activity.MainActivity;

/** Tests that start from a signed-in app: consent given, signed in at the backend as the app stores a sign-in. */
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
