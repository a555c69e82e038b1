// Part of the backend stand-in (BackendServer): function catalogue, templates, uploads, works,
// likes and the page a shared work's link opens. Generation stands in for the AI: a picture work
// gets placeholder PNGs made from its prompt and ratio, a video work a tiny MP4; both are stored
// and served by the server itself.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.*;

final class Creation {
    static final class Work {
        String id, uid, uname, userIcon, functionId, referenceImage = "", outcome = "", cueWord = "", proportion = "", remark = "", firstAndLastFrames = "0";
        int functionType, platform, type, status, likes, recommend;
        transient final Set<String> likers = new HashSet<>();
        transient boolean deleted;
        transient int imgCount = 1;
        transient long cost;
    }

    private static final String[] MINE = {"id", "outcome", "cueWord", "proportion", "remark", "userIcon", "referenceImage",
            "firstAndLastFrames", "uid", "status", "likes", "isLiked", "functionType", "type", "platform"};
    private static final String[] FEED = {"id", "uid", "uname", "userIcon", "outcome", "cueWord", "proportion",
            "referenceImage", "firstAndLastFrames", "type", "likes", "isLiked", "functionType", "platform"};

    private final BackendServer s;
    final List<Work> works = new ArrayList<>();

    Creation(BackendServer s) { this.s = s; }

