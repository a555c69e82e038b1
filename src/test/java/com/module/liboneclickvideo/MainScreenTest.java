/*
 * Starts MainActivity for a signed-in user against the test backend and checks what the main
 * screen does by itself: start-up calls that set payment flags, the token and the user, tab
 * switching, the double-back exit, the daily reward dialog, the update flow through
 * DownloadService, and popup, banner and floating ads. Backend answers are shaped by seeding JSON
 * under keys such as version and ads before start; shownTab finds the visible fragment so a test
 * can tell which tab a click or an ad opened.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import com.king.app.updater.service.DownloadService;
import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.activity.fragment.CreationFragment;
import com.module.liboneclickvideo.activity.fragment.HomeFragment;
import com.module.liboneclickvideo.activity.fragment.MySelfFragment;
import com.module.liboneclickvideo.activity.fragment.WorksFragment;
import com.module.liboneclickvideo.dialog.ImgDialog;
import com.module.liboneclickvideo.dialog.ProgressDialog;
import com.module.liboneclickvideo.dialog.RewardPointsDialog;
import com.module.liboneclickvideo.dialog.UpgradeDialog;
import com.module.liboneclickvideo.view.banner.ComplexImageBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs, start-up calls, daily reward, update check, ads, exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends SignedInRun {

    /**
     * Returns the first visible fragment in the support FragmentManager's list, or null when none
     * is visible.
     */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startUpCallsAreAnsweredAndTabsSwitch() throws Exception {
        // Both flags are cleared first, so the await below proves the start-up calls set them
        // again.
        AppData.isAliPay = AppData.isWeiXin = false;
        signIn(PHONE);
        // The token stored at sign-in is kept so the test can see the main screen replace it with
        // a different one.
        Object token = SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), "isToken", "");
        MainActivity main = start();
        await(() -> AppData.isAliPay && AppData.isWeiXin);
        await(() -> !token.equals(SharedPreferencesUtils.getParam(main, "isToken", "")));
        assertEquals(PHONE, App.user.phone);
        assertTrue(shownTab(main) instanceof HomeFragment);
        // The tabs are clicked in an order that ends on recommend, so the colour check at the end
        // reads the label of the selected tab.
        int[] tabs = {R.id.my, R.id.works, R.id.creation, R.id.recommend};
        Class<?>[] types = {MySelfFragment.class, WorksFragment.class, CreationFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertTrue(types[i].isInstance(shownTab(main)));
        }
        assertEquals(0xFFA38AFC, ((android.widget.TextView) main.findViewById(R.id.recommend)).getCurrentTextColor());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = startSignedIn();
        // The first back press only toasts and keeps the activity; the second press right after it
        // finishes.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dailyRewardIsOfferedOnceAndClaimed() throws Exception {
        startSignedIn();
        // The reward dialog appears asynchronously after start, so its presence is awaited before
        // okTv is clicked.
        await(() -> shown(RewardPointsDialog.class) != null);
        RewardPointsDialog reward = shown(RewardPointsDialog.class);
        reward.findViewById(R.id.okTv).performClick();
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reward.isShowing());
        // The claim must reach the backend: the user's restPower is read there, not from the
        // screen.
        assertEquals(25, server.user(PHONE).restPower);
        // The next start the task is already done: the stand-in refuses it, no popup.
        start();
        await(() -> "任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        // No reward dialog on the second start, since the task was already done.
        assertNull(shown(RewardPointsDialog.class));
    }

    @Test
    public void forcedUpdateDownloadsAndInstallsThePackage() throws Exception {
        // A forced update with a newer version and an apk package URL makes the upgrade dialog
        // appear.
        server.seed("version", "{\"isForceUpdate\":\"1\",\"version\":\"2.0.0\",\"packageUrl\":\"{base}files/app/oneclickvideo-2.0.0.apk\",\"updateContent\":\"新版本说明\"}");
        MainActivity main = startSignedIn();
        await(() -> shown(UpgradeDialog.class) != null);
        UpgradeDialog upgrade = shown(UpgradeDialog.class);
        assertTrue(texts(upgrade.getWindow().getDecorView()).contains("新版本说明"));
        // A forced update hides cancelTv, leaving okTv as the only way out of the dialog.
        assertEquals(View.GONE, upgrade.findViewById(R.id.cancelTv).getVisibility());
        // Robolectric binds no service by itself.
        Application app = main.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Maps the DownloadService component to the binder of a service built here, so the app's
        // bindService gets a connection and the download runs inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(new Intent()));

        upgrade.findViewById(R.id.okTv).performClick();
        // The progress dialog must be shown as soon as okTv is clicked; its dismissal marks the
        // end of the download.
        ProgressDialog progress = shown(ProgressDialog.class);
        assertNotNull(progress);
        await(() -> !progress.isShowing());
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forcedUpdateToALongerVersionReportsAFailedDownload() throws Exception {
        // The installed 1.0.0 is a substring of the newer 11.0.0; the package is missing.
        server.seed("version", "{\"isForceUpdate\":\"1\",\"version\":\"11.0.0\",\"packageUrl\":\"{base}files/gone.apk\",\"updateContent\":\"新版本说明\"}");
        MainActivity main = startSignedIn();
        await(() -> shown(UpgradeDialog.class) != null);
        Application app = main.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(new Intent()));

        shown(UpgradeDialog.class).findViewById(R.id.okTv).performClick();
        ProgressDialog progress = shown(ProgressDialog.class);
        await(() -> !progress.isShowing());
        // The seeded package file does not exist, so the download fails and the failure is
        // reported by toast once the progress closes.
        assertEquals("下载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateWithoutPackageAddressIsRefused() throws Exception {
        // A packageUrl without an apk file is refused before any dialog shows.
        server.seed("version", "{\"isForceUpdate\":\"1\",\"version\":\"2.0.0\",\"packageUrl\":\"{base}download\",\"updateContent\":\"新版本说明\"}");
        startSignedIn();
        await(() -> "升级地址不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown(UpgradeDialog.class));
    }

    @Test
    public void popupAdOpensTheTabItNames() throws Exception {
        // Slot 2 holds one image ad with isJump 1, linkType 2 and linkTarget 1, and the default
        // entry gives other slots no ads; the asserts require that clicking it closes the popup
        // and switches to CreationFragment.
        server.seed("ads", "{\"2\":{\"adType\":\"1\",\"adList\":[{\"url\":\"{base}files/ph/300x400/pop.png\",\"isJump\":\"1\",\"linkType\":\"2\",\"linkTarget\":\"1\"}]},"
                + "\"default\":{\"adType\":\"0\",\"adList\":[]}}");
        MainActivity main = startSignedIn();
        await(() -> shown(ImgDialog.class) != null);
        ImgDialog popup = shown(ImgDialog.class);
        popup.findViewById(R.id.adIv).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertTrue(shownTab(main) instanceof CreationFragment);
    }

    @Test
    public void creationBannerAndFloatingAdOpenTheirPages() throws Exception {
        // Slot 3 feeds the creation banner and slot 4 the floating ad, both linkType 1, so each
        // opens WebHtmlActivity with its linkTarget as the url extra.
        server.seed("ads", "{\"3\":{\"adType\":\"1\",\"adList\":[{\"url\":\"{base}files/ph/345x194/b.png\",\"isJump\":\"1\",\"linkType\":\"1\",\"linkTarget\":\"https://www.example.com/banner\"}]},"
                + "\"4\":{\"adType\":\"1\",\"adList\":[{\"url\":\"{base}files/ph/72x72/f.png\",\"showPage\":\"1,3\",\"isJump\":\"1\",\"linkType\":\"1\",\"linkTarget\":\"https://www.example.com/float\"}]},"
                + "\"default\":{\"adType\":\"0\",\"adList\":[]}}");
        MainActivity main = startSignedIn();
        main.findViewById(R.id.creation).performClick();
        await(() -> tab(main, CreationFragment.class) != null);
        View creation = tab(main, CreationFragment.class);
        // Both ad containers load asynchronously, so the clicks wait until each is shown.
        await(() -> creation.findViewById(R.id.bannerRl).isShown() && creation.findViewById(R.id.advertRl).isShown());
        ((ComplexImageBannerView) creation.findViewById(R.id.vp_branner)).getViewPager().getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.com/banner", page.getStringExtra("url"));
        creation.findViewById(R.id.img1).performClick();
        assertEquals("https://www.example.com/float", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        // img2 closes the floating ad, which hides advertRl.
        creation.findViewById(R.id.img2).performClick();
        assertEquals(View.GONE, creation.findViewById(R.id.advertRl).getVisibility());
    }
}
