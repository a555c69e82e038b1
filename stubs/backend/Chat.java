// Part of the backend stand-in (BackendServer): AI chat conversations and messages, and the
// api/chat2/send event stream. The reply stands in for the model: it is built from the user's
// message and streamed in small pieces; api/chat2/stop ends a running stream without [DONE].
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import static backend.BackendServer.*;

final class Chat {
    static final class Conv { String id, userId, title, createTime; transient boolean deleted; }

    static final class Msg { String id, conversationId, role, content, reasoningContent; transient boolean deleted; }

    private final BackendServer s;
    final List<Conv> convs = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    private final Map<String, AtomicBoolean> running = new HashMap<>();

    Chat(BackendServer s) { this.s = s; }

    void dropUser(String uid) {
        for (Conv c : convs) if (c.userId.equals(uid)) msgs.removeIf(m -> m.conversationId.equals(c.id));
        convs.removeIf(c -> c.userId.equals(uid));
    }

    /** "role: content" of the user's live messages, oldest conversation first. */
    List<String> log(String uid) {
        List<String> out = new ArrayList<>();
        for (Conv c : convs) if (c.userId.equals(uid) && !c.deleted) for (Msg m : of(c)) out.add(m.role + ": " + m.content);
        return out;
    }

    private Conv own(User u, String id) {
        for (Conv c : convs) if (c.id.equals(id) && c.userId.equals(u.id) && !c.deleted) return c;
        return null;
    }

