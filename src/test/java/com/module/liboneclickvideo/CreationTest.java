/*
 * Robolectric tests that drive the app's creation flows end to end, from the launcher through
 * sign-in and the creation tab to a picture or video generator and its submit button. They then
 * check what the test server received and what the works tab shows. entry() and start() build each
 * screen from the intent the previous one started, using open() and nextStarted(). Every
 * controller is kept in opened so that closeScreens can tear them down after each test. The server
 * state, including user records, seeded templates and the last request bodies, comes from AppRun
 * and is shared between the app and the assertions.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.liboneclickvideo.activity.OpeningPageActivity;
import com.module.liboneclickvideo.activity.fragment.WorksFragment;
import com.module.liboneclickvideo.activity.fragment.home.picture.PicToPictureHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.picture.TextToPictureHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.picture.TextToPictureLibLibFragment;
import com.module.liboneclickvideo.activity.fragment.home.video.PicToVideoTurboFragment;
import com.module.liboneclickvideo.activity.fragment.home.video.TextToVideoHuoShanFragment;
import com.module.liboneclickvideo.activity.fragment.home.video.TextToVideoTurboFragment;
import com.module.liboneclickvideo.activity.fragment.work.WorksPictureFragment;
import com.module.liboneclickvideo.activity.fragment.work.WorksVideoFragment;
import com.module.liboneclickvideo.activity.home.ReferencePictureSettingsActivity;
import com.module.liboneclickvideo.activity.home.WorkOkActivity;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.bean.FunctionBean;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.file.Files;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J18, J20-J23: generation from the creation tab to the result screen and the works tab. */
@RunWith(RobolectricTestRunner.class)
public class CreationTest extends AppRun {
    /**
     * Account that every entry() signs in with; tests read and change its server-side user record
     * through server.user(PHONE).
     */
    private static final String PHONE = "13800000007";
    /**
     * Key for server.lastBody(); a null result means the app sent no create request at all.
     */
    private static final String CREATE = "POST api/airecord/create";
    /**
     * Head bytes written into picture files; file() pads them out to the requested size.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};
    /**
     * Controllers in the order they were built by start() and open(). Tests that close a screen
     * themselves remove it from here first, so it is not destroyed twice.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Screen that start() opens after the splash; works() and the frozen-account test read their
     * views from it.
     */
    private FragmentActivity main;

