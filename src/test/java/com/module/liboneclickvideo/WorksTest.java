/*
 * Checks the works tab against the server. create posts a generation record straight through
 * IService, and worksTab launches the signed-in main screen once per test and opens the works tab.
 * count and item then read the RecyclerViews of its video (0) or picture (1) page. serverWorks
 * asks the server for one type's records, so deletions are checked where they are stored. The
 * @Before method clears AppData's static manage and select-all flags, so a value left by an
 * earlier test cannot start in manage mode, and then signs in.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.jzvd.JzvdStd;

import com.module.liboneclickvideo.activity.MainActivity;
import com.module.liboneclickvideo.activity.fragment.WorksFragment;
import com.module.liboneclickvideo.activity.home.VideoPicActivity;
import com.module.liboneclickvideo.activity.home.WorkOkActivity;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My works (J27, J28): lists by type and status, opening a work, manage and delete, reload after a generation. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends AppRun {
    private static final String PHONE = "13800000009";
    /**
     * Null until worksTab first runs in a test; JUnit makes a new instance for each test.
     */
    private MainActivity main;

    @Before
    public void signedIn() {
        AppData.isWorkManage = AppData.isAllSelect = false;
        signIn(PHONE);
    }

    @Test
    public void worksShowUnderTheirTabAndStatusAndOpen() throws Exception {
        // functionId "1" lands on the video page and "13" on the picture page, so the three
        // records give counts of 1 and 2. The empty-content record shows a failure reason.
        create("1", "海边日落");
        create("13", "雪山星空");
        create("13", "");
        View videos = worksTab(0), pictures = worksTab(1);
        await(() -> count(videos) == 1 && count(pictures) == 2);
        assertTrue(texts(videos), texts(videos).contains("已完成\n海边日落\n自适应"));
        assertTrue(texts(pictures).contains("雪山星空"));
        assertTrue(texts(pictures).contains("失败原因：缺少提示词或参考图"));

        // Item 3 of the title list is a status filter that leaves one picture, the failed one, on
        // the page.
        tap(item(pictures, R.id.titleRecyclerView, 3).findViewById(R.id.title));
        await(() -> count(pictures) == 1);
        tap(item(pictures, R.id.recyclerView, 0).findViewById(R.id.name));
        // Tapping the name of the failed work shows a dialog with the failure reason.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("缺少提示词或参考图，生成失败，积分已退回"));

        // Tapping a video row opens VideoPicActivity, whose player URL must come from the server
        // and end in .mp4.
        tap(item(videos, R.id.recyclerView, 0).findViewById(R.id.item));
        Activity player = next(main);
        assertTrue(player instanceof VideoPicActivity);
        String url = ((JzvdStd) player.findViewById(R.id.jzvdStd)).jzDataSource.getCurrentUrl().toString();
        assertTrue(url, url.startsWith(server.url()) && url.endsWith(".mp4"));
    }

    @Test
    public void manageSelectsAndDeletesOnTheServer() throws Exception {
        create("13", "第一张");
        create("13", "第二张");
        View pictures = worksTab(1);
        await(() -> count(pictures) == 2);
        // Manage mode is on once the bottom bar with select and delete is visible.
        tap(main.findViewById(R.id.manage));
        await(() -> pictures.findViewById(R.id.bottom).getVisibility() == View.VISIBLE);
        tap(item(pictures, R.id.recyclerView, 0).findViewById(R.id.select));
        tap(pictures.findViewById(R.id.delete));
        await(() -> count(pictures) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Rows are newest first: row 0 was the second picture, so only the first one remains after
        // the delete.
        assertTrue(texts(pictures).contains("第一张"));
        // Pictures are type 2 on the server, and the delete is checked there as well as in the
        // list.
        assertEquals(1, serverWorks(2));

        tap(pictures.findViewById(R.id.allSelect));
        // Select-all followed by delete removes every remaining picture, leaving 0 both in the
        // list and on the server.
        tap(pictures.findViewById(R.id.delete));
        await(() -> count(pictures) == 0);
        assertEquals(0, serverWorks(2));
    }

    @Test
    public void deletingWithNothingSelectedOnlyAsks() throws Exception {
        create("1", "海边日落");
        View videos = worksTab(0);
        await(() -> count(videos) == 1);
        tap(main.findViewById(R.id.manage));
        tap(videos.findViewById(R.id.delete));
        // Delete with no selection only toasts, and the server still holds the one video record.
        assertEquals("请选择一项", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverWorks(1));
    }

    @Test
    public void closingTheFinishedScreenShowsAndReloadsTheWorksTab() throws Exception {
        create("1", "海边日落");
        View videos = worksTab(0);
        await(() -> count(videos) == 1);
        // Switching to another tab hides the works tab, so coming back through the finished screen
        // must show it again.
        tap(main.findViewById(R.id.recommend));
        create("1", "樱花小路");
        WorkOkActivity.startActivity(main);
        // startActivity only records the intent under Robolectric, so the finished screen is built
        // from that recorded intent.
        ActivityController<WorkOkActivity> done = Robolectric.buildActivity(WorkOkActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        tap(done.get().findViewById(R.id.backIv));
        // The finished screen is run through to destroy so the main screen resumes. The works tab
        // must then be visible and reload to two videos.
        done.pause().stop().destroy();
        await(() -> count(videos) == 2);
        assertTrue(works().isVisible());
    }

    @Test
    public void rowBoundAfterTheNextIsInflatedShowsItsOwnWork() throws Exception {
        create("13", "第一张");
        create("13", "第二张");
        View pictures = worksTab(1);
        await(() -> count(pictures) == 2);
        RecyclerView list = pictures.findViewById(R.id.recyclerView);
        String name = ((TextView) item(pictures, R.id.recyclerView, 0).findViewById(R.id.name)).getText().toString();
        // As a prefetch leaves it: the second row is inflated before the first is bound.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Both holders are created before either is bound, as a prefetch leaves them. Binding the
        // first must show row 0's own name, while the unbound second must not.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0), second = adapter.createViewHolder(list, 1);
        adapter.bindViewHolder(first, 0);
        assertEquals(name, ((TextView) first.itemView.findViewById(R.id.name)).getText().toString());
        assertNotEquals(name, ((TextView) second.itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void worksTabKeepsItsTwoPagesWhenItsViewIsRebuilt() throws Exception {
        worksTab(0);
        Fragment works = works();
        // Detaching and attaching destroys and rebuilds the fragment's view, and the pager must
        // still report two pages afterwards.
        main.getSupportFragmentManager().beginTransaction().detach(works).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(works).commitNow();
        assertEquals(2, ((ViewPager) works.getView().findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    /**
     * Sends the record straight to the server with functionId and content. blockingFirst waits for
     * the answer so the UI finds the record when it loads.
     */
    private void create(String functionId, String content) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("functionId", functionId);
        body.put("content", content);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class)
                .airecordCreate(new HashMap<>(), RetrofitUtil.getRetrofitUtil().getTypeToBody(body)).blockingFirst();
    }

    private int serverWorks(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        // Counts the records the server returns for a type, given as a string in the query map.
        return RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).selectByType(map).blockingFirst().data.size();
    }

    /** Opens the works tab of the signed-in app and returns the view of its video (0) or picture (1) page. */
    private View worksTab(int page) throws Exception {
        // The main screen is launched and the works tab opened only on the first call in a test;
        // later calls reuse main.
        if (main == null) {
            main = (MainActivity) launchSignedIn();
            tap(main.findViewById(R.id.works));
        }
        Fragment works = works();
        // The two pages are child fragments added asynchronously, and their order gives the 0/1
        // page index.
        await(() -> works.getChildFragmentManager().getFragments().size() == 2);
        return works.getChildFragmentManager().getFragments().get(page).getView();
    }

    private Fragment works() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorksFragment) return f;
        // Fails the test when main holds no works fragment.
        throw new AssertionError("no works tab");
    }

    private static int count(View page) {
        // Reads the adapter's item count, which includes rows that are not laid out, unlike the
        // child count item waits on.
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static View item(View page, int list, int position) {
        RecyclerView view = page.findViewById(list);
        // Waits until the list has laid out more than position children, since position indexes
        // laid-out children rather than adapter items.
        await(() -> view.getChildCount() > position);
        return view.getChildAt(position);
    }
}