    JsonObject function(String id) {
        for (String list : new String[]{"functions", "functionVariants"})
            for (JsonElement e : s.seed.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    void seedWorks() {
        for (JsonElement e : s.seed.getAsJsonArray("works")) {
            Work w = GSON.fromJson(e, Work.class);
            w.id = s.newId();
            w.uid = "1";
            w.status = 1;
            w.recommend = 2;
            works.add(w);
        }
    }

    void dropUser(String uid) {
        works.removeIf(w -> w.uid.equals(uid));
        for (Work w : works) if (w.likers.remove(uid)) w.likes--;
    }

    void routes() {
        s.on("GET api/my/getFunction", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("functions")) if (e.getAsJsonObject().get("type").getAsString().equals(r.s("type"))) out.add(e);
            return out;
        });
        s.on("GET api/my/getFunctionById", true, r -> {
            JsonArray out = new JsonArray();
            if (function(r.s("id")) != null) out.add(function(r.s("id")));
            return out;
        });
        s.on("GET api/my/getAdministrativeTemplates", true, r -> {
            JsonObject t = s.seed.getAsJsonObject("templates");
            String key = r.s("type", "") + (r.s("firstAndLastFrames") == null ? "" : "-" + r.s("firstAndLastFrames"));
            return t.has(key) ? t.get(key) : t.has(r.s("type", "")) ? t.get(r.s("type")) : new JsonArray();
        });
        s.on("POST api/files/upload", true, r -> {
            if (r.files.isEmpty()) return err(500, "请选择图片");
            Part p = r.files.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("url", s.store("up/" + s.newId() + "-" + p.filename, p.type, p.data));
            return o;
        });
        s.on("POST api/airecord/create", true, r -> {
            JsonObject f = function(r.s("functionId"));
            if (f == null) return err(500, "功能不存在");
            if ("1".equals(r.user.isDisable)) return err(500, "账号已冻结");
            int count = f.get("type").getAsInt() >= 3 ? Math.max(1, Math.min(4, r.i("imgCount", 1))) : 1;
            long cost = f.get("power").getAsLong() * count;
            Res gate = charge(r.user, cost);
            if (gate != null) return gate;
            Work w = newWork(r, f);
            w.cueWord = r.s("content", "");
            w.proportion = r.s("ratio", "自适应");
            w.referenceImage = r.s("referenceImage", "");
            w.firstAndLastFrames = r.s("firstAndLastFrames", "0");
            w.imgCount = count;
            w.cost = cost;
            s.log("work " + w.id + " generating (function " + w.functionId + ", cost " + cost + ")");
            return ok(null);
        });
        s.on("POST api/airecord/saveRecord", true, r -> {
            JsonObject f = function(r.s("functionId"));
            if (f == null) return err(500, "功能不存在");
            if (blank(r.s("outcome"))) return err(500, "模板不存在");
            Res gate = charge(r.user, f.get("power").getAsLong());
            if (gate != null) return gate;
            Work w = newWork(r, f);
            w.cueWord = r.s("cueWord", "");
            w.outcome = r.s("outcome");
            w.referenceImage = r.s("referenceImage", "");
            w.status = 1;
            return ok(null);
        });
        s.on("GET api/userWork/selectByType", true, r -> {
            finish();
            List<JsonObject> out = new ArrayList<>();
            int status = r.i("status", -1);
            for (Work w : works)
                if (!w.deleted && w.uid.equals(r.user.id) && w.type == r.i("type", 0) && (status < 0 || w.status == status))
                    out.add(0, view(w, r.user.id, MINE));
            return out;
        });
        s.on("DELETE api/userWork/del", true, r -> {
            int n = 0;
            for (String id : r.s("ids", "").split(","))
                for (Work w : works) if (w.id.equals(id) && w.uid.equals(r.user.id) && !w.deleted) { w.deleted = true; n++; }
            return n == 0 ? err(500, "作品不存在") : ok(null);
        });
        s.on("GET api/userWork/userWork", true, r -> {
            finish();
            List<JsonObject> out = new ArrayList<>();
            for (Work w : works) if (!w.deleted && w.recommend == 2 && w.status == 1) out.add(0, view(w, r.user.id, FEED));
            return page(out, r);
        });
        s.onStream("GET share", r -> {
            Work w = null;
            for (Work x : works) if (x.id.equals(r.s("id")) && x.uid.equals(r.s("uid")) && !x.deleted && x.status == 1) w = x;
            String media = w == null ? "" : w.outcome.split(",")[0];
            String page = w == null ? "<p>作品不存在</p>" : "<h3>" + w.cueWord.replace("&", "&amp;").replace("<", "&lt;") + "</h3>"
                    + (w.type == 1 ? "<video src=\"" + media + "\" controls loop></video>" : "<img src=\"" + media + "\"/>");
            send(r.ex, w == null ? 404 : 200, "text/html; charset=utf-8", ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return STREAMED;
        });
        s.on("GET api/userWork/isLiked", true, r -> {
            for (Work w : works)
                if (w.id.equals(r.s("id")) && !w.deleted) {
                    int type = r.i("type", 0);
                    if (type == 1 && w.likers.add(r.user.id)) w.likes++;
                    if (type == 0 && w.likers.remove(r.user.id)) w.likes--;
                    return ok(null);
                }
            return err(500, "作品不存在");
        });
    }

    /** Points are spent on every creation; short of points: 203 (member centre) for a non-member, 233 (single purchase) for a member. */
    private Res charge(User u, long cost) {
        if (u.restPower >= cost) { u.restPower -= cost; return null; }
        return u.userType >= 2 ? err(233, "积分不足，可单次购买") : err(203, "积分不足，请开通会员");
    }

    private Work newWork(Req r, JsonObject f) {
        Work w = new Work();
        w.id = s.newId();
        w.uid = r.user.id;
        w.uname = r.user.name;
        w.userIcon = r.user.icon;
        w.functionId = f.get("id").getAsString();
        w.functionType = f.get("type").getAsInt();
        w.platform = f.get("platform").getAsInt();
        w.type = w.functionType <= 2 ? 1 : 2;
        w.recommend = r.i("recommend", 0);
        works.add(w);
        return w;
    }

    /** Generation finishes on the next list call: a result file, or failure when there is nothing to go on. */
    private void finish() {
        for (Work w : works) {
            if (w.status != 0) continue;
            if (blank(w.cueWord) && blank(w.referenceImage)) {
                w.status = 2;
                w.remark = "缺少提示词或参考图，生成失败，积分已退回";
                User owner = s.users.get(w.uid);
                if (owner != null) owner.restPower += w.cost;
                continue;
            }
            if (w.type == 1) {
                w.outcome = s.store("gen/" + w.id + ".mp4", "video/mp4", mp4(w.cueWord));
            } else {
                int[] size = size(w.proportion);
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < w.imgCount; i++)
                    urls.add(s.store("gen/" + w.id + "-" + i + ".png", "image/png", png(size[0], size[1], (w.cueWord + w.referenceImage + i).hashCode())));
                w.outcome = String.join(",", urls);
            }
            w.status = 1;
        }
    }

    private static int[] size(String ratio) {
        try {
            String[] p = ratio.split(":");
            double a = Double.parseDouble(p[0]), b = Double.parseDouble(p[1]), k = 256 / Math.max(a, b);
            return new int[]{(int) Math.max(16, Math.round(a * k)), (int) Math.max(16, Math.round(b * k))};
        } catch (Exception e) {
            return new int[]{256, 256};
        }
    }

    private JsonObject view(Work w, String viewer, String... keys) {
        JsonObject o = GSON.toJsonTree(w).getAsJsonObject();
        o.addProperty("isLiked", w.likers.contains(viewer) ? 1 : 0);
        return pick(o, keys);
    }
}
