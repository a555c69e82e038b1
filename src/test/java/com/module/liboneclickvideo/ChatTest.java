/*
 * Drives the AI chat screen against the per-test backend from AppRun. Each test signs in, opens
 * the chat from the creation tab, types, taps send, then waits on the list rows, toasts and the
 * server's stored chat log. The helpers rely on await to pump the main looper while streamed
 * answer pieces arrive on other threads. The server's chatDelayMs sets how slowly pieces come,
 * which lets tests catch an answer mid-stream. The last part covers reports, with picked pictures
 * fed back through an activity result.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.module.liboneclickvideo.activity.home.ReportActivity;
import com.module.liboneclickvideo.activity.home.ReportOkActivity;
import com.module.liboneclickvideo.activity.msg.ChatActivity;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** AI chat (J24), its history (J25), prompt help for a generation screen (J19) and reports (J26). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppRun {
    /**
     * Every test uses this one number, and the server is new per test, so server.chatLog(PHONE)
     * holds only the current test's messages.
     */
    private static final String PHONE = "13800000008";

    /** Taps the view with this id once it is there. */
    private static void tap(Activity activity, int id) throws InterruptedException {
        // Waits first because views from asynchronous layouts or adapters may not exist yet.
        await(() -> activity.findViewById(id) != null);
        tap(activity.findViewById(id));
    }

    /**
     * Kept so later steps, such as reopening chat in the history test, start from the same main
     * screen.
     */
    private Activity main;

    private ChatActivity openChat() throws Exception {
        // startSignedIn waits for App.user, so the chat opens with the user already loaded.
        main = startSignedIn(PHONE);
        tap(main, R.id.creation);
        tap(main, R.id.aiCreation);
        // next builds the activity the last tap started; the cast fails if some other screen
        // opened.
        return (ChatActivity) next(main);
    }

    private static RecyclerView list(Activity chat) {
        return chat.findViewById(R.id.chatRecyclerView);
    }

    /** The row at position, laid out. */
    private static View row(Activity chat, int position) {
        // findViewHolderForAdapterPosition is null until the row is laid out, so the wait pumps
        // the looper until layout reaches it.
        await(() -> list(chat).findViewHolderForAdapterPosition(position) != null);
        return list(chat).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types text, sends it and waits for the whole answer in the row after it. */
    private static View ask(Activity chat, String text) throws InterruptedException {
        // With n rows before, the question lands at n and the answer at n+1, so the list ends with
        // n+2 items.
        int position = list(chat).getAdapter().getItemCount() + 1;
        ((EditText) chat.findViewById(R.id.chatEt)).setText(text);
        tap(chat, R.id.send);
        // An answer is complete once the kaiqi view shows again, both new rows exist, and the
        // answer ends with its fixed closing text.
        await(() -> chat.findViewById(R.id.kaiqi).getVisibility() == View.VISIBLE && list(chat).getAdapter().getItemCount() == position + 1
                && text(row(chat, position), R.id.content).endsWith("继续问我。"));
        return row(chat, position);
    }

    private static View popupView() {
        // Robolectric records the latest popup window for the whole app; the long-press menus are
        // popups, not dialogs.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void answerStreamsInPiecesIsSavedRegeneratedAndDeleted() throws Exception {
        ChatActivity chat = openChat();
        // Sending empty input is refused with a toast and adds no row.
        tap(chat, R.id.send);
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(chat).getAdapter().getItemCount());

        // 150ms per piece lets the next await catch the answer part-way.
        server.chatDelayMs = 150;
        ((EditText) chat.findViewById(R.id.chatEt)).setText("周末去哪玩");
        tap(chat, R.id.send);
        String answer = "关于「周末去哪玩」，我的建议是：\n1. 先明确你的目标和限制条件；\n2. 把问题拆成几个小步骤逐一解决；\n3. 有具体细节可以继续问我。";
        // Proves streaming: the shown text is a strict prefix of the full answer.
        await(() -> answer.startsWith(text(row(chat, 1), R.id.content)) && text(row(chat, 1), R.id.content).length() < answer.length());
        await(() -> answer.equals(text(row(chat, 1), R.id.content)) && chat.findViewById(R.id.kaiqi).getVisibility() == View.VISIBLE);
        assertEquals("周末去哪玩", text(row(chat, 0), R.id.content));
        // The server stores both turns once the stream has ended.
        await(() -> server.chatLog(PHONE).equals(Arrays.asList("user: 周末去哪玩", "assistant: " + answer)));

        server.chatDelayMs = 10;
        // Regenerating replaces the answer in place: the list still has two rows and the log's
        // second entry is the new answer.
        tap(row(chat, 1).findViewById(R.id.chongxin));
        await(() -> list(chat).getAdapter().getItemCount() == 2 && text(row(chat, 1), R.id.content).startsWith("换个角度再回答一次")
                && server.chatLog(PHONE).size() == 2 && server.chatLog(PHONE).get(1).startsWith("assistant: 换个角度"));

        // Long press opens the message menu; windowChat3 then asks for confirmation in a dialog.
        row(chat, 1).findViewById(R.id.content).performLongClick();
        tap(popupView().findViewById(R.id.windowChat3));
        tap(dialog().findViewById(R.id.okTv));
        await(() -> list(chat).getAdapter().getItemCount() == 1);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Deleting the answer removes it on the server too, leaving only the question.
        assertEquals(Arrays.asList("user: 周末去哪玩"), server.chatLog(PHONE));
    }

    @Test
    public void stopEndsTheAnswerWithoutDoneAndSavesWhatCame() throws Exception {
        ChatActivity chat = openChat();
        // 300ms per piece keeps the answer running long enough to press stop.
        server.chatDelayMs = 300;
        ((EditText) chat.findViewById(R.id.chatEt)).setText("讲个故事");
        tap(chat, R.id.send);
        await(() -> text(row(chat, 1), R.id.content).startsWith("关于"));
        // Regenerating while an answer runs is refused with a toast.
        tap(row(chat, 1).findViewById(R.id.chongxin));
        assertEquals("正在回答中...", ShadowToast.getTextOfLatestToast());
        // While an answer is running, the send button acts as stop.
        tap(chat, R.id.send);
        await(() -> server.chatLog(PHONE).size() == 2);
        String saved = server.chatLog(PHONE).get(1);
        // The partial answer is saved: it starts like the usual answer but lacks the closing text.
        assertTrue(saved, saved.startsWith("assistant: 关于「讲个故") && !saved.endsWith("继续问我。"));
        // Two more seconds show that no later piece changes the row and the kaiqi view stays
        // hidden after a stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, chat.findViewById(R.id.kaiqi).getVisibility());
        assertEquals(saved, "assistant: " + text(row(chat, 1), R.id.content));
    }

    @Test
    public void newChatWaitsForTheAnswerInProgress() throws Exception {
        ChatActivity chat = openChat();
        server.chatDelayMs = 150;
        ((EditText) chat.findViewById(R.id.chatEt)).setText("讲个笑话");
        tap(chat, R.id.send);
        await(() -> text(row(chat, 1), R.id.content).startsWith("关于"));
        // Starting a new chat with right is refused while answering; after the answer ends the
        // same tap clears the list.
        tap(chat, R.id.right);
        assertEquals("正在回答中...", ShadowToast.getTextOfLatestToast());
        await(() -> text(row(chat, 1), R.id.content).endsWith("继续问我。") && chat.findViewById(R.id.kaiqi).getVisibility() == View.VISIBLE);
        tap(chat, R.id.right);
        assertEquals(0, list(chat).getAdapter().getItemCount());
    }

    @Test
    public void lostConnectionEndsTheAnswerWithAMessage() throws Exception {
        ChatActivity chat = openChat();
        // A 3s delay keeps the stream open when the server is stopped.
        server.chatDelayMs = 3000;
        ((EditText) chat.findViewById(R.id.chatEt)).setText("讲个故事");
        tap(chat, R.id.send);
        // Waits until the question is logged, so the stop hits an answer already in progress.
        await(() -> server.chatLog(PHONE).size() == 1);
        server.stop();
        await(() -> "网络异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络异常，请重试", text(row(chat, 1), R.id.content));
        // The send icon is back to its idle drawable, so another question can be sent.
        assertEquals(R.drawable.send_blue, shadowOf(((ImageView) chat.findViewById(R.id.send)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deepThinkingShowsItsReasoningAndWebSearchDoesNot() throws Exception {
        ChatActivity chat = openChat();
        // tpyeTv2 turns deep thinking on; it is tapped again before web search, so the second
        // question runs without deep thinking.
        tap(chat, R.id.tpyeTv2);
        View deep = ask(chat, "怎么学画画");
        assertEquals(View.VISIBLE, deep.findViewById(R.id.top).getVisibility());
        assertTrue(text(deep, R.id.top).startsWith("已深度思考"));
        assertEquals("用户的问题是「怎么学画画」。先弄清需求，再整理出清晰的回答步骤。", text(deep, R.id.centerTv));

        tap(chat, R.id.tpyeTv2);
        tap(chat, R.id.tpyeTv);
        View web = ask(chat, "今天天气");
        // Web-search answers carry this prefix and show no reasoning block.
        assertTrue(text(web, R.id.content).startsWith("（已结合联网搜索结果）"));
        assertEquals(View.GONE, web.findViewById(R.id.top).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.center).getVisibility());
    }

    @Test
    public void noPointsLeftOpensTheMemberCentre() throws Exception {
        ChatActivity chat = openChat();
        // A cost of 2 against 0 remaining points makes send open the member centre instead of
        // asking.
        server.seed.getAsJsonObject("channel").addProperty("writingPower", 2);
        server.user(PHONE).restPower = 0;
        ((EditText) chat.findViewById(R.id.chatEt)).setText("你好");
        tap(chat, R.id.send);
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyListsOpensRenamesAndDeletesConversations() throws Exception {
        ChatActivity chat = openChat();
        ask(chat, "第一个问题");
        // kaiqi starts a new conversation, so the two questions end up in separate histories.
        tap(chat, R.id.kaiqi);
        ask(chat, "第二个问题");
        chat.finish();

        tap(main, R.id.aiCreation);
        ChatActivity again = (ChatActivity) next(main);
        // The history list sits in the drawer header; tapping more opens the drawer and fills it.
        RecyclerView nav = ((NavigationView) again.findViewById(R.id.navView)).getHeaderView(0).findViewById(R.id.recyclerView);
        tap(again, R.id.more);
        await(() -> nav.getChildCount() == 2);
        // Newest first, each titled by its first question.
        assertEquals("第二个问题\n第一个问题\n", texts(nav));

        // Tapping a history entry loads its messages into the chat list.
        tap(nav.getChildAt(1).findViewById(R.id.item));
        await(() -> list(again).getAdapter().getItemCount() == 2);
        assertEquals("第一个问题", text(row(again, 0), R.id.content));
        assertTrue(text(row(again, 1), R.id.content).startsWith("关于「第一个问题」"));
        tap(nav.getChildAt(0).findViewById(R.id.item));
        await(() -> text(row(again, 0), R.id.content).equals("第二个问题"));
        assertEquals(2, list(again).getAdapter().getItemCount());

        nav.getChildAt(0).findViewById(R.id.item).performLongClick();
        tap(popupView().findViewById(R.id.renameNav));
        // An empty name is refused and the dialog stays, so it can be filled in and confirmed
        // again.
        tap(dialog().findViewById(R.id.okTv));
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.name)).setText("旅行计划");
        tap(dialog().findViewById(R.id.okTv));
        await(() -> texts(nav).equals("旅行计划\n第一个问题\n"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        nav.getChildAt(1).findViewById(R.id.item).performLongClick();
        tap(popupView().findViewById(R.id.deleteNav));
        tap(dialog().findViewById(R.id.okTv));
        // Deleting the older conversation removes its messages on the server, leaving the two of
        // the renamed one.
        await(() -> texts(nav).equals("旅行计划\n"));
        assertEquals(2, server.chatLog(PHONE).size());
        assertEquals("user: 第二个问题", server.chatLog(PHONE).get(0));
    }

    @Test
    public void promptHelpPastesTheReplyIntoTheGenerationScreen() throws Exception {
        // Opened from the picture generation screen, chat starts with one greeting row and a
        // prompt-help title.
        main = startSignedIn(PHONE);
        tap(main, R.id.creation);
        tap(main, R.id.oneclickimagegeneration);
        Activity picture = next(main);
        tap(picture, R.id.deepseek);
        ChatActivity chat = (ChatActivity) next(picture);
        assertEquals("deepseek提示词", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        assertEquals(1, list(chat).getAdapter().getItemCount());

        ((EditText) chat.findViewById(R.id.chatEt)).setText("海边日落");
        tap(chat, R.id.send);
        String prompt = "好的，根据你的想法，为你写好的提示词如下：\n海边日落，主体突出，光线柔和自然，色彩饱满，细节丰富，高清画质，电影感构图。";
        // Three rows: greeting, question and reply.
        await(() -> list(chat).getAdapter().getItemCount() == 3 && prompt.equals(text(row(chat, 2), R.id.content)));
        tap(row(chat, 2).findViewById(R.id.shiyong));
        // shiyong closes chat and hands the reply back; the idle call runs that delivery before
        // the describe field is checked.
        assertTrue(chat.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(prompt, ((TextView) picture.findViewById(R.id.describe)).getText().toString());
    }

    /** The report's "+", after the chosen pictures. */
    private static View plus(Activity report) {
        RecyclerView photos = report.findViewById(R.id.photoRecycler);
        // Waits until every adapter item is laid out, so the last child really is the plus.
        await(() -> photos.getChildCount() == photos.getAdapter().getItemCount());
        return photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.img);
    }

    /** Answers the picker the report's "+" opens with these pictures. */
    private static void pick(Activity report, File... files) throws InterruptedException {
        tap(plus(report));
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent data = new Intent();
        // Several pictures come back as ClipData, the way a multi-select picker returns them.
        data.setClipData(ClipData.newRawUri("", Uri.fromFile(files[0])));
        for (int i = 1; i < files.length; i++) {
            data.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        // Delivers RESULT_OK to the report as if the picker had returned; the idle call lets the
        // list refresh.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportNeedsTypeTextAndPicturesThenLandsOnTheDoneScreen() throws Exception {
        ChatActivity chat = openChat();
        View reply = ask(chat, "随便聊聊");
        reply.findViewById(R.id.content).performLongClick();
        tap(popupView().findViewById(R.id.windowChat4));
        Activity report = next(chat);
        assertTrue(report instanceof ReportActivity);

        // Save checks type, then text, then pictures, each refused with its own toast.
        tap(report, R.id.save);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        tap(report, R.id.reportType);
        RecyclerView types = report.findViewById(R.id.recyclerView);
        await(() -> types.getChildCount() == 6);
        // The fifth entry, which the server later receives as type 5.
        tap(types.getChildAt(4).findViewById(R.id.itemLl));
        assertEquals("内容不实", ((TextView) report.findViewById(R.id.reportType)).getText().toString());
        tap(report, R.id.save);
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.content)).setText("回答与事实不符");
        tap(report, R.id.save);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        File[] shots = new File[6];
        for (int i = 0; i < shots.length; i++) {
            shots[i] = File.createTempFile("shot", ".png");
            // Each file starts with the bytes 0x89 'P' 'N' 'G' that FileUtil.isImageFormat accepts
            // as PNG, and a fifth byte that differs per file.
            Files.write(shots[i].toPath(), new byte[]{(byte) 137, 80, 78, 71, (byte) i});
        }
        pick(report, shots[0], shots[1], shots[2]);
        pick(report, shots[3], shots[4], shots[5]);
        // Six files were picked, but the plus is hidden and five files reach the server, so the
        // report keeps at most five.
        assertEquals(View.GONE, plus(report).getVisibility());

        tap(report, R.id.save);
        await(report::isFinishing);
        assertTrue(next(report) instanceof ReportOkActivity);
        List<JsonObject> reports = server.reports();
        assertEquals(1, reports.size());
        assertEquals(5, reports.get(0).getAsJsonArray("files").size());
        assertEquals(5, reports.get(0).get("type").getAsInt());
        assertEquals("回答与事实不符", reports.get(0).get("reportText").getAsString());
        // The report opened on top of chat, which stays open after the report finishes.
        assertFalse(chat.isFinishing());
    }
}
