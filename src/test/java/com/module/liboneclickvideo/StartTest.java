/*
 * Checks the splash screen's first-run consent and where the splash leads next. Each test builds
 * OpeningPageActivity with Robolectric and answers whatever dialog() reports, then waits for the
 * splash to finish. It then checks the started activity and the stored yinsidoushu value.
 * Accepting leaves that value at 3, and the third test seeds 3 beforehand to start as a second
 * launch would.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import com.module.liboneclickvideo.activity.LoginActivity;
import com.module.liboneclickvideo.activity.OpeningPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01/J02: the splash, the first-run privacy consent and the route to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {
    @Test
    public void firstLaunchAsksConsentAndAcceptedReachesLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        // The consent dialog is shown as the splash starts, so the test waits for it before
        // clicking okTv.
        await(() -> dialog() != null && dialog().isShowing());
        dialog().findViewById(R.id.okTv).performClick();
        await(splash::isFinishing);
        Activity login = next(splash);
        assertTrue(login instanceof LoginActivity);
        assertEquals(View.VISIBLE, login.findViewById(R.id.phoneRl).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginOther).getVisibility());
        // Accepting stores yinsidoushu as 3, the value that makes a later launch skip consent.
        assertEquals(3, (int) SharedPreferencesUtils.getParam(login, "yinsidoushu", 0));
    }

    @Test
    public void decliningBothFollowUpDialogsEndsTheSplash() throws Exception {
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        // Three cancels: the consent dialog and the two follow-up dialogs that each decline brings
        // up.
        for (int i = 0; i < 3; i++) {
            Dialog shown = dialog();
            shown.findViewById(R.id.cancelTv).performClick();
            // Each pass waits until a different dialog is showing or the splash has finished, so
            // no dialog is cancelled twice.
            await(() -> shown != dialog() || splash.isFinishing());
        }
        assertTrue(splash.isFinishing());
        // Declining everything starts no activity and leaves yinsidoushu at its default of 0.
        assertNull(next(splash));
        assertEquals(0, (int) SharedPreferencesUtils.getParam(splash, "yinsidoushu", 0));
    }

    @Test
    public void secondLaunchSkipsConsentAndShowsTheBackendSplashAd() throws Exception {
        // The plain activity only supplies a Context for writing the stored value before the
        // splash is built.
        SharedPreferencesUtils.setParam(Robolectric.buildActivity(Activity.class).get(), "yinsidoushu", 3);
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        TextView countdown = splash.findViewById(R.id.tvCountdown);
        // The countdown text appears once the splash ad from the server is up, before the splash
        // moves on.
        await(() -> countdown.getText().toString().equals("3s 跳过"));
        assertNull(dialog());
        await(splash::isFinishing);
        assertTrue(next(splash) instanceof LoginActivity);
    }
}
