/*
 * Runs a chat screen that sends a user's question to the chat service and streams the model's
 * answer back over server-sent events, filling one placeholder row as chunks arrive. MsgPresenter
 * handles the list, history, save, delete and stop requests, and reports back through the MsgView
 * callbacks wired in initView. Every view refresh goes through the handler, which redraws the
 * message list and scrolls it to the bottom. The isChating flag is raised before each request and
 * cleared by the stream's end, close or failure. While it is raised, the send button becomes a
 * stop button, and regenerate, new-chat and conversation switching are refused. contentBuilder,
 * reasoningBuilder and msgBean are reset before every request and read when the answer is saved.
 */
package com.module.liboneclickvideo.activity.msg;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.mobile.networklib.network.AppLib;
import cn.com.mobile.networklib.network.GsonUtils;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.NavChildAdapter;
import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.ConversationBean;
import com.module.liboneclickvideo.bean.MessagesBean;
import com.module.liboneclickvideo.bean.Msg;
import com.module.liboneclickvideo.databinding.ActivityChatBinding;
import com.module.liboneclickvideo.mvp.MsgPresenter;
import com.module.liboneclickvideo.mvp.view.MsgView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.SoftKeyBoardListener;
import com.module.liboneclickvideo.utls.StringUtils;
import com.module.liboneclickvideo.utls.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class ChatActivity extends ActivityBase implements View.OnClickListener {
    private MsgAdapter adapter; // 适配器
    ActivityChatBinding binding;
    private NavChildAdapter navAdapter; // 左侧导航的适配器
    /**
     * The same list object is handed to MsgAdapter, so rows added or removed here show up after a
     * notify call.
     */
    private List<Msg> msgList = new ArrayList<>();
    /**
     * Points at the answer row the current stream writes into. Each send or regenerate reassigns
     * it, and it is also the row that update2 type 1 tags with the saved detail id.
     */
    private Msg msgBean;
    /**
     * Shared with NavChildAdapter, so conversationList refills it in place instead of replacing
     * it.
     */
    private List<ConversationBean> conversationBeanList = new ArrayList<>();
    private MsgPresenter msgPresenter;
    /**
     * These collect the streamed answer text and reasoning text for one turn. They are created
     * fresh before each request and read by stop and [DONE] to save the result.
     */
    private StringBuilder contentBuilder, reasoningBuilder;
    /**
     * Paging query (page 1, 100 items), reused by update() to reload the drawer list after a
     * rename or delete.
     */
    private HashMap conversationHashMap;
    private boolean webSearch = false;
    private boolean deepThinking = false;
    /**
     * Row index remembered by onClickDelete and used only when the server confirms the delete
     * through update2 type 2.
     */
    private int deletePosition = 0;

    /**
     * An empty value starts a new conversation. It is filled from loaded history or from stream
     * chunks, so later sends continue the same conversation.
     */
    private String conversationId = "";
    private int type = 1; // 1 普通 2 联网 3 深度思考 4深度思考+联网
    /**
     * Read from the launching intent. When it is 1, the title changes and a local greeting row is
     * added first.
     */
    private int isRole = 0;
    private int deepseek = 0;
    /**
     * Sent in the URL: 0 for a normal send, 1 for regenerating an answer.
     */
    private int isAgain = 0;
    private String conversationDetailId = "";
    /**
     * Only the most recent stream is kept, and that is the one onDestroy cancels.
     */
    private EventSource eventSource;
    /**
     * Request payload. It is cleared and refilled with a single user message before each request,
     * so the body carries only the latest turn.
     */
    List<MessagesBean> messagesBeanList = new ArrayList<>();
    /**
     * alltime on the answer row is finishTime minus startTime. For example, a start at 1000 and a
     * chunk at 4500 give 3500 in the units of getTime().
     */
    private long startTime = 0, finishTime = 0;

    /**
     * Raised just before the request thread starts and lowered by stop, the end events or a
     * failure. sendStatus must follow each change so the button icon matches.
     */
    private boolean isChating=false;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity. Messages
     * sent from background callbacks therefore run here on the UI thread. Only what == 0 is
     * handled.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
                binding.chatRecyclerView.scrollToPosition(msgList.size() - 1);
                // Distance needed to align the content's bottom with the view's bottom. For
                // example, a last child ending at 2400 inside an 1800-high scroll view gives 600.
                int offset = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1).getBottom()
                        - binding.scrollView.getHeight(); //计算出滑动的距离
                binding.scrollView.smoothScrollTo(0, offset); //滑动倒布局底部
                // 布局变化后再滑动一次到底部
                binding.scrollView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself on first call, so each refresh adds
                                // exactly one one-shot listener and they do not pile up.
                                binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                binding.scrollView.smoothScrollTo(0, offset); //滑动倒布局底部
                            }
                        });
                super.handleMessage(msg);
            }
        }
    };

    @Override
    public void initView() {
        // The binding must exist before the disable check below, since that check can finish the
        // screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);


        // Any value other than "0", including null, closes the screen before any listener or
        // request is set up.
        if (!"0".equals(App.user.isDisable)) {
            UITools.showToast("无法使用功能");
            finish();
            return;
        }

        binding.send.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.tpyeTv.setOnClickListener(this);
        binding.tpyeTv2.setOnClickListener(this);
        binding.right.setOnClickListener(this);
        binding.kaiqi.setOnClickListener(this);
        binding.slide.setOnClickListener(this);


        // isRole has to be read before initRecyclerView runs, because that method adds the
        // greeting row and passes isRole to the adapter.
        isRole = getIntent().getIntExtra("isRole", 0);
        if (isRole == 1) {
            binding.title.setText("deepseek提示词");
        }
        deepseek = getIntent().getIntExtra("deepseek", 0);

        initNav();

        DensityUtil.statusBarHide(ChatActivity.this);
        initSoftKeyBoardListener();
        initRecyclerView();

        // The presenter is built after both adapters exist, because its callbacks notify
        // navAdapter and adapter.
        msgPresenter = new MsgPresenter(context, new MsgView() {
            @Override
            public void conversationList(List<ConversationBean> list) {
                conversationBeanList.clear();
                conversationBeanList.addAll(list);
                navAdapter.notifyDataSetChanged(); // 刷新内容
            }

            @Override
            public void msgList(List<Msg> list) {

            }

            @Override
            public void msgDetailList(List<Msg> list) {
                // Rebuilds the chat from saved history. This also drops the local greeting row.
                // "user" rows become type 1 and all other roles type 0, and every row is marked
                // complete with status 1.
                msgList.clear();
                for (int i = 0; i < list.size(); i++) {
                    Msg msgBean = list.get(i);
                    Msg msg = new Msg();
                    //user 用户  assistant 大模型回复
                    if ("user".equals(msgBean.role)) {
                        msg.setType(1);
                    } else {
                        msg.setType(0);
                    }

                    if (!TextUtils.isEmpty(msgBean.getContent())) {
                        msg.setContent(msgBean.getContent());
                    }
                    if (!TextUtils.isEmpty(msgBean.reasoningContent)) {
                        msg.setReasoningContent(msgBean.reasoningContent);
                    }

                    msg.status = 1;
                    msg.id = msgBean.id;
                    // The saved id doubles as the detail id, which delete and regenerate later
                    // send back.
                    msg.conversationDetailId = msgBean.id;
                    msg.conversationId = msgBean.conversationId;
                    // The last non-empty conversation id in the list wins and becomes the target
                    // of the next send.
                    if (!TextUtils.isEmpty(msgBean.conversationId)) {
                        conversationId = msgBean.conversationId;
                    }
                    msgList.add(msg);
                }
                handler.sendEmptyMessage(0);
            }

            @Override
            public void update() {
                // Called after a rename or delete succeeds. It reloads the drawer with the same
                // paging map.
                msgPresenter.conversationList(conversationHashMap);
            }

            @Override
            public void stop() {
                //发送成功。停止回答
                isChating = false;
                sendStatus();

                HashMap hashMap = new HashMap();
                hashMap.put("conversationId", conversationId);
                hashMap.put("content", contentBuilder.toString());
                hashMap.put("reasoningcontent", reasoningBuilder.toString());
                msgPresenter.update2(hashMap, 1);
            }

            @Override
            public void update2(int type, String id) {
                // Type 1: saving an answer returned its detail id, which is attached to the
                // current answer row. Type 2: a delete was confirmed, so the row at the remembered
                // index is removed.
                if (type == 1) {
                    msgBean.conversationDetailId = id;
                    handler.sendEmptyMessage(0);
                }else  if (type == 2) {
                    msgList.remove(deletePosition);
                    adapter.notifyDataSetChanged();
                }
            }


        });

        conversationHashMap = new HashMap();
        conversationHashMap.put("pageNum", 1);
        conversationHashMap.put("pageSize", 100);
        msgPresenter.conversationList(conversationHashMap);


    }


    private void initRecyclerView() {
        if (isRole == 1) {
            // The greeting is created locally before the adapter is attached, so it is the first
            // row. It is never sent to the server.
            Msg msg = new Msg(3, 0);
            msg.setContent("如果你不懂怎么写图片/视频生产的文字，请告诉我你想生成什么样子的视频，我来帮您写。");
            msgList.add(msg);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.chatRecyclerView.setLayoutManager(layoutManager);
        binding.chatRecyclerView.setEmptyView(binding.emptyView);
        // The list sits inside binding.scrollView and the handler scrolls that outer view, so the
        // list's own nested scrolling is turned off.
        binding.chatRecyclerView.setNestedScrollingEnabled(false);

        // The adapter receives msgList itself, not a copy made here.
        adapter = new MsgAdapter(this, msgList);
        adapter.setIsRole(isRole);
        binding.chatRecyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new MsgAdapter.OnClickListening() {
            @Override
            public void onClickFuzhi(Msg bean) {
                StringUtils.copy(bean.getContent(), context);
                UITools.showToast("复制成功");
            }

            @Override
            public void onClickShiyong(Msg bean) {
                bean.deepseek = deepseek;
                LiveEventBus
                        .get("deepseek", Msg.class)
                        .post(bean);
                finish();
            }

            @Override
            public void onClickDelete(Msg bean, int position) {
                deletePosition = position;
                HashMap hashMap = new HashMap();
                hashMap.put("conversationId", bean.conversationId);
                hashMap.put("content", bean.content);
                hashMap.put("delFlag", 1);
                hashMap.put("id", bean.conversationDetailId);
                msgPresenter.update2(hashMap, 2);
            }

            @Override
            public void onClickChongxin(Msg bean, int position) {
                // Regenerating mid-stream would reassign msgBean and the builders while chunks
                // still arrive, so it is refused.
                if(isChating){
                    UITools.showToast("正在回答中...");
                    return;
                }
                // Drops the clicked row and everything after it. For example, with 5 rows and
                // position 3, rows 4 and 3 are removed, leaving 0 to 2.
                for (int i = msgList.size() - 1; i >= position; i--) {
                    msgList.remove(i);
                }
                adapter.notifyDataSetChanged();

                //重写回答
                isAgain = 1;
                binding.chatEt.setText("");
                HashMap map = new HashMap();
                messagesBeanList.clear();
                // The user text is empty here. The clicked row is identified only by its detail id
                // in the URL, together with isAgain=1.
                messagesBeanList.add(new MessagesBean("user", ""));

                map.put("messages", messagesBeanList);
                String url = App.BaseUrl + "api/chat2/send?conversationId=" + conversationId + "&type=" + type + "&isRole=" + isRole + "&isAgain=" + isAgain + "&conversationDetailId=" + bean.conversationDetailId + "&channelCode=" + BuildTools.getChannelStr();

                // A fresh empty answer row takes the truncated rows' place, and the new stream
                // fills it.
                msgBean = new Msg(0, 0);
                msgList.add(msgBean);
                handler.sendEmptyMessage(0);
                contentBuilder = new StringBuilder();
                reasoningBuilder = new StringBuilder();
                startTime = TimeUtils.getCurrentDate().getTime();
                isChating = true;
                // initHttp builds and starts the stream off the UI thread. Its callbacks post UI
                // work back through runOnUiThread.
                new Thread(() -> {
                    initHttp(url, map);
                }).start();
            }
        });
    }


    private void initSoftKeyBoardListener() {
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // Pads the input bar by the keyboard height so it stays above the
                        // keyboard. Hiding the keyboard removes the padding.
                        binding.input.setPadding(0, 0, 0, height);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        binding.input.setPadding(0, 0, 0, 0);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever OnClickUtil.isFastClick returns false.
        if (!OnClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.send) {
            // While an answer is streaming, the send button acts as stop. It only sends the
            // request. isChating stays raised until the presenter's stop callback or the stream
            // ends.
            if(isChating){
                //发送停止
                HashMap map = new HashMap();
                map.put("conversationId", conversationId);
                msgPresenter.stop(map);
                return;
            }




            String str = binding.chatEt.getText().toString();
            // Only an exactly empty string is refused, so text made only of spaces is still sent.
            if (!"".equals(str)) {
                binding.chatEt.setText("");
                isAgain = 0;
                HashMap map = new HashMap();
                messagesBeanList.clear();
                messagesBeanList.add(new MessagesBean("user", str));

                map.put("messages", messagesBeanList);

                //type 1 普通 2 联网 3 深度思考 4深度思考+联网
                //isAgain 1 是重新回答 0默认
                String url = App.BaseUrl + "api/chat2/send?conversationId=" + conversationId + "&type=" + type + "&isRole=" + isRole + "&isAgain=" + isAgain + "&channelCode=" + BuildTools.getChannelStr();


                // Two rows are added: the user's question and an empty answer placeholder. msgBean
                // is left pointing at the placeholder, so stream chunks land there.
                msgBean = new Msg(str, 1);
                msgList.add(msgBean);
                msgBean = new Msg(0, 0);
                msgList.add(msgBean);
                handler.sendEmptyMessage(0);
                // New builders are made before the thread starts, so text from the previous turn
                // never leaks into this answer.
                contentBuilder = new StringBuilder();
                reasoningBuilder = new StringBuilder();
                SoftKeyBoardListener.hideKeyboard(this);

                startTime = TimeUtils.getCurrentDate().getTime();
                // The flag is raised before the thread starts, so a quick second tap goes down the
                // stop branch instead of sending again.
                isChating = true;
                new Thread(() -> {
                    initHttp(url, map);
                }).start();
            } else {
                UITools.showToast("请输入");
            }
        } else if (v.getId() == R.id.more) {

            if (binding.homeDL.isDrawerOpen(Gravity.START)) {
                binding.homeDL.closeDrawer(Gravity.START);
            } else {
                binding.homeDL.openDrawer(Gravity.START);
            }
        } else if (v.getId() == R.id.tpyeTv) {
            // type is recomputed from both toggles on every tap. For example, with deep thinking
            // on and web search off, type is 3. Tapping web search makes it 4, and tapping it
            // again returns to 3.
            webSearch = !webSearch;
            if (webSearch) {
                if (deepThinking) {
                    type = 4;
                } else {
                    type = 2;
                }
                binding.tpyeTv.setBackgroundResource(R.drawable.radius13_blue2);
            } else {
                if (deepThinking) {
                    type = 3;
                } else {
                    type = 1;
                }
                binding.tpyeTv.setBackgroundResource(R.drawable.stroke13_gray);
            }

        } else if (v.getId() == R.id.tpyeTv2) {
            deepThinking = !deepThinking;
            if (deepThinking) {
                if (webSearch) {
                    type = 4;
                } else {
                    type = 3;
                }
                binding.tpyeTv2.setBackgroundResource(R.drawable.radius13_blue2);
            } else {
                if (webSearch) {
                    type = 2;
                } else {
                    type = 1;
                }
                binding.tpyeTv2.setBackgroundResource(R.drawable.stroke13_gray);
            }
        } else if (v.getId() == R.id.right) {
            // Starts a blank conversation: clears the id, the mode toggles and their backgrounds,
            // and the rows. It is refused while an answer streams. The kaiqi button below does the
            // same.
            if (isChating) {
                UITools.showToast("正在回答中...");
                return;
            }
            conversationId = "";
            type = 1;
            webSearch = false;
            deepThinking = false;
            binding.tpyeTv.setBackgroundResource(R.drawable.stroke13_gray);
            binding.tpyeTv2.setBackgroundResource(R.drawable.stroke13_gray);
            isAgain = 0;
            conversationDetailId = "";
            msgList.clear();
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.kaiqi) {
            if (isChating) {
                UITools.showToast("正在回答中...");
                return;
            }
            conversationId = "";
            type = 1;
            webSearch = false;
            deepThinking = false;
            binding.tpyeTv.setBackgroundResource(R.drawable.stroke13_gray);
            binding.tpyeTv2.setBackgroundResource(R.drawable.stroke13_gray);
            isAgain = 0;
            conversationDetailId = "";
            msgList.clear();
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.slide) {
            // Only scrolls the list to the bottom through the refresh message.
            handler.sendEmptyMessage(0);
        }
    }


    private void initHttp(String url, HashMap map) {
        // Each request builds its own client. The interceptor sets the JSON and Authorization
        // headers, with the token read from the "isToken" preference and defaulting to an empty
        // string.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .connectTimeout(1, TimeUnit.DAYS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Log.e("LoggingInterceptor", request.url().toString());
                        return chain.proceed(
                                request.newBuilder()
                                        .header("Accept-Charset", "utf-8")
                                        .header("Content-Type", "application/json")
                                        .header("Authorization", (String) SharedPreferencesUtils.getParam(AppLib.getInstance(), "isToken", ""))
                                        .method(request.method(), request.body()).build());
                    }
                }).build();

        // The map is serialized with the shared Gson, producing a JSON object whose messages key
        // holds the single-item list.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getGson().toJson(map));

        Request request = new Request.Builder()
                .url(url)
                .header("Accept-Charset", "utf-8")
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", (String) SharedPreferencesUtils.getParam(AppLib.getInstance(), "isToken", ""))
                .build();
        EventSourceListener listener = new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSources, Response response) {
            }

            @Override
            public void onEvent(EventSource eventSources, String eventId, String type, String eventData) {
                try {
                    if (TextUtils.isEmpty(eventData)) {
                        return;
                    }
                    Log.e("LoggingInterceptorjson", eventData);
                    // A payload containing both "402" and the membership text opens
                    // MemberCenterActivity and is otherwise dropped.
                    if (eventData.contains("402") && eventData.contains("开通会员")) {
                        startActivity(new Intent(context, MemberCenterActivity.class));
                        return;
                    }
                    // Every field and view change below runs on the UI thread, after this callback
                    // itself returns.
                    runOnUiThread(() -> {
                        switch (eventData) {
                            // The server's end marker. The full answer and reasoning are saved,
                            // the button is unlocked, and the kaiqi and slide buttons are shown
                            // from then on.
                            case "[DONE]":
                                //发送成功。停止回答
                                HashMap hashMap = new HashMap();
                                hashMap.put("conversationId", conversationId);
                                hashMap.put("content", contentBuilder.toString());
                                hashMap.put("reasoningcontent", reasoningBuilder.toString());
                                msgPresenter.update2(hashMap, 1);

                                handler.sendEmptyMessage(0);
                                isChating = false;
                                sendStatus();
                                if (binding.kaiqi.getVisibility() == View.GONE) {
                                    binding.kaiqi.setVisibility(View.VISIBLE);
                                }
                                if (binding.slide.getVisibility() == View.GONE) {
                                    binding.slide.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "ping":
                                break;
                            // A literal "onClosed" payload records the final elapsed time on the
                            // answer row.
                            case "onClosed":
                                isChating = false;
                                //发送成功。停止回答
                                finishTime = TimeUtils.getCurrentDate().getTime();
                                msgBean.alltime = finishTime - startTime;
                                handler.sendEmptyMessage(0);
                                sendStatus();

                                break;
                            case "onOpen":
                                break;
                            default:
                                // Payloads that Gson cannot parse and that match no case above are
                                // ignored.
                                if (isGoodJson(eventData)) {
                                    Msg msgChildBean = GsonUtils.getGson().fromJson(eventData, Msg.class);
                                    // Text is appended to the answer only when the chunk's content
                                    // is non-empty. Reasoning is appended only when content is
                                    // empty. For example, a chunk with empty content and reasoning
                                    // "Let" grows only reasoningBuilder.
                                    if (!TextUtils.isEmpty(msgChildBean.getContent())) {
                                        contentBuilder.append(msgChildBean.getContent());
                                    } else {
                                        if (!TextUtils.isEmpty(msgChildBean.reasoningContent)) {
                                            reasoningBuilder.append(msgChildBean.reasoningContent);
                                        }
                                    }

                                    if (msgBean != null) {
                                        if (!TextUtils.isEmpty(msgChildBean.conversationId)) {
                                            conversationId = msgChildBean.conversationId;
                                        }
                                        msgBean.status = 1;
                                        // The row always receives the whole accumulated text, not
                                        // just this chunk. status 1 marks it as having content.
                                        msgBean.setContent(contentBuilder.toString());
                                        msgBean.setReasoningContent(reasoningBuilder.toString());
                                        msgBean.conversationId = msgChildBean.conversationId;
                                        finishTime = TimeUtils.getCurrentDate().getTime();
                                        // Recomputed on every chunk, so the row shows the time
                                        // elapsed so far.
                                        msgBean.alltime = finishTime - startTime;

                                        // Reads the current mode field, so it records whatever
                                        // mode is selected when each chunk arrives.
                                        msgBean.typeTwo = ChatActivity.this.type;

                                    }
                                    handler.sendEmptyMessage(0);
                                    sendStatus();

                                }
                                break;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClosed(EventSource eventSources) {
                isChating = false;
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // Cancelling the stream in onDestroy also ends up here. The isDestroyed check
                // below then skips all view work.
                isChating = false;
                runOnUiThread(() -> {
                    //页面已关闭时取消连接也会走到这里
                    if (isDestroyed()) {
                        return;
                    }
                    // Only a placeholder that never received a chunk (status 0) is turned into the
                    // error row with status 3. Rows with partial text keep it.
                    if (msgBean.status == 0) {
                        msgBean.status = 3;
                        msgBean.setContent("网络异常，请重试");
                    }
                    handler.sendEmptyMessage(0);
                    sendStatus();
                    UITools.showToast("网络异常，请重试");
                });
            }
        };
        // newEventSource starts the call. The handle is kept so onDestroy can cancel it.
        eventSource = EventSources.createFactory(client).newEventSource(request, listener);
    }


    /**
     * Returns true when Gson's JsonParser accepts the text, and false for empty input or when
     * parsing throws JsonParseException.
     */
    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }


    /**
     * The icon shows the stop state while isChating is true and the send state otherwise. It must
     * be called after every change to the flag.
     */
    private void sendStatus() {
        if (isChating) {
            binding.send.setImageResource(R.drawable.send_blueing);
        } else {
            binding.send.setImageResource(R.drawable.send_blue);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further stream callbacks. Removing queued messages keeps a pending
        // refresh from touching the views after destruction.
        super.onDestroy();
        //释放资源，注意线程和resource的释放。
        if (eventSource != null) {
            eventSource.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    private void initNav() {

        // The conversation list lives inside the navigation header, and its adapter shares
        // conversationBeanList with the presenter callback.
        View headerView = binding.navView.inflateHeaderView(R.layout.layout_nav_left);
        RecyclerView recyclerView = headerView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        navAdapter = new NavChildAdapter(context, conversationBeanList);
        recyclerView.setAdapter(navAdapter);
        navAdapter.setOnClickListening(new NavChildAdapter.OnClickListening() {
            @Override
            public void onClick(ConversationBean bean) {
                // Switching conversations mid-stream is refused, since msgDetailList would replace
                // the rows the stream is writing into.
                if(isChating){
                    UITools.showToast("正在回答中...");
                    return;
                }
                HashMap map = new HashMap();
                map.put("conversationId", bean.id);
                msgPresenter.getconversationDetailList(map);
                binding.homeDL.closeDrawer(Gravity.START);
            }

            @Override
            public void onClickRename(ConversationBean bean, String text) {
                // Rename and delete both go through update, and a successful update reloads the
                // list through the update() callback.
                HashMap hashMap = new HashMap();
                hashMap.put("id", bean.id);
                hashMap.put("title", text);
                msgPresenter.update(hashMap);
            }

            @Override
            public void onClickDelete(ConversationBean bean) {
                HashMap hashMap = new HashMap();
                hashMap.put("id", bean.id);
                hashMap.put("delFlag", 1);
                msgPresenter.update(hashMap);
            }
        });


    }


}