    @After
    public void closeScreens() {
        // Screens are torn down newest first, so a screen is never destroyed while one it started
        // is still running.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void textToPictureFromTheCreationTab() throws Exception {
        // The button on the creation tab leads to a screen whose title shows the default model
        // before the test goes on.
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        View page = page(picture, TextToPictureHuoShanFragment.class);
        tapItem(page.findViewById(R.id.recyclerView), "4:3", R.id.item);
        tap(page.findViewById(R.id.isRecommend));
        type(page, "雪后的故宫");
        tap(page.findViewById(R.id.submit));
        await(picture::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject body = server.lastBody(CREATE);
        // The label picked in the list is not sent as is. The request carries the value that this
        // model maps "4:3" to.
        assertEquals("2304:1728", body.get("ratio").getAsString());
        // The isRecommend toggle tapped above is what turns recommend to 0 in the request.
        assertEquals(0, body.get("recommend").getAsInt());
        // The point balance left after one picture; it depends on the starting balance seeded for
        // this user.
        assertEquals(18, server.user(PHONE).restPower);
        // works() waits until at least one item is shown, so this asserts exactly one.
        assertEquals(1, works(WorksPictureFragment.class));
    }

    @Test
    public void libLibPictureChosenInTheModelList() throws Exception {
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        // Tapping the title opens the model list dialog, and the chosen model replaces the
        // fragment shown below it.
        tap(picture.findViewById(R.id.title));
        tapItem(dialog().findViewById(R.id.recyclerView), "LibLib文生图", R.id.itemLl);
        assertEquals("LibLib文生图", ((TextView) picture.findViewById(R.id.title)).getText().toString());
        View page = page(picture, TextToPictureLibLibFragment.class);
        tapItem(page.findViewById(R.id.recyclerView), "9:16", R.id.item);
        tapItem(page.findViewById(R.id.recyclerView1), "2", R.id.item);
        type(page, "海边的灯塔");
        tap(page.findViewById(R.id.submit));
        // LibLib, like the video models, opens the result screen after submitting, so it must be
        // shown and closed before the works tab can be reached.
        closeResult();
        JsonObject body = server.lastBody(CREATE);
        assertEquals("11", body.get("functionId").getAsString());
        assertEquals("512:910", body.get("ratio").getAsString());
        assertEquals(2, body.get("imgCount").getAsInt());
        assertEquals(16, server.user(PHONE).restPower);
        assertEquals(1, works(WorksPictureFragment.class));
    }

    @Test
    public void pictureToPictureWithAnUploadedPicture() throws Exception {
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        // The second tab switches to the picture-to-picture model, and the title text changes once
        // that has happened.
        tap(picture.findViewById(R.id.tab2));
        await(() -> "火山图生图".equals(((TextView) picture.findViewById(R.id.title)).getText().toString()));
        View page = page(picture, PicToPictureHuoShanFragment.class);
        tap(page.findViewById(R.id.uploadPictures));
        tap(dialog().findViewById(R.id.tab1));
        // No permission is granted yet, so the gallery choice first shows a dialog explaining the
        // storage permission.
        AlertDialog why = (AlertDialog) dialog();
        assertTrue(texts(why.getWindow().getDecorView()).contains("存储权限"));
        tap(why.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest asked = shadowOf(picture).getLastRequestedPermission();
        // Robolectric only records a permission request. The test grants the permission and calls
        // onRequestPermissionsResult by hand with the recorded request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        picture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        pick(picture, file("a.png", PNG, 100));
        // The close button becomes visible only once the picked picture has been taken, so it
        // marks the end of the upload.
        await(() -> page.findViewById(R.id.close).getVisibility() == View.VISIBLE);
        tapItem(page.findViewById(R.id.recyclerView), "4:3", R.id.item);
        tapItem(page.findViewById(R.id.recyclerView1), "3", R.id.item);
        type(page, "换成油画风格");
        tap(page.findViewById(R.id.submit));
        await(picture::isFinishing);
        JsonObject body = server.lastBody(CREATE);
        // The reference is sent as the URL the test server gave the uploaded file, not as the
        // local path.
        assertTrue(body.get("referenceImage").getAsString().startsWith(server.url() + "files/up/"));
        assertEquals("512:384", body.get("ratio").getAsString());
        assertEquals(3, body.get("imgCount").getAsInt());
        assertEquals(1, works(WorksPictureFragment.class));
    }

    @Test
    public void referenceSettingsReachTheRequest() throws Exception {
        // With the permission already granted, the upload button leads straight to the system
        // picker here, with no source dialog or rationale.
        grantCamera();
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        View page = page(picture, TextToPictureHuoShanFragment.class);
        tap(page.findViewById(R.id.uploadPictures));
        pick(picture, file("b.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, 100));
        // Picking a reference on this model opens the settings screen for how the picture is used.
        Activity settings = open();
        assertTrue(settings instanceof ReferencePictureSettingsActivity);
        tapItem(settings.findViewById(R.id.recyclerView), "角色特征", R.id.icon);
        ((SeekBar) settings.findViewById(R.id.seekbarVoice)).setProgress(30);
        tap(settings.findViewById(R.id.submit));
        assertTrue(settings.isFinishing());
        type(page, "穿汉服的少女");
        tap(page.findViewById(R.id.submit));
        await(picture::isFinishing);
        JsonObject body = server.lastBody(CREATE);
        assertEquals(2, body.get("specific").getAsInt());
        assertEquals(3.0, body.get("scale").getAsDouble(), 0.001);
        assertTrue(body.get("referenceImage").getAsString().endsWith(".jpg"));
    }

    @Test
    public void textToVideoOfTenSeconds() throws Exception {
        FragmentActivity video = entry(R.id.oneclickvideogeneration, "火山文生视频");
        View page = page(video, TextToVideoHuoShanFragment.class);
        tapItem(page.findViewById(R.id.recyclerView1), "10秒", R.id.item);
        // After choosing 10 seconds, the cost label updates to 18 before the test submits.
        await(() -> "18".equals(((TextView) page.findViewById(R.id.power)).getText().toString()));
        type(page, "鲸鱼跃出海面");
        tap(page.findViewById(R.id.submit));
        closeResult();
        assertEquals("4", server.lastBody(CREATE).get("functionId").getAsString());
        assertEquals(1, works(WorksVideoFragment.class));
    }

    @Test
    public void firstAndLastFrameVideo() throws Exception {
        grantCamera();
        FragmentActivity video = entry(R.id.oneclickvideogeneration, "火山文生视频");
        tap(video.findViewById(R.id.tab2));
        await(() -> "火山图生视频".equals(((TextView) video.findViewById(R.id.title)).getText().toString()));
        tap(video.findViewById(R.id.title));
        tapItem(dialog().findViewById(R.id.recyclerView), "Turbo图生视频", R.id.itemLl);
        View page = page(video, PicToVideoTurboFragment.class);
        // The first and last frame mode shows two upload slots, which are filled below from the
        // gallery and from the camera.
        tap(page.findViewById(R.id.firstLastFrameBtn));
        tap(page.findViewById(R.id.uploadPictures2));
        tap(dialog().findViewById(R.id.tab1));
        pick(video, file("first.png", PNG, 100));
        await(() -> page.findViewById(R.id.close2).getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.uploadPictures3));
        tap(dialog().findViewById(R.id.tab2));
        // The second source tab starts the camera with an output Uri under the app cache
        // directory.
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("/cache/", shot.getPath().substring(0, 7));
        // "/cache/" is 7 characters long, so a path like "/cache/x.png" becomes the file x.png in
        // the cache directory. The test writes the photo there, as a camera app would.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), shot.getPath().substring(7)).toPath(), PNG);
        // The result carries no data intent, because the app reads the picture from the output Uri
        // it passed.
        shadowOf(video).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> page.findViewById(R.id.close3).getVisibility() == View.VISIBLE);
        tapItem(page.findViewById(R.id.recyclerView), "16:9", R.id.item);
        type(page, "从春天到冬天");
        tap(page.findViewById(R.id.submit));
        closeResult();
        JsonObject body = server.lastBody(CREATE);
        assertEquals("5", body.get("functionId").getAsString());
        assertEquals(1, body.get("firstAndLastFrames").getAsInt());
        // Both frames travel in one field as two URLs joined by a comma.
        assertEquals(2, body.get("referenceImage").getAsString().split(",").length);
        assertEquals("16:9", body.get("ratio").getAsString());
        assertEquals(1, works(WorksVideoFragment.class));
    }

    @Test
    public void templateIsSavedInsteadOfGenerated() throws Exception {
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        View page = page(picture, TextToPictureHuoShanFragment.class);
        // Row 1 of the template list opens a dialog, and its use button copies the template text
        // into the describe field.
        tapItem(page.findViewById(R.id.recyclerViewTop), 1, R.id.item);
        tap(dialog().findViewById(R.id.use));
        assertEquals("赛博朋克风格的夜晚街道，霓虹灯闪烁", ((EditText) page.findViewById(R.id.describe)).getText().toString());
        tap(page.findViewById(R.id.submit));
        closeResult();
        // Submitting a template unchanged saves a record pointing at the template's existing
        // output, instead of asking for a new generation.
        assertNull(server.lastBody(CREATE));
        assertTrue(server.lastBody("POST api/airecord/saveRecord").get("outcome").getAsString().endsWith("tpl-3-2.png"));
        assertEquals(1, works(WorksPictureFragment.class));
    }

    @Test
    public void harmlessMistakesAreRefused() throws Exception {
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        // The first check is on empty text, before anything else.
        tap(page(picture, TextToPictureHuoShanFragment.class).findViewById(R.id.submit));
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        tap(picture.findViewById(R.id.tab2));
        View page = page(picture, PicToPictureHuoShanFragment.class);
        type(page, "换个背景");
        tap(page.findViewById(R.id.submit));
        assertEquals("请选择参考图", ShadowToast.getTextOfLatestToast());
        grantCamera();
        tap(page.findViewById(R.id.uploadPictures));
        tap(dialog().findViewById(R.id.tab1));
        // A picture that is neither jpg nor png is refused with a toast.
        pick(picture, file("c.gif", "GIF89a".getBytes(), 100));
        assertEquals("请上传jpg或png格式的图片", ShadowToast.getTextOfLatestToast());
        tap(page.findViewById(R.id.uploadPictures));
        tap(dialog().findViewById(R.id.tab1));
        // 10 × 1024 × 1024 + 1 = 10485761 bytes, one byte over the limit. The picture stays unset
        // and no upload request is made.
        pick(picture, file("d.png", PNG, 10L * 1024 * 1024 + 1));
        assertEquals(View.GONE, page.findViewById(R.id.close).getVisibility());
        assertNull(server.lastBody("POST api/files/upload"));
        assertNull(server.lastBody(CREATE));
    }

    @Test
    public void outOfPointsOpensTheMemberCentre() throws Exception {
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        // The balance is set to zero after sign-in, so the next submit is refused.
        server.user(PHONE).restPower = 0;
        View page = page(picture, TextToPictureHuoShanFragment.class);
        type(page, "月下的竹林");
        tap(page.findViewById(R.id.submit));
        Intent centre = nextStarted();
        assertEquals(MemberCenterActivity.class.getName(), centre.getComponent().getClassName());
        // For this user type the member centre opens without a function bean.
        assertNull(centre.getSerializableExtra("bean"));
        assertEquals("积分不足，请开通会员", ShadowToast.getTextOfLatestToast());
        // After the user type changes, the same refusal passes the current function's bean to the
        // member centre.
        server.user(PHONE).userType = 2;
        tap(page.findViewById(R.id.submit));
        centre = nextStarted();
        assertEquals(MemberCenterActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("13", ((FunctionBean) centre.getSerializableExtra("bean")).id);
        // Being sent to the member centre does not close the generator screen.
        assertFalse(picture.isFinishing());
    }

    @Test
    public void aigcConsentIsAskedFirstWhenTheChannelWantsIt() throws Exception {
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        // The channel flag is set after the screen opened and is read when submit is tapped.
        App.channelBean.aigcStatus = "1";
        View page = page(picture, TextToPictureHuoShanFragment.class);
        type(page, "雨中的霓虹街道");
        tap(page.findViewById(R.id.submit));
        tap(dialog().findViewById(R.id.cancelTv));
        tap(page.findViewById(R.id.submit));
        tap(dialog().findViewById(R.id.okTv));
        // Neither cancelling nor accepting the consent dialog submits by itself; only the next tap
        // on submit sends the request.
        assertNull(server.lastBody(CREATE));
        tap(page.findViewById(R.id.submit));
        await(picture::isFinishing);
        assertEquals("雨中的霓虹街道", server.lastBody(CREATE).get("content").getAsString());
    }

    @Test
    public void frozenAccountCannotOpenTheGenerators() throws Exception {
        signIn(PHONE);
        // The disabled flag is read while the app starts, so it is set before start().
        server.user(PHONE).isDisable = "1";
        start();
        tap(main.findViewById(R.id.oneclickimagegeneration));
        assertEquals("无法使用功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void templateRowsAndBannerShowTheirOwnTemplates() throws Exception {
        // Prefix for the seeded picture URLs served by the test server; each template joins up to
        // two of them with a comma.
        String ph = server.url() + "files/ph/128x128/rows-";
        // Four templates under key "3": one without pictures, two with two pictures each, and one
        // whose list ends after a single picture and a trailing comma.
        server.seed.getAsJsonObject("templates").add("3", JsonParser.parseString("[" + template("无参考图", "")
                + "," + template("双图一", ph + "b1.png," + ph + "b2.png") + "," + template("双图二", ph + "c1.png," + ph + "c2.png")
                + "," + template("只有一张", ph + "d1.png,") + "]"));
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        View page = page(picture, TextToPictureHuoShanFragment.class);
        RecyclerView rows = page.findViewById(R.id.recyclerViewTop);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        // Rows 1 and 2 must fill both of their image views, one per picture in their
        // comma-separated list.
        await(() -> shows(rows, 1, R.id.icon) && shows(rows, 1, R.id.icon1) && shows(rows, 2, R.id.icon) && shows(rows, 2, R.id.icon1));
        // Row 3 may be off screen, so it is scrolled into layout before its image is checked.
        rows.scrollToPosition(3);
        await(() -> shows(rows, 3, R.id.icon));
        // Tapping a row opens a banner dialog with pages of its own.
        tapItem(rows, 0, R.id.item);
        ((BaseBanner<?, ?>) dialog().findViewById(R.id.vp_branner)).getViewPager().setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Banner page 1 shows "双图二", the third row and not the second, so the banner's pages do
        // not line up with the rows.
        assertEquals("双图二", ((TextView) dialog().findViewById(R.id.name)).getText().toString());
        tap(dialog().findViewById(R.id.use));
        assertEquals("双图二", ((EditText) page.findViewById(R.id.describe)).getText().toString());
    }

    @Test
    public void closingTheTemplatePictureAsksForAPictureAgain() throws Exception {
        // The seed is changed before the screen opens, so the template list built from it carries
        // manner 2 for its first entry.
        server.seed.getAsJsonObject("templates").getAsJsonArray("4").get(0).getAsJsonObject().addProperty("manner", 2);
        grantCamera();
        FragmentActivity picture = entry(R.id.oneclickimagegeneration, "火山文生图");
        tap(picture.findViewById(R.id.tab2));
        View page = page(picture, PicToPictureHuoShanFragment.class);
        tap(page.findViewById(R.id.uploadPictures));
        tap(dialog().findViewById(R.id.tab1));
        pick(picture, file("e.png", PNG, 100));
        await(() -> page.findViewById(R.id.close).getVisibility() == View.VISIBLE);
        tapItem(page.findViewById(R.id.recyclerViewTop), 0, R.id.item);
        tap(dialog().findViewById(R.id.use));
        // Closing the picture after using the template clears the reference, so submit falls back
        // to asking for one and saves nothing.
        tap(page.findViewById(R.id.close));
        tap(page.findViewById(R.id.submit));
        assertEquals("请选择参考图", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("POST api/airecord/saveRecord"));
    }

    @Test
    public void videoAnsweredAfterTheScreenClosed() throws Exception {
        FragmentActivity video = entry(R.id.oneclickvideogeneration, "火山文生视频");
        tap(video.findViewById(R.id.title));
        tapItem(dialog().findViewById(R.id.recyclerView), "Turbo文生视频", R.id.itemLl);
        View page = page(video, TextToVideoTurboFragment.class);
        type(page, "落日下的帆船");
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver, such as a result arriving for a destroyed screen, are
        // collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            act(page.findViewById(R.id.submit)::performClick);
            // The generator screen is destroyed straight after the click and is removed from
            // opened, so closeScreens does not destroy it again.
            opened.remove(opened.size() - 1).pause().stop().destroy();
            assertEquals(WorkOkActivity.class.getName(), nextStarted().getComponent().getClassName());
            // Runs whatever the answer posted to the main thread after the screen was gone.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The handler is reset in finally, so later tests get RxJava's default error handling
            // even if an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertEquals("落日下的帆船", server.lastBody(CREATE).get("content").getAsString());
    }

    /** Signs in, starts the app from its launcher and opens a creation entry; waits for its model title. */
    private FragmentActivity entry(int button, String title) throws Exception {
        // Every entry signs in and launches the app afresh. A test that needs the server state
        // changed before start must do it before calling entry().
        signIn(PHONE);
        start();
        tap(main.findViewById(button));
        FragmentActivity screen = open();
        await(() -> title.equals(((TextView) screen.findViewById(R.id.title)).getText().toString()));
        return screen;
    }

    /** From the launcher to the creation tab. */
    private void start() throws Exception {
        ActivityController<OpeningPageActivity> splash = Robolectric.buildActivity(OpeningPageActivity.class).setup();
        opened.add(splash);
        // The splash finishes on its own and starts the main screen, which open() then builds from
        // that intent.
        await(() -> splash.get().isFinishing());
        main = open();
        // The creation tab is tapped only once the signed-in user has been loaded into App.user.
        await(() -> App.user != null);
        tap(main.findViewById(R.id.creation));
    }

    private static Intent nextStarted() {
        // A one-element array lets the lambda store the intent it polled. getNextStartedActivity
        // removes each intent it returns, so consecutive calls see consecutive starts.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open() throws Exception {
        Intent intent = nextStarted();
        // The class named in the intent's component is built with that same intent and taken
        // through setup, so it sees the extras the app passed.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The result screen is shown, then closed by its back button. */
    private void closeResult() throws Exception {
        Activity ok = open();
        assertTrue(ok instanceof WorkOkActivity);
        tap(ok.findViewById(R.id.backIv));
        // The back button only finishes the result screen, so its controller is also destroyed and
        // removed here.
        opened.remove(opened.size() - 1).pause().stop().destroy();
    }

    /** Items in the works tab's page of this kind, once the works tab has been brought up. */
    private int works(Class<? extends Fragment> kind) {
        // The test never taps the works tab, so this waits for the app to show it after a
        // creation.
        await(() -> find(main.getSupportFragmentManager(), WorksFragment.class) != null
                && find(main.getSupportFragmentManager(), WorksFragment.class).isVisible());
        FragmentManager children = find(main.getSupportFragmentManager(), WorksFragment.class).getChildFragmentManager();
        // Picture and video works sit in separate child fragments of the works tab, and the wanted
        // one is found by its class.
        RecyclerView list = find(children, kind).getView().findViewById(R.id.recyclerView);
        // Returns only once the list has items, so a count of zero is never returned and the wait
        // ends in failure instead.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /**
     * Returns the first fragment of the kind, or null when none has been added yet.
     */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> kind) {
        for (Fragment f : manager.getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static View page(FragmentActivity screen, Class<? extends Fragment> kind) {
        // The fragment must be added and have created its view, since tests look up widgets inside
        // it.
        await(() -> find(screen.getSupportFragmentManager(), kind) != null && find(screen.getSupportFragmentManager(), kind).getView() != null);
        return find(screen.getSupportFragmentManager(), kind).getView();
    }

    /**
     * Sets the prompt field directly, without key events.
     */
    private static void type(View page, String text) {
        ((EditText) page.findViewById(R.id.describe)).setText(text);
    }

    /** Taps the row of a list: the one at this position, or the one showing this label. */
    private static void tapItem(View list, Object row, int target) throws InterruptedException {
        // Each row is scrolled into layout before its views are read, because off-screen rows have
        // no views.
        RecyclerView recycler = (RecyclerView) list;
        await(() -> recycler.getAdapter().getItemCount() > 0);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            int position = i;
            recycler.scrollToPosition(position);
            await(() -> recycler.getLayoutManager().findViewByPosition(position) != null);
            View item = recycler.getLayoutManager().findViewByPosition(position);
            // An Integer row matches the boxed position, for example 1 matches i = 1. A String row
            // matches when one line of the row's text equals it exactly, so "2" does not match
            // "2:3".
            if (row.equals(position) || Arrays.asList(texts(item).split("\n")).contains(row)) {
                tap(item.findViewById(target));
                return;
            }
        }
        // No row matched, so the test fails with the wanted row in the message.
        throw new AssertionError("no row " + row);
    }

    private static String template(String content, String picture) {
        // Builds one template entry with manner 1 and one file. The content and picture text go in
        // unescaped, so they must not contain quotes.
        return "{\"content\": \"" + content + "\", \"manner\": 1, \"referenceImage\": \"" + picture + "\", \"fileList\": [{\"url\": \"x.png\"}]}";
    }

    /** Whether the row at this position is laid out and its image view holds a picture. */
    private static boolean shows(RecyclerView rows, int position, int image) {
        // A row that is not laid out counts as not shown.
        View row = rows.getLayoutManager().findViewByPosition(position);
        return row != null && ((ImageView) row.findViewById(image)).getDrawable() != null;
    }

    private static void grantCamera() {
        // Granted on the application, so later permission checks pass without a rationale dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Answers the system picker the screen opened with this file. */
    private static void pick(Activity screen, File file) {
        // The screen must have asked for content with ACTION_GET_CONTENT; the answer is then a
        // file Uri in the data intent.
        Intent asked = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs the result handling and the file checks queued on the main thread before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File file(String name, byte[] head, long size) throws Exception {
        // Files are written to the app files directory, so the app can open them through the file
        // Uri.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write(head);
            // The file is extended to the full size after the head is written, so the app's size
            // checks see exactly this many bytes.
            out.setLength(size);
        }
        return file;
    }
}
