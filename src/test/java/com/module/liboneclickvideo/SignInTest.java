/*
 * Drives the sign-in screens with Robolectric against the server object the tests share. Each test
 * starts from the launcher through launchAccepting, then taps and types into views. It then checks
 * toasts, the next started activity, AppData's login flag and the server's user record. The
 * helpers build on each other: signInBySms and otherLogin start from the screen launchAccepting
 * returns, and register, fill and passwordLogin act on the password-login screen that otherLogin
 * returns. Every tap first waits past the click debounce and drains the main looper, so work
 * queued by the previous step runs before the next click.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import com.module.liboneclickvideo.activity.LoginActivity;
import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.OpeningPageActivity;
import com.module.liboneclickvideo.activity.VerificationCodeActivity;
import com.module.liboneclickvideo.dialog.DialogPrivacyView;
import com.module.liboneclickvideo.dialog.DongjieDialog;
import com.module.liboneclickvideo.dialog.VerificationDialog;
import com.module.liboneclickvideo.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.mobile.networklib.network.SharedPreferencesUtils;

/** Every way into the app from its start (jobs J04-J12, J43, J44) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppRun {
    /**
     * PHONE is the number every test here signs in with. AGREE is the toast expected when a login
     * control is tapped before the agreement box is ticked.
     */
    static final String PHONE = "13800138000", AGREE = "登录/注册前请先阅读并同意相关协议";

    @Test
    public void oneClickUnavailableFallsBackToSmsCodeLogin() throws Exception {
        // signInBySms returns the finished SMS screen, and next gives the activity that screen
        // started, which must be the main screen.
        Activity main = next(signInBySms(PHONE));
        assertTrue(main instanceof MainActivity);
        // A signed-in app reads 1 here, while the refused login in loginRefusals leaves 0.
        assertEquals(1, AppData.getifLogin(main));
        // After the SMS-code route, the server must have stored loginType 3 for this user.
        assertEquals(3, server.user(PHONE).loginType);
    }

    @Test
    public void loginRefusals() throws Exception {
        // The agreement box is left unticked, so each of the three login rows below must refuse.
        Activity login = launchAccepting();
        for (int id : new int[]{R.id.phoneRl, R.id.weixinRl, R.id.qqRl}) {
            // Clearing the toast record before each tap keeps the toast from an earlier row from
            // passing the check for the next one.
            ShadowToast.reset();
            tap(login, id);
            assertEquals(AGREE, ShadowToast.getTextOfLatestToast());
        }
        // None of the three refused taps started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
        tap(login, R.id.agreeIv);
        tap(login, R.id.phoneRl);
        Activity sms = next(login);
        // The SMS screen has its own agreement box, so submit is refused again until that box is
        // ticked.
        tap(sms, R.id.submit);
        assertEquals(AGREE, ShadowToast.getTextOfLatestToast());
        tap(sms, R.id.agreeIv);
        tap(sms, R.id.submit);
        // With the agreement ticked, the phone field is checked first and then the code field.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.accountEt, PHONE);
        tap(sms, R.id.submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Requesting a code makes the server hold one for PHONE, so the typed "0" is judged
        // against a real code rather than a missing one.
        tap(sms, R.id.verificationCodeTv);
        await(() -> server.lastCode(PHONE) != null);
        type(sms, R.id.verificationCodeEt, "0");
        tap(sms, R.id.submit);
        // The wrong-code answer comes back from the server asynchronously, so the test waits for
        // the toast instead of asserting at once.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the SMS screen open and the login flag at 0.
        assertFalse(sms.isFinishing());
        assertEquals(0, AppData.getifLogin(sms));
    }

    @Test
    public void registerThenLogInWithPassword() throws Exception {
        Activity other = otherLogin();
        register(other, PHONE, "abc123");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A refused password login starts nothing, so passwordLogin returns null and leaves the
        // server's refusal toast.
        assertNull(passwordLogin(other, PHONE, "abc999"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(passwordLogin(other, PHONE, "abc123") instanceof MainActivity);
    }

    @Test
    public void resetPasswordThenLogIn() throws Exception {
        Activity other = otherLogin();
        register(other, PHONE, "old123");
        tap(other, R.id.forget);
        Activity reset = next(other);
        // This number was never registered, so asking for a code is refused with a toast and no
        // code is issued.
        type(reset, R.id.accountEt, "13900139000");
        tap(reset, R.id.verificationCodeTv);
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // Moves the main looper clock on by 61 seconds, so any countdown the first request started
        // has run out before fill taps the code button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(reset, R.id.biy);
        // Masking with TYPE_MASK_CLASS keeps only the class bits of the input type, so this
        // compares the field's class with TYPE_CLASS_TEXT after biy was tapped.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) reset.findViewById(R.id.passwordEt)).getInputType() & InputType.TYPE_MASK_CLASS);
        fill(reset, PHONE, "new456", "new457");
        // The two password fields differ, so submit only toasts and the form stays open with its
        // phone and code still filled in.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // Only the second password is corrected; the phone and the code that fill typed stay in
        // place for the resubmit.
        type(reset, R.id.passwordEt1, "new456");
        tap(reset, R.id.submit);
        await(reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the reset, the old password must be refused and the new one must reach the main
        // screen.
        assertNull(passwordLogin(other, PHONE, "old123"));
        assertTrue(passwordLogin(other, PHONE, "new456") instanceof MainActivity);
    }

    @Test
    public void noWeChatOrQQClientLeavesTheLoginScreen() throws Exception {
        Activity login = launchAccepting();
        // With the agreement ticked, neither tap is refused for consent, so what is checked is the
        // reaction to the missing clients.
        tap(login, R.id.agreeIv);
        tap(login, R.id.weixinRl);
        tap(login, R.id.qqRl);
        // Advancing one second lets any delayed reaction to the two taps run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void inviteLinkCreditsTheInviterOnRegister() throws Exception {
        // The first launch gets past the consent dialog, so the LoginActivity built next starts
        // without it.
        launchAccepting();
        // Builds LoginActivity straight from a VIEW intent carrying the invite link. Creating the
        // activity must store the link's taskId value through SpUtils.
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("oneclickvideo://invite?taskId=10042"))).setup().get();
        assertEquals("10042", SpUtils.getTaskId());
        tap(login, R.id.loginOther);
        // next(login) is the password-login screen, where register works as it does in the other
        // tests.
        register(next(login), PHONE, "abc123");
        // Registering hands the stored task id to the server as the new user's inviter, and the
        // stored id is then cleared to an empty string.
        assertEquals("10042", server.user(PHONE).inviterId);
        assertEquals("", SpUtils.getTaskId());
    }

    @Test
    public void signInIsRefreshedAtStartAndExpiresUnused() throws Exception {
        Activity sms = signInBySms(PHONE);
        // The isRefreshToken value stored by the SMS sign-in, which the start of the main screen
        // must replace.
        String login = pref("isRefreshToken");
        next(sms);
        // Opening the main screen refreshes the sign-in, so the stored value must change.
        await(() -> !login.equals(pref("isRefreshToken")));
        // 31 days is 2,678,400,000 ms, set as the server's laterMs so that the next start meets a
        // sign-in the server treats as expired.
        server.laterMs = Duration.ofDays(31).toMillis();
        Activity main = launchAccepting();
        // The launcher still routes to MainActivity; the expiry only shows after the server
        // answers, as a toast followed by a move to LoginActivity.
        assertTrue(main instanceof MainActivity);
        await(() -> "账号过期,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next(main) instanceof LoginActivity);
        assertEquals(0, AppData.getifLogin(main));
    }

    @Test
    public void unverifiedPhoneIsAskedToVerify() throws Exception {
        // The channel switch is seeded before any request, so every channel answer from the server
        // carries it.
        server.seed.getAsJsonObject("channel").addProperty("verificationState", "1");
        signInBySms(PHONE);
        // The next start, once the channel switches are in (MainActivity reads them without waiting).
        await(() -> App.channelBean != null && "1".equals(App.channelBean.verificationState));
        // A second start, now with the switch on, must show the verification dialog over the main
        // screen.
        launchAccepting();
        await(() -> shown(VerificationDialog.class) != null);
        VerificationDialog d = shown(VerificationDialog.class);
        ((EditText) d.findViewById(R.id.accountEt)).setText("13900139000");
        // The code is requested for a different number than PHONE, so the check at the end shows
        // which number the server recorded.
        d.findViewById(R.id.verificationCodeTv).performClick();
        await(() -> server.lastCode("13900139000") != null);
        ((EditText) d.findViewById(R.id.verificationCodeEt)).setText(server.lastCode("13900139000"));
        // The dialog closes only after the server accepts the code, so the test waits for that
        // rather than asserting straight after the click.
        d.findViewById(R.id.okTv).performClick();
        await(() -> !d.isShowing());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // The verified number is stored on the record of the signed-in user (PHONE), not under the
        // number that was verified.
        assertEquals("13900139000", server.user(PHONE).verification);
    }

    @Test
    public void frozenAccountIsToldAtStart() throws Exception {
        signInBySms(PHONE);
        // The account is disabled on the server only after signing in, so the next start meets a
        // frozen account that holds a stored sign-in.
        server.user(PHONE).isDisable = "1";
        Activity main = launchAccepting();
        assertTrue(main instanceof MainActivity);
        await(() -> shown(DongjieDialog.class) != null);
        // Tapping exit in the frozen-account dialog must close the main screen.
        shown(DongjieDialog.class).findViewById(R.id.exitTv).performClick();
        assertTrue(main.isFinishing());
    }

    /** Starts the app from its launcher (accepting the first-run consent) and returns the screen it reaches. */
    Activity launchAccepting() throws Exception {
        Activity splash = Robolectric.buildActivity(OpeningPageActivity.class).setup().get();
        // The consent dialog appears only while consent has not been given, so on later launches
        // dialog() is something else or not showing, and nothing is clicked.
        if (dialog() instanceof DialogPrivacyView && dialog().isShowing()) {
            dialog().findViewById(R.id.okTv).performClick();
        }
        await(splash::isFinishing);
        // The splash finishes before it is asked which activity it started.
        return next(splash);
    }

    /** From the start to the SMS-code screen (one-click login is unavailable) and signed in there; returns that screen. */
    Activity signInBySms(String phone) throws Exception {
        Activity login = launchAccepting();
        tap(login, R.id.agreeIv);
        tap(login, R.id.phoneRl);
        Activity sms = next(login);
        // One-click login is unavailable here, so the phone row must lead to the SMS-code screen.
        assertTrue(sms instanceof VerificationCodeActivity);
        tap(sms, R.id.agreeIv);
        type(sms, R.id.accountEt, phone);
        tap(sms, R.id.verificationCodeTv);
        // The test reads back the code the server issued and types it, so the sign-in goes through
        // the server's normal check.
        await(() -> server.lastCode(phone) != null);
        type(sms, R.id.verificationCodeEt, server.lastCode(phone));
        tap(sms, R.id.submit);
        // Returns the finished SMS screen rather than the next one, so callers such as
        // signInIsRefreshedAtStartAndExpiresUnused can read stored values before the main screen
        // starts.
        await(sms::isFinishing);
        return sms;
    }

    /**
     * Opens the password-login screen from the login screen and ticks its agreement box, so later
     * submits on it are not refused for consent.
     */
    Activity otherLogin() throws Exception {
        Activity login = launchAccepting();
        tap(login, R.id.loginOther);
        Activity other = next(login);
        tap(other, R.id.agreeIv);
        return other;
    }

    /** Registers through the password-login screen's "register" link. */
    void register(Activity other, String phone, String password) throws Exception {
        // The registration screen has its own agreement box, which must be ticked before fill
        // submits.
        tap(other, R.id.register);
        Activity reg = next(other);
        tap(reg, R.id.agreeIv);
        fill(reg, phone, password, password);
        // Registration ends when its screen finishes, which returns control to the password-login
        // screen passed in.
        await(reg::isFinishing);
    }

    /**
     * Shared by the registration and reset screens, which use the same view ids. It waits only for
     * the code to be issued and not for the submit result, so callers wait for the outcome
     * themselves.
     */
    void fill(Activity form, String phone, String password, String again) throws InterruptedException {
        type(form, R.id.accountEt, phone);
        tap(form, R.id.verificationCodeTv);
        await(() -> server.lastCode(phone) != null);
        type(form, R.id.verificationCodeEt, server.lastCode(phone));
        type(form, R.id.passwordEt, password);
        type(form, R.id.passwordEt1, again);
        tap(form, R.id.submit);
    }

    /** Password login; returns the main screen, or null when refused. */
    Activity passwordLogin(Activity other, String phone, String password) throws Exception {
        // Clearing the toast record makes a count above zero mean a toast from this attempt only.
        ShadowToast.reset();
        type(other, R.id.accountEt, phone);
        type(other, R.id.passwordEt, password);
        tap(other, R.id.submit);
        // A success finishes the screen and a refusal toasts, so waiting for either covers both
        // outcomes.
        await(() -> other.isFinishing() || ShadowToast.shownToastCount() > 0);
        return next(other);
    }

    /** A tap as a person makes it: the screens drop one that comes within 200 ms of the last (OnClickUtil). */
    static void tap(Activity screen, int id) throws InterruptedException {
        // Sleeps 210 ms of real time, just over the 200 ms window, so this click is not dropped as
        // a repeat of the last one.
        Thread.sleep(210);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * Sets the text directly, with no key events, before the next tap reads the field.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String pref(String key) {
        // Reads a stored string, with an empty string as the default when the key is absent.
        return (String) SharedPreferencesUtils.getParam(MyApplication.getInstance(), key, "");
    }
}