    private List<Msg> of(Conv c) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : msgs) if (m.conversationId.equals(c.id) && !m.deleted) out.add(m);
        return out;
    }

    private Msg add(Conv c, String role, String content, String reasoning) {
        Msg m = new Msg();
        m.id = s.newId();
        m.conversationId = c.id;
        m.role = role;
        m.content = content;
        m.reasoningContent = reasoning;
        msgs.add(m);
        return m;
    }

    void routes() {
        s.on("GET api/chat2/getConversationList", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Conv c : convs) if (c.userId.equals(r.user.id) && !c.deleted) out.add(0, pick(GSON.toJsonTree(c).getAsJsonObject(), "id", "title"));
            return page(out, r);
        });
        s.on("GET api/chat2/getconversationDetailList", true, r -> {
            JsonArray out = new JsonArray();
            Conv c = own(r.user, r.s("conversationId"));
            if (c != null) for (Msg m : of(c)) out.add(GSON.toJsonTree(m));
            return out;
        });
        s.on("POST api/chat2/update", true, r -> {
            Conv c = own(r.user, r.s("id"));
            if (c == null) return err(500, "会话不存在");
            if (r.i("delFlag", 0) == 1) c.deleted = true;
            else if (!blank(r.s("title"))) c.title = r.s("title");
            return ok(null);
        });
        s.on("POST api/chat2/update2", true, r -> {
            Conv c = own(r.user, r.s("conversationId"));
            if (c == null && blank(r.s("conversationId")))
                for (Conv x : convs) if (x.userId.equals(r.user.id) && !x.deleted) c = x;
            if (c == null) return err(500, "会话不存在");
            if (r.i("delFlag", 0) == 1) {
                Msg hit = null;
                for (Msg m : of(c)) if (blank(r.s("id")) ? String.valueOf(m.content).equals(r.s("content")) : m.id.equals(r.s("id"))) hit = m;
                if (hit == null) return err(500, "消息不存在");
                hit.deleted = true;
                return ok(null);
            }
            return ok(add(c, "assistant", r.s("content", ""), r.s("reasoningcontent", r.s("reasoningContent", ""))).id);
        });
        s.on("POST api/chat2/stop", true, r -> {
            AtomicBoolean flag = running.get(r.user.id);
            if (flag != null) flag.set(true);
            return ok(null);
        });
        s.onStream("POST api/chat2/send", this::send);
    }

    private Object send(Req r) throws IOException, InterruptedException {
        String gate = null, convId = null, uid = null;
        List<String[]> pieces = new ArrayList<>();
        AtomicBoolean stop = new AtomicBoolean();
        synchronized (s) {
            User u = s.userByToken(r.ex);
            if (u == null) gate = "{\"code\":401,\"msg\":\"登录已过期，请重新登录\"}";
            else if (s.seed.getAsJsonObject("channel").get("writingPower").getAsInt() == 2 && u.restPower <= 0) gate = "{\"code\":402,\"msg\":\"积分不足，请开通会员\"}";
            else {
                uid = u.id;
                String text = "";
                JsonElement list = r.body.get("messages");
                if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
                    JsonElement last = list.getAsJsonArray().get(list.getAsJsonArray().size() - 1);
                    JsonElement content = last.isJsonObject() ? last.getAsJsonObject().get("content") : null;
                    if (content != null && content.isJsonPrimitive()) text = content.getAsString();
                }
                boolean again = r.i("isAgain", 0) == 1;
                Conv c = own(u, r.s("conversationId"));
                if (c == null) {
                    c = new Conv();
                    c.id = s.newId();
                    c.userId = u.id;
                    c.title = blank(text) ? "新对话" : text.length() > 20 ? text.substring(0, 20) : text;
                    c.createTime = now();
                    convs.add(c);
                }
                if (again) {
                    boolean cut = false;
                    for (Msg m : of(c)) if (cut |= m.id.equals(r.s("conversationDetailId"))) m.deleted = true;
                    for (Msg m : of(c)) if ("user".equals(m.role)) text = m.content;
                } else if (!blank(text)) add(c, "user", text, null);
                convId = c.id;
                int type = r.i("type", 1);
                if (type >= 3) split(pieces, "reasoningContent", "用户的问题是「" + text + "」。先弄清需求，再整理出清晰的回答步骤。");
                split(pieces, "content", reply(text, type, r.i("isRole", 0) == 1, again));
                AtomicBoolean before = running.put(u.id, stop);
                if (before != null) before.set(true);
            }
        }
        s.log("POST api/chat2/send -> stream" + (gate == null ? " conversation " + convId : " " + gate));
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        r.ex.getResponseHeaders().set("Cache-Control", "no-cache");
        r.ex.sendResponseHeaders(200, 0);
        OutputStream out = r.ex.getResponseBody();
        try {
            event(out, "ping");
            if (gate != null) { event(out, gate); return STREAMED; }
            for (String[] p : pieces) {
                Thread.sleep(s.chatDelayMs);
                if (stop.get()) break;
                JsonObject o = new JsonObject();
                o.addProperty("conversationId", convId);
                o.addProperty(p[0], p[1]);
                event(out, GSON.toJson(o));
            }
            if (!stop.get()) event(out, "[DONE]");
            else s.log("chat stream " + convId + " stopped");
        } finally {
            synchronized (s) { running.remove(uid, stop); }
        }
        return STREAMED;
    }

    private static void event(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void split(List<String[]> into, String field, String text) {
        for (int i = 0; i < text.length(); i += 6) into.add(new String[]{field, text.substring(i, Math.min(text.length(), i + 6))});
    }

    private static String reply(String text, int type, boolean role, boolean again) {
        if (blank(text)) return "请告诉我你想聊些什么。";
        if (role) return "好的，根据你的想法，为你写好的提示词如下：\n" + text + "，主体突出，光线柔和自然，色彩饱满，细节丰富，高清画质，电影感构图。";
        return (type == 2 || type == 4 ? "（已结合联网搜索结果）\n" : "") + (again ? "换个角度再回答一次：\n" : "")
                + "关于「" + text + "」，我的建议是：\n1. 先明确你的目标和限制条件；\n2. 把问题拆成几个小步骤逐一解决；\n3. 有具体细节可以继续问我。";
    }
}
