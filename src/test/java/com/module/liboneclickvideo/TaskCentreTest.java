/*
 * Exercises the task list and the share screen reached from the my tab, checking toasts, row texts
 * and the user's restPower on the server. tasks() opens the list through fromMyTab and waits until
 * the reward-video row is bound. row finds a laid-out row by its text, and tapTask clicks that
 * row's btn. The h1000dp qualifier gives a tall screen, so the rows that row searches among are
 * laid out.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Free-membership tasks (J32) and sharing the app (J34). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TaskCentreTest extends AppRun {
    static final String PHONE = "13800000002";

    private Activity tasks() throws Exception {
        Activity tasks = fromMyTab(PHONE, R.id.tab2);
        // The list loads from the server asynchronously, so the reward-video row showing up marks
        // a filled list.
        await(() -> row(tasks, "观看激励视频") != null);
        return tasks;
    }

    /** The row of the task list that shows this text. */
    private static View row(Activity tasks, String text) {
        // Only children the RecyclerView has laid out are searched, and null is returned when none
        // of them shows the text.
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void tapTask(Activity tasks, String name) {
        // A missing row makes row return null, so this throws NullPointerException instead of
        // tapping.
        tap(row(tasks, name).findViewById(R.id.btn));
    }

    @Test
    public void finishedTasksAreClaimed() throws Exception {
        Activity tasks = tasks();
        tapTask(tasks, "每日签到"); // reported by the main screen at start, so claimable
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) && texts(row(tasks, "每日签到")).contains("已完成"));
        // Starting from the 20 restPower that the reward-video test finds unchanged, claiming the
        // sign-in task adds 5, to 25.
        assertEquals(25, server.user(PHONE).restPower);
        tapTask(tasks, "连续登录");
        // The consecutive-login row counts one day for this first sign-in and becomes claimable.
        await(() -> texts(row(tasks, "连续登录")).contains("已连续登录1天\n可领取"));
    }

    @Test
    public void rewardVideoWithoutAnAdCreditsNothing() throws Exception {
        Activity tasks = tasks();
        tapTask(tasks, "观看激励视频");
        tap(dialog().findViewById(R.id.ok)); // the explanation first, then the ad stand-in fills nothing
        await(() -> !dialog().isShowing());
        // With no ad shown, the task stays unfinished, so a second tap opens the explanation
        // dialog again.
        tapTask(tasks, "观看激励视频"); // no ad was shown, so the explanation comes again
        assertTrue(dialog().isShowing());
        assertTrue(texts(row(tasks, "观看激励视频")).contains("去完成"));
        assertEquals(20, server.user(PHONE).restPower);
    }

    @Test
    public void shareTaskHandsTheShareOnAndIsCredited() throws Exception {
        Activity tasks = tasks();
        tapTask(tasks, "分享软件");
        Activity share = next(tasks);
        // The share text comes from the server, so the test waits until content2 holds text before
        // tapping.
        await(() -> ((TextView) share.findViewById(R.id.content2)).length() > 0);
        tap(share.findViewById(R.id.weixinRl)); // no WeChat: told so, then the system chooser gets the poster
        assertTrue(ShadowToast.showedToast("微信未安装"));
        // The activity started is the system chooser, whose EXTRA_INTENT holds the share that
        // carries the poster path in its text.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("files/ph/540x960/share-poster.png"));
        // The handed-on share counts as one share, which makes that task claimable.
        await(() -> texts(row(tasks, "分享软件")).contains("已分享1次\n可领取"));
    }

    @Test
    public void linksAndDouyinNeedTheirApps() throws Exception {
        Activity share = fromMyTab(PHONE, R.id.tab3);
        // tab2 switches the share screen to its link card, whose text must load before the buttons
        // are tried.
        tap(share.findViewById(R.id.tab2));
        await(() -> texts(share.getWindow().getDecorView()).contains("一键视频\n一句话生成视频和图片，快来试试吧！"));
        tap(share.findViewById(R.id.weixinRl));
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        tap(share.findViewById(R.id.douyinRl));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Both refusals only toast, and no activity is started.
        assertNull(shadowOf(share).getNextStartedActivity());
    }
}
