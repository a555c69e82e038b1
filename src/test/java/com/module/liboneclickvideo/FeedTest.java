/*
 * Drives the signed-in main screen under Robolectric against the test backend to check the
 * recommend feed (HomeFragment) and the creation feed (CreationFragment). Helpers read the
 * backend's first work straight through IService, then find a tab's RecyclerView and a bound item,
 * awaiting each because fragments and adapters fill asynchronously. Each test compares what the
 * screens show with that backend data: page counts after load-more and refresh, binding of a
 * prefetched holder, a like kept across both tabs, the share intent, the same-style screen, the
 * frozen-user refusal and the creation card's detail page.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.fragment.CreationFragment;
import com.module.liboneclickvideo.activity.fragment.HomeFragment;
import com.module.liboneclickvideo.activity.home.OneClickPictureActivity;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.dialog.ShareDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The recommend and creation feeds: paging, work detail, like, share, same style. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends SignedInRun {

    /**
     * Builds an IService from RetrofitUtil's getRetrofitToken for App.BaseUrl, the same base the
     * app calls, so the test reads exactly the backend data the screens are showing.
     */
    private static IService service() {
        return RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
    }

    /** The feed's first work as the stand-in serves it. */
    private static HomeBean firstWork() {
        HashMap<String, String> query = new HashMap<>();
        query.put("pageNum", "1");
        query.put("pageSize", "10");
        // Page 1 with size 10 asks for the first page, so index 0 is the work the feed shows at
        // position 0. blockingFirst waits for the one response, and get(0) throws if the page is
        // empty, so the backend must hold at least one work.
        return service().userWorkList(query).blockingFirst().getData().get(0);
    }

    /** The page or card at position once the list shows it. */
    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the list has laid out that position,
        // hence the await before dereferencing; the second call then reads the holder that now
        // exists.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(MainActivity main, Class<? extends androidx.fragment.app.Fragment> tab) {
        // The tab's fragment view exists only after the start or tab click has been processed, so
        // its presence is awaited before its recyclerView is looked up.
        await(() -> tab(main, tab) != null);
        return tab(main, tab).findViewById(R.id.recyclerView);
    }

    private static String text(View item, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // item has no view with that id.
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFeedPagesAndRefreshes() throws Exception {
        signIn(PHONE);
        // Saves ten works, each with recommend 2 and a cueWord carrying its index, so the newest
        // is 作品9 and the recommend feed has at least one full page of them.
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> work = new HashMap<>();
            work.put("functionId", "13");
            work.put("cueWord", "作品" + i);
            work.put("outcome", server.url() + "files/ph/90x160/w" + i + ".png");
            work.put("recommend", 2);
            // The record fields travel in the query map while the body is an empty map converted
            // by getTypeToBody; code 200 confirms each save before the app starts.
            assertEquals(200, service().airecordsaveRecord(work, RetrofitUtil.getRetrofitUtil().getTypeToBody(new HashMap())).blockingFirst().code);
        }
        MainActivity main = start();
        RecyclerView pages = list(main, HomeFragment.class);
        await(() -> pages.getAdapter().getItemCount() == 10);
        // Position 0 must show 作品9, the last work saved, so the feed lists newest first.
        assertEquals("作品9", text(item(pages, 0), R.id.expandableTextView));
        SmartRefreshLayout refresh = tab(main, HomeFragment.class).findViewById(R.id.refreshLayout);
        // Waits for RefreshState.None so the initial load has settled before load-more is
        // triggered; the assert then requires that the trigger was accepted.
        await(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        // Load-more appends the second page: 10 + 3 = 13, so the backend holds three recommended
        // works besides the ten saved here.
        await(() -> pages.getAdapter().getItemCount() == 13);
        await(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        // Refresh replaces the list with page 1 again, so the count falls from 13 back to 10
        // rather than growing to 23.
        await(() -> pages.getAdapter().getItemCount() == 10);
    }

    @Test
    public void pageBoundAfterTheNextIsInflatedShowsItsOwnWork() throws Exception {
        MainActivity main = startSignedIn();
        RecyclerView pages = list(main, HomeFragment.class);
        await(() -> pages.getAdapter().getItemCount() > 1);
        // As a prefetch leaves it: the second page is inflated before the first is bound.
        RecyclerView.Adapter adapter = pages.getAdapter();
        // The second argument of createViewHolder is the view type, not a position; both holders
        // are created on the real adapter but stay detached from the list.
        RecyclerView.ViewHolder first = adapter.createViewHolder(pages, 0), second = adapter.createViewHolder(pages, 1);
        adapter.bindViewHolder(first, 0);
        assertEquals(firstWork().cueWord, text(first.itemView, R.id.expandableTextView));
        // The unbound holder must stay empty: binding position 0 may not write the first work's
        // text into a holder created later.
        assertEquals("", text(second.itemView, R.id.expandableTextView));
    }

    @Test
    public void likeFlipsAndIsKeptByTheBackend() throws Exception {
        MainActivity main = startSignedIn();
        View page = item(list(main, HomeFragment.class), 0);
        // The zan view holds the like count as a plain integer; parseInt fails the test if it
        // shows anything else.
        int likes = Integer.parseInt(text(page, R.id.zan));
        page.findViewById(R.id.zan).performClick();
        // The click must raise the shown count by exactly one, for example 4 becoming 5.
        await(() -> text(page, R.id.zan).equals("" + (likes + 1)));
        // The creation feed loads from the backend: the like is kept there.
        main.findViewById(R.id.creation).performClick();
        View card = item(list(main, CreationFragment.class), 0);
        await(() -> text(card, R.id.zan).equals("" + (likes + 1)));
        // This second click, on the same work in the creation feed, unlikes it, so the count
        // should return to likes.
        card.findViewById(R.id.zan).performClick();
        // Unliked on the card: the home feed reloads and shows the count back.
        main.findViewById(R.id.recommend).performClick();
        await(() -> text(item(list(main, HomeFragment.class), 0), R.id.zan).equals("" + likes));
        // firstWork reads the backend directly, confirming that like plus unlike leaves the stored
        // count where it began.
        assertEquals(likes, firstWork().likes);
    }

    @Test
    public void shareHandsTheWorkLinkToWeChat() throws Exception {
        MainActivity main = startSignedIn();
        HomeBean work = firstWork();
        View page = item(list(main, HomeFragment.class), 0);
        page.findViewById(R.id.share).performClick();
        shown(ShareDialog.class).findViewById(R.id.weixinTv).performClick();
        // With no com.tencent.mm package installed, the share must stop at the toast and start no
        // activity.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Registers com.tencent.mm with an activity taking ACTION_SEND of text/plain in the
        // DEFAULT category, so an implicit share intent aimed at that package resolves.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(weChat);
        ComponentName receiver = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(receiver);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(receiver, send);
        page.findViewById(R.id.share).performClick();
        shown(ShareDialog.class).findViewById(R.id.weixinTv).performClick();
        // getNextStartedActivity removes the intent it returns; the earlier null check thus proves
        // the first attempt started nothing.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // EXTRA_TEXT must contain App.getshareUrl built from the work's id and uid, tying the
        // shared link to this work.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(App.getshareUrl(work.id, work.uid)));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameStyleOpensTheGenerationScreenWithTheWork() throws Exception {
        MainActivity main = startSignedIn();
        HomeBean work = firstWork();
        item(list(main, HomeFragment.class), 0).findViewById(R.id.theSameStyle).performClick();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so the
        // screen can still be opened from it below.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(OneClickPictureActivity.class.getName(), intent.getComponent().getClassName());
        // The work travels as a Serializable extra under the key bean; only its id is compared
        // with the backend's first work.
        assertEquals(work.id, ((HomeBean) intent.getSerializableExtra("bean")).id);
        Activity screen = next(main);
        // The generation screen must show the work's cueWord somewhere among its views.
        await(() -> texts(screen.getWindow().getDecorView()).contains(work.cueWord));
    }

    @Test
    public void frozenUserCannotMakeTheSameStyle() throws Exception {
        signIn(PHONE);
        // The flag is set after signIn and before start, so it is already in place when the main
        // screen loads the user.
        server.user(PHONE).isDisable = "1";
        MainActivity main = start();
        item(list(main, HomeFragment.class), 0).findViewById(R.id.theSameStyle).performClick();
        assertEquals("无法使用功能", ShadowToast.getTextOfLatestToast());
        // No activity was started: the refusal happens before any navigation.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void creationCardOpensTheDetailAtItsWork() throws Exception {
        MainActivity main = startSignedIn();
        main.findViewById(R.id.creation).performClick();
        // Position 1 is used so the detail's position extra cannot be confused with a default of
        // 0.
        View card = item(list(main, CreationFragment.class), 1);
        String prompt = text(card, R.id.descText);
        card.findViewById(R.id.item).performClick();
        Activity detail = next(main);
        // The extra carries the card's adapter position; -1 would mean it is missing.
        assertEquals(1, detail.getIntent().getIntExtra("position", -1));
        RecyclerView pages = detail.findViewById(R.id.recyclerView);
        // The first attached page must be the clicked work, matched by the prompt read from the
        // card's descText.
        await(() -> pages.getChildCount() > 0 && text(pages.getChildAt(0), R.id.expandableTextView).equals(prompt));
        // The seed's second work is a video: its page plays it, looping.
        JzvdStd player = pages.getChildAt(0).findViewById(R.id.jzvdStd);
        assertEquals(View.VISIBLE, player.getVisibility());
        // STATE_PREPARING shows playback started as soon as the page opened rather than waiting
        // for a tap.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertTrue(player.jzDataSource.looping);
        detail.findViewById(R.id.backIv).performClick();
        // backIv must finish the detail activity.
        assertTrue(detail.isFinishing());
    }
}
