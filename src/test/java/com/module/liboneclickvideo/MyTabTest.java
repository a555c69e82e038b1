/*
 * Signs in a fixed phone before each test and exercises the my tab and the screens it leads to
 * against the test backend: profile and membership, recommended apps and their stats, settings
 * with account data and cache clearing, log out, account deletion and its failure, the about
 * screen's contacts, filings, update check and download, the privacy policy and feedback. main()
 * launches the main activity at most once per test and my() and settings() reuse it, while about
 * and deletion screens are sometimes started directly. Backend state is set through server.user
 * and server.seed before a screen loads, and results are read back from the server.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.mobile.feedbacklib.FeedbackActivity;
import cn.com.mobile.networklib.network.RetrofitUtil;

import com.google.gson.JsonObject;
import com.king.app.updater.service.DownloadService;
import com.module.liboneclickvideo.activity.LoginActivity;
import com.module.liboneclickvideo.activity.PrivacyPolicyActivity;
import com.module.liboneclickvideo.activity.WebHtmlActivity;
import com.module.liboneclickvideo.activity.fragment.MySelfFragment;
import com.module.liboneclickvideo.activity.my.AboutActivity;
import com.module.liboneclickvideo.activity.my.PersonListActivity;
import com.module.liboneclickvideo.activity.my.SettingActivity;
import com.module.liboneclickvideo.activity.my.ZhuXiaoActivity;
import com.module.liboneclickvideo.dialog.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The my tab (J29, J41) and what it opens: settings and cache (J35), log out (J36), account deletion (J37), about (J38), policies (J03), feedback (J40). */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends AppRun {
    private static final String PHONE = "13800000010";
    /**
     * Set by main(); null at the start of each test, since JUnit creates a new instance per test.
     */
    private Activity main;

    @Before
    public void signedIn() {
        // Runs before each test, so every test starts signed in as PHONE; the main activity is not
        // launched until main() is called.
        signIn(PHONE);
    }

    @Test
    public void profileShowsTheServersUserAndMembership() throws Exception {
        BackendServer.User me = server.user(PHONE);
        // The backend user is changed before my() launches the app, so the first profile load
        // already shows the new membership.
        me.userType = 2;
        me.expirationDate = "2099-12-31";
        View my = my();
        await(() -> texts(my).contains("UID:" + me.id));
        String shown = texts(my);
        // 用户0010 ends with the last four digits of PHONE.
        assertTrue(shown, shown.contains("用户0010\n(手机号登录)\nUID:" + me.id));
        assertTrue(shown, shown.contains("到期时间：2099-12-31"));
        assertEquals("20", texts(my.findViewById(R.id.dianshu)).trim());
    }

    @Test
    public void aRecommendedAppIsLoggedAndOpensItsPage() throws Exception {
        View my = my();
        RecyclerView apps = my.findViewById(R.id.recyclerView);
        // appStats gives two counts per app id; the asserts show app 7 counted once in index 0
        // after the list shows, and app 5 at {1, 1} after its row is opened.
        await(() -> apps.getChildCount() == 2 && server.appStats("7")[0] == 1);
        assertTrue(texts(my).contains("推荐应用\nAI写作\n变声器"));
        tap(apps.getChildAt(0).findViewById(R.id.itemLl));
        Activity page = next(main);
        await(() -> server.appStats("5")[1] == 1);
        assertArrayEquals(new int[]{1, 1}, server.appStats("5"));
        assertEquals("https://www.example.com/apps/writing", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The opened page's content root must have fitsSystemWindows set.
        assertTrue(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).getFitsSystemWindows());
    }

    @Test
    public void settingsShowTheAccountAndClearTheCache() throws Exception {
        // Writes a 3072-byte file into the cache dir: 3072 / 1024 = 3, which settings shows as
        // 3.00KB.
        File cached = new File(main().getCacheDir(), "img/a.png");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3072]);
        }
        Activity settings = settings();
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains(server.user(PHONE).id + "\n手机号\n" + PHONE + "\n"));
        assertTrue(shown, shown.contains("普通用户") && shown.contains("3.00KB"));
        // Tapping totalCacheTv clears the cache: the label drops to 0K and the file is deleted.
        tap(settings.findViewById(R.id.totalCacheTv));
        assertTrue(texts(settings.getWindow().getDecorView()).contains("0K"));
        assertFalse(cached.exists());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        Activity settings = settings();
        tap(settings.findViewById(R.id.logout));
        // okTv confirms the log-out dialog.
        tap(dialog().findViewById(R.id.okTv));
        await(settings::isFinishing);
        assertTrue(next(settings) instanceof LoginActivity);
        // getifLogin must read 0 once logged out.
        assertEquals(0, AppData.getifLogin(settings));
        // userInfo through the token Retrofit now gets 401, so the old session no longer works on
        // the server.
        assertEquals(401, RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).userInfo().blockingFirst().code);
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() throws Exception {
        Activity settings = settings();
        tap(settings.findViewById(R.id.zhuxiao));
        Activity zhuxiao = next(settings);
        tap(zhuxiao.findViewById(R.id.zhuxiao));
        tap(dialog().findViewById(R.id.okTv));
        await(zhuxiao::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(next(zhuxiao) instanceof LoginActivity);
        // server.user returns null for the deleted account.
        assertNull(server.user(PHONE));
    }

    @Test
    public void aFailedAccountDeletionKeepsTheUserSignedIn() {
        Activity zhuxiao = Robolectric.setupActivity(ZhuXiaoActivity.class);
        // Set after the activity is created, so only the deletion request goes to this address.
        AppData.BaseUrl = "http://127.0.0.1:1/";
        tap(zhuxiao.findViewById(R.id.zhuxiao));
        tap(dialog().findViewById(R.id.okTv));
        // The failure is awaited through a MyObserver log entry whose throwable mentions that
        // address.
        await(() -> ShadowLog.getLogsForTag("MyObserver").stream().anyMatch(log -> String.valueOf(log.throwable).contains("127.0.0.1:1")));
        assertFalse(zhuxiao.isFinishing());
        // No toast at all: the failure is only logged.
        assertEquals(0, ShadowToast.shownToastCount());
        // Still signed in: getifLogin stays 1.
        assertEquals(1, AppData.getifLogin(zhuxiao));
    }

    @Test
    public void aboutShowsContactsFilingsListsAndANewVersion() throws Exception {
        // The installed 1.0.0 is a substring of the newer 11.0.0.
        server.seed.getAsJsonObject("version").addProperty("version", "11.0.0");
        tap(my().findViewById(R.id.aboutLl));
        Activity about = next(main);
        RecyclerView contacts = about.findViewById(R.id.recyclerView);
        // The four contact rows, the newVersion marker and the ICP line load separately, so all
        // are awaited together.
        await(() -> contacts.getChildCount() == 4 && about.findViewById(R.id.newVersion).isShown()
                && texts(about.getWindow().getDecorView()).contains("ICP备案号"));
        String shown = texts(about.getWindow().getDecorView());
        assertTrue(shown, shown.contains("手机号\n查看\n微信\n查看\nqq\n查看\nemail") && shown.contains("ICP备案号:京ICP备2024000000号-1A"));

        // Row 1 is the second contact; tapping it shows the account in a dialog, and okTv copies
        // it.
        tap(contacts.getChildAt(1).findViewById(R.id.itemLl));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("yijianshipin_kf"));
        tap(dialog().findViewById(R.id.okTv));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // newVersion opens the update dialog with the seeded update text.
        tap(about.findViewById(R.id.newVersion));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("修复已知问题，优化生成速度。"));

        tap(about.findViewById(R.id.gongshi));
        Activity filings = next(about);
        await(() -> texts(filings.getWindow().getDecorView()).contains("网信算备110000000000002号"));
        assertTrue(texts(filings.getWindow().getDecorView()).contains("算法备案公示\n一键视频生成合成算法"));

        tap(about.findViewById(R.id.geren));
        Activity person = next(about);
        assertTrue(person instanceof PersonListActivity);
        assertTrue(texts(person.getWindow().getDecorView()).contains("收集个人信息清单明示"));

        tap(about.findViewById(R.id.beianhao));
        assertEquals("https://beian.miit.gov.cn/", shadowOf((WebView) next(about).findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aboutFollowsEachFilingSwitchAndChecksTheUpdateAddress() throws Exception {
        // With algorithmShow and algorithmWoleShow both 0, gongshi stays hidden while beianhao
        // still opens a page.
        JsonObject icp = server.seed.getAsJsonObject("icp");
        icp.addProperty("algorithmShow", "0");
        icp.addProperty("algorithmWoleShow", "0");
        // 1.1.0 counts as newer than the installed version, so newVersion shows; this packageUrl
        // is later refused with 升级地址不正确.
        server.seed.getAsJsonObject("version").addProperty("version", "1.1.0");
        server.seed.getAsJsonObject("version").addProperty("packageUrl", "https://www.example.com/download");
        // A second AboutActivity is started after the switches change, so it loads the new seed
        // values.
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        await(() -> about.findViewById(R.id.newVersion).isShown() && texts(about.findViewById(R.id.beianhao)).contains("ICP"));
        assertFalse(about.findViewById(R.id.gongshi).isShown());
        tap(about.findViewById(R.id.beianhao));
        assertTrue(next(about) instanceof WebHtmlActivity);

        // icpShow 0 makes beianhao start nothing, and algorithmShow 1 shows gongshi again while
        // algorithmWoleShow stays 0.
        icp.addProperty("icpShow", "0");
        icp.addProperty("algorithmShow", "1");
        Activity second = Robolectric.setupActivity(AboutActivity.class);
        await(() -> second.findViewById(R.id.gongshi).isShown() && second.findViewById(R.id.newVersion).isShown());
        tap(second.findViewById(R.id.beianhao));
        assertNull(shadowOf(second).getNextStartedActivity());
        tap(second.findViewById(R.id.newVersion));
        assertEquals("升级地址不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedUpdateDownloadClosesItsProgress() throws Exception {
        server.seed.getAsJsonObject("version").addProperty("version", "1.1.0");
        // Points the package at a file the server does not have, so the download fails.
        server.seed.getAsJsonObject("version").addProperty("packageUrl", server.url() + "files/missing.apk");
        // Robolectric binds no service by itself.
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(new Intent()));
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        await(() -> about.findViewById(R.id.newVersion).isShown());
        tap(about.findViewById(R.id.newVersion));
        tap(dialog().findViewById(R.id.okTv));
        // The failure may already have come while the tap ran.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream().filter(ProgressDialog.class::isInstance).findFirst().get();
        // The test passes once the progress dialog is dismissed after the failure.
        await(() -> !progress.isShowing());
    }

    @Test
    public void policyDocumentsShowTheServersTexts() throws Exception {
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        tap(about.findViewById(R.id.yingsi));
        Activity policy = next(about);
        assertTrue(policy instanceof PrivacyPolicyActivity);
        WebView page = policy.findViewById(R.id.webView);
        // The policy text comes from the server through loadDataWithBaseURL; it is null until that
        // load happens.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("我们仅收集提供服务所必需的信息"));
        // The screen's title text must come first in the collected texts.
        assertTrue(texts(policy.getWindow().getDecorView()).startsWith("隐私政策"));
    }

    @Test
    public void feedbackIsKeptByTheServer() throws Exception {
        tap(my().findViewById(R.id.feedbackLl));
        Activity feedback = next(main);
        assertTrue(feedback instanceof FeedbackActivity);
        tap(feedback.findViewById(R.id.submitTv));
        // An empty submission is refused with a toast and the screen stays open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedbackEt)).setText("希望增加更多视频风格");
        tap(feedback.findViewById(R.id.submitTv));
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Feedback is stored as the user's id, a colon and the text; a single entry proves exactly
        // one submission reached the server.
        assertEquals(Collections.singletonList(server.user(PHONE).id + ": 希望增加更多视频风格"), server.feedback());
    }

    private Activity main() throws Exception {
        // Launches the signed-in app on the first call and returns the same activity afterwards.
        if (main == null) main = launchSignedIn();
        return main;
    }

    /** The my tab's view in the signed-in app. */
    private View my() throws Exception {
        // Selects the my tab, then returns the MySelfFragment's view, or throws AssertionError
        // when no such fragment exists.
        tap(main().findViewById(R.id.my));
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof MySelfFragment) return f.getView();
        throw new AssertionError("no my tab");
    }

    private Activity settings() throws Exception {
        View my = my();
        // Waits for the profile UID so settings opens only after the user has loaded.
        await(() -> texts(my).contains("UID:" + server.user(PHONE).id));
        tap(main.findViewById(R.id.settingLl));
        Activity settings = next(main);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }
}
