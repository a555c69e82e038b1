// Stand-in for the app's backend API (the server behind App.BaseUrl / AppData.BaseUrl and the chat
// stream): in-memory state, XResponse envelope {code, msg, data}, catalogue data from seed.json.
// Sign-in, works, chat, orders and tasks are kept for real; the AI parts are plain stand-ins
// (Creation, Chat); payment always stays unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int EXPIRED = 401;
    /** Lifetimes of an access and a refresh token. */
    static final long ACCESS_TTL_MS = 7L * 24 * 3600 * 1000, REFRESH_TTL_MS = 30L * 24 * 3600 * 1000;
    static final Object STREAMED = new Object();

    interface H { Object handle(Req r) throws Exception; }

    static final class Route {
        final boolean auth, stream; final H h;
        Route(boolean auth, boolean stream, H h) { this.auth = auth; this.stream = stream; this.h = h; }
    }

    /** Envelope; Gson writes it as {code, msg, data}. */
    static final class Res {
        final int code; final String msg; final Object data;
        Res(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    static final class Part { String name, filename, type; byte[] data; }

    static final class Req {
        HttpExchange ex; String path; User user;
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<Part> files = new ArrayList<>();

        /** Query value, else body value; JSON numbers come back without ".0". */
        String s(String k) {
            if (q.containsKey(k)) return q.get(k);
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return null;
            if (!e.isJsonPrimitive()) return e.toString();
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
            return p.getAsString();
        }
        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() ? def : v; }
        int i(String k, int def) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return def; } }
        String tail(String prefix) { return path.substring(prefix.length()); }
    }

    public static class User {
        public String id, phone, name, icon, isDisable = "0", verification = "", expirationDate = "";
        public int loginType, userType;
        public long restPower;
        public transient String password, openid, inviterId, deviceNo, channelCode;
        transient final Map<String, int[]> tasks = new HashMap<>(); // task id -> {type, completedNumb}
    }

    static final class StoredFile {
        final String type; final byte[] data;
        StoredFile(String type, byte[] data) { this.type = type; this.data = data; }
    }

    final Random random = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Long> tokenEnds = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, JsonObject> lastBodies = new HashMap<>();
    final Map<String, int[]> appStats = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), reports = new ArrayList<>();
    /** Catalogue data from seed.json (a test may change it before the app reads it). */
    public JsonObject seed;
    /** Moves the stand-in's clock (token expiry) forward: a test's way to let time pass. */
    public volatile long laterMs;

    long clock() { return System.currentTimeMillis() + laterMs; }
    final List<String> feedback = new ArrayList<>();
    /** Pause between the pieces of a streamed chat reply. */
    public volatile long chatDelayMs = 30;
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService pool;
    private long nextId = 10000;
    final Creation creation = new Creation(this);
    final Chat chat = new Chat(this);

    public BackendServer(int port) {
        requestedPort = port;
        accountRoutes();
        configRoutes();
        shopRoutes();
        creation.routes();
        chat.routes();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 10302);
        s.start();
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.createContext("/", this::dispatch);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url())).getAsJsonObject();
        }
        creation.seedWorks();
        log("listening on " + url());
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public int getPort() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + getPort() + "/"; }

    /** The last SMS code made up for this phone (also written to the log), or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** The body of the last request to "METHOD path" (JSON, form or multipart fields), or null. */
    public synchronized JsonObject lastBody(String key) { return lastBodies.get(key); }

    /** The live record of the user with this phone, or null. */
    public synchronized User user(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    /** The feedback kept, as "userId: text", oldest first. */
    public synchronized List<String> feedback() { return new ArrayList<>(feedback); }

    /** {exposures, clicks} logged for the recommended app with this id. */
    public synchronized int[] appStats(String id) { return appStats.getOrDefault(id, new int[2]).clone(); }

    /** The user's live chat messages as "role: content", and the reports received (test hooks). */
    public synchronized List<String> chatLog(String phone) { return chat.log(user(phone).id); }

    public synchronized List<JsonObject> reports() { return new ArrayList<>(reports); }

    /** Replaces a catalogue entry of seed.json ("{base}" becomes url()), e.g. "version" or "ads". */
    public synchronized void seed(String key, String json) { seed.add(key, JsonParser.parseString(json.replace("{base}", url()))); }

    void log(String s) { System.out.println("[backend] " + s); }

    synchronized String newId() { return String.valueOf(++nextId); }

    String token() { byte[] b = new byte[16]; random.nextBytes(b); return HexFormat.of().formatHex(b); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static Res ok(Object data) { return new Res(200, "操作成功", data); }

    static Res err(int code, String msg) { return new Res(code, msg, null); }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static <T> List<T> page(List<T> list, Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), from = (Math.max(1, r.i("pageNum", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    void on(String key, boolean auth, H h) { routes.put(key, new Route(auth, false, h)); }

    void onStream(String key, H h) { routes.put(key, new Route(false, true, h)); }

    // ---------------------------------------------------------------- HTTP

    private void dispatch(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) { serveFile(ex, path.substring(6)); return; }
            String key = ex.getRequestMethod() + " " + path;
            Route rt = routes.get(key);
            if (rt == null) for (Map.Entry<String, Route> e : routes.entrySet())
                if (e.getKey().endsWith("/*") && key.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) rt = e.getValue();
            if (rt == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
            Req r = parse(ex, path);
            synchronized (this) { lastBodies.put(key, r.body); }
            Object out;
            if (rt.stream) out = rt.h.handle(r);
            else synchronized (this) {
                r.user = userByToken(ex);
                out = rt.auth && r.user == null ? err(EXPIRED, "登录已过期，请重新登录") : rt.h.handle(r);
            }
            if (out == STREAMED) return;
            Res res = out instanceof Res ? (Res) out : ok(out);
            log(key + " -> " + res.code + (res.code == 200 ? "" : " " + res.msg));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log(path + " failed: " + e);
            try { send(ex, 200, "application/json; charset=utf-8", GSON.toJson(err(500, "服务器繁忙，请稍后再试")).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    User userByToken(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) return null;
        String id = live(accessTokens, t.replaceFirst("^Bearer ", "").trim());
        return id == null ? null : users.get(id);
    }

    /** The user id of a token that has not expired; an expired token is forgotten. */
    String live(Map<String, String> tokens, String t) {
        Long end = tokenEnds.get(t);
        if (end != null && end < clock()) { tokens.remove(t); tokenEnds.remove(t); }
        return tokens.get(t);
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.ex = ex; r.path = path;
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) form(rawQuery, r.q);
        byte[] data = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (data.length == 0) return r;
        if (type.startsWith("multipart/")) {
            for (Part p : multipart(data, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"))) {
                if (p.filename != null) { r.files.add(p); continue; }
                String v = new String(p.data, StandardCharsets.UTF_8);
                try { r.body.add(p.name, JsonParser.parseString(v)); } catch (Exception e) { r.body.addProperty(p.name, v); }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> m = new HashMap<>();
            form(new String(data, StandardCharsets.UTF_8), m);
            m.forEach(r.body::addProperty);
        } else {
            try { r.body = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject(); } catch (Exception ignored) { }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static List<Part> multipart(byte[] b, String boundary) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> out = new ArrayList<>();
        int p = indexOf(b, dash, 0);
        while (p >= 0) {
            int start = p + dash.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            int headEnd = indexOf(b, crlf2, start), next = headEnd < 0 ? -1 : indexOf(b, dash, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attr(head, "(?<![A-Za-z])name");
            part.filename = attr(head, "filename");
            Matcher m = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            part.type = m.find() ? m.group(1).trim() : "application/octet-stream";
            part.data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            out.add(part);
            p = next;
        }
        return out;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (b[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- files

    /** Stores a file under files/ and returns its public URL. */
    synchronized String store(String name, String type, byte[] data) {
        String path = name.replaceAll("[^A-Za-z0-9._/-]", "_");
        files.put(path, new StoredFile(type, data));
        return url() + "files/" + path;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        StoredFile f;
        synchronized (this) { f = files.get(path); }
        Matcher ph = Pattern.compile("ph/(\\d+)x(\\d+)/.+\\.png").matcher(path);
        // Paths under ph/ and app/ that were never stored still get a body here. A ph/WxH/….png
        // path gets a shaded PNG, at most 1024 pixels per side. A ph/video/….mp4 path gets only an
        // ftyp and a free box, with no moov box, so a player finds no track to play. An app/….apk
        // path gets plain text, which is not a zip archive, so Android cannot install it as a
        // package.
        if (f == null && ph.matches())
            f = new StoredFile("image/png", png(Math.min(1024, Integer.parseInt(ph.group(1))), Math.min(1024, Integer.parseInt(ph.group(2))), path.hashCode()));
        else if (f == null && path.matches("ph/video/.+\\.mp4")) f = new StoredFile("video/mp4", mp4(path));
        else if (f == null && path.matches("app/.+\\.apk")) f = new StoredFile("application/vnd.android.package-archive", ("stand-in package " + path).getBytes(StandardCharsets.UTF_8));
        if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
        else send(ex, 200, f.type, f.data);
    }

    /** A small RGB PNG: a vertical shade of the given colour. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            double f = 0.55 + 0.45 * y / Math.max(1, h - 1);
            for (int x = 0; x < w; x++) for (int s = 16; s >= 0; s -= 8) raw.write((int) ((((rgb >> s) & 255) | 64) * f));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); } catch (IOException e) { throw new IllegalStateException(e); }
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A tiny MP4 file: an ftyp box and a free box carrying the text. */
    static byte[] mp4(String text) {
        byte[] note = text.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(24 + 8 + note.length).putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0x200)
                .put("isomiso2".getBytes(StandardCharsets.ISO_8859_1)).putInt(8 + note.length).put("free".getBytes(StandardCharsets.ISO_8859_1)).put(note).array();
    }

    // ---------------------------------------------------------------- accounts and tokens

    private void accountRoutes() {
        on("GET api/validatorCode", false, this::sendCode);
        on("GET api/validatorVerCode", true, this::sendCode);
        on("POST api/register", false, r -> {
            String phone = r.s("phone"), password = r.s("password");
            if (phone == null || !phone.matches("1\\d{10}")) return err(500, "请输入正确的手机号");
            if (user(phone) != null) return err(500, "该手机号已注册");
            if (blank(password)) return err(500, "请输入密码");
            Res bad = checkCode(phone, r.s("code"));
            if (bad != null) return bad;
            User u = newUser(r, 0);
            u.phone = phone; u.password = password; u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            return ok(null);
        });
        on("PUT api/forgetPwd", false, r -> {
            User u = user(r.s("phone"));
            if (u == null) return err(500, "该手机号未注册");
            if (blank(r.s("password"))) return err(500, "请输入密码");
            Res bad = checkCode(u.phone, r.s("code"));
            if (bad != null) return bad;
            u.password = r.s("password");
            return ok(null);
        });
        on("POST api/login/account", false, r -> {
            String phone = r.s("phone");
            User u = user(phone);
            if (r.s("password") != null) {
                if (u == null || !r.s("password").equals(u.password)) return err(500, "账号或密码错误");
                u.loginType = 0;
                return signIn(u);
            }
            Res bad = checkCode(phone, r.s("code"));
            if (bad != null) return bad;
            if (u == null) { u = newUser(r, 3); u.phone = phone; u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4)); }
            u.loginType = 3;
            return signIn(u);
        });
        on("POST api/login/mobile", false, r -> {
            String token = r.s("token");
            if (blank(token)) return err(500, "一键登录失败，请使用其他方式登录");
            return thirdParty(r, "mobile:" + token, 3, "本机号码用户", null);
        });
        on("POST api/login/tencent", false, r -> {
            if (blank(r.s("openid"))) return err(500, "授权失败");
            int type = r.i("loginType", 1);
            return thirdParty(r, type + ":" + r.s("openid"), type, r.s("name", type == 2 ? "QQ用户" : "微信用户"), r.s("icon"));
        });
        on("GET api/token/refresh", false, r -> {
            String t = String.valueOf(r.ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "").trim();
            String id = live(refreshTokens, t);
            refreshTokens.remove(t);
            if (id == null || !users.containsKey(id)) return err(EXPIRED, "登录已过期，请重新登录");
            // the used refresh token is spent; the old access token stays valid for calls already under way
            return signIn(users.get(id));
        });
        on("GET api/appUser", true, r -> pick(GSON.toJsonTree(r.user).getAsJsonObject(), "isDisable", "verification", "id", "icon",
                "name", "phone", "loginType", "userType", "restPower", "expirationDate"));
        on("GET api/logout", true, r -> { dropTokens(r.user.id); return ok(null); });
        on("GET api/logoff", true, r -> {
            dropTokens(r.user.id);
            users.remove(r.user.id);
            creation.dropUser(r.user.id);
            chat.dropUser(r.user.id);
            return ok(null);
        });
        on("POST api/registerVer", true, r -> {
            Res bad = checkCode(r.s("phone"), r.s("code"));
            if (bad != null) return bad;
            r.user.verification = r.s("phone");
            if (blank(r.user.phone)) r.user.phone = r.s("phone");
            return ok(null);
        });
        on("GET api/token/HSTOKE", true, r -> token());
    }

    private Object sendCode(Req r) {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return err(500, "请输入正确的手机号");
        if ("1".equals(r.s("type")) && user(phone) == null) return err(500, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return ok(null);
    }

    private Res checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) return err(500, "验证码错误");
        codes.remove(phone);
        return null;
    }

    private User newUser(Req r, int loginType) {
        User u = new User();
        u.id = newId();
        u.loginType = loginType;
        u.restPower = seed.get("newUserPoints").getAsLong();
        u.icon = url() + "files/ph/96x96/avatar-" + u.id + ".png";
        u.deviceNo = r.s("deviceNo");
        u.channelCode = r.s("channelCode");
        u.inviterId = r.s("inviterId");
        users.put(u.id, u);
        User inviter = u.inviterId == null ? null : users.get(u.inviterId);
        if (inviter != null) completeTask(inviter, "5");
        log("new user " + u.id);
        return u;
    }

    private Object thirdParty(Req r, String openid, int loginType, String name, String icon) {
        User u = null;
        for (User x : users.values()) if (openid.equals(x.openid)) u = x;
        if (u == null) { u = newUser(r, loginType); u.openid = openid; u.name = name; if (!blank(icon)) u.icon = icon; }
        u.loginType = loginType;
        return signIn(u);
    }

    private Object signIn(User u) {
        JsonObject o = new JsonObject();
        String access = token(), refresh = token();
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        tokenEnds.put(access, clock() + ACCESS_TTL_MS);
        tokenEnds.put(refresh, clock() + REFRESH_TTL_MS);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    private void dropTokens(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    // ---------------------------------------------------------------- catalogue

    private void configRoutes() {
        on("GET api/my/channel/*", false, r -> {
            JsonObject c = seed.getAsJsonObject("channel").deepCopy();
            c.addProperty("channelCode", r.tail("api/my/channel/"));
            return c;
        });
        on("GET api/ad/*", false, r -> { JsonObject ads = seed.getAsJsonObject("ads"); return ads.has(r.tail("api/ad/")) ? ads.get(r.tail("api/ad/")) : ads.get("default"); });
        on("GET api/my/detail", false, r -> {
            JsonObject docs = seed.getAsJsonObject("documents"), o = new JsonObject();
            o.add("content", docs.has(r.s("type", "")) ? docs.get(r.s("type")) : docs.get("default"));
            return o;
        });
        on("GET api/my/version/android", true, r -> seed.get("version"));
        on("GET api/mb/member/payType", true, r -> seed.get("payTypes"));
        on("GET api/my/getIcpAlgorithm", true, r -> seed.get("icp"));
        on("GET api/my/contact", true, r -> seed.get("contacts"));
        on("GET api/my/share/get/android", true, r -> seed.get("share"));
        on("GET api/promotion/share", true, r -> seed.get("share"));
        on("GET api/community", true, r -> seed.get("apps"));
        on("POST api/community/exposure", true, r -> {
            for (String id : r.s("ids", "").split(",")) if (!id.isEmpty()) appStats.computeIfAbsent(id, k -> new int[2])[0]++;
            return ok(null);
        });
        on("POST api/community/click", true, r -> { appStats.computeIfAbsent(r.s("id", ""), k -> new int[2])[1]++; return ok(null); });
        on("POST api/feedback", true, r -> {
            if (blank(r.s("content"))) return err(500, "请输入反馈内容");
            feedback.add(r.user.id + ": " + r.s("content").trim());
            log("feedback from " + r.user.id + ": " + r.s("content"));
            return ok(null);
        });
        on("GET api/report/reportType", true, r -> seed.get("reportTypes"));
        on("POST api/report/add", true, r -> {
            if (r.i("type", 0) == 0) return err(500, "请选择举报类型");
            if (r.files.size() > 5) return err(500, "最多上传5张图片");
            JsonObject rep = new JsonObject();
            rep.addProperty("id", newId());
            rep.addProperty("uid", r.user.id);
            rep.addProperty("type", r.i("type", 0));
            rep.addProperty("reportText", r.s("reportText", ""));
            JsonArray urls = new JsonArray();
            for (Part p : r.files) urls.add(store("report/" + rep.get("id").getAsString() + "-" + urls.size() + "-" + p.filename, p.type, p.data));
            rep.add("files", urls);
            rep.addProperty("createTime", now());
            reports.add(rep);
            log("report " + rep.get("id").getAsString() + ": type " + rep.get("type") + ", " + urls.size() + " files, " + rep.get("reportText"));
            return ok(null);
        });
    }

    // ---------------------------------------------------------------- packages, orders (never paid), tasks

    private JsonObject member(String id) {
        for (JsonElement e : seed.getAsJsonArray("members")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private Object createOrder(Req r, String memberId, String functionId) {
        JsonObject m = member(memberId), f = functionId == null ? null : creation.function(functionId);
        if (m == null || (functionId != null && f == null)) return err(500, "套餐不存在");
        JsonObject o = new JsonObject();
        long id = Long.parseLong(newId());
        o.addProperty("id", String.valueOf(id));
        o.addProperty("uid", r.user.id);
        o.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        o.addProperty("memberId", memberId);
        o.addProperty("functionId", functionId);
        o.addProperty("memberName", f == null ? m.get("memberName").getAsString() : f.get("name").getAsString() + "（单次）");
        o.addProperty("payAmount", f == null ? m.get("price").getAsString() : f.get("price").getAsString());
        o.addProperty("payType", "1");
        o.addProperty("payStatus", 0);
        o.addProperty("createTime", now());
        orders.add(o);
        log("order " + id + " created, unpaid");
        return id;
    }

    private Object toPay(Req r) {
        for (JsonObject o : orders)
            if (o.get("id").getAsString().equals(r.s("orderId")) && o.get("uid").getAsString().equals(r.user.id)) {
                String type = r.s("payType", "1"), no = o.get("orderNo").getAsString();
                o.addProperty("payType", type);
                log("order " + no + " handed to " + ("0".equals(type) ? "Alipay" : "WeChat") + ", stays unpaid");
                // pay parameters without a merchant key: no payment notice ever reaches this stand-in
                if ("0".equals(type)) return ok("app_id=2021000000000000&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + no
                        + "\",\"total_amount\":\"" + o.get("payAmount").getAsString() + "\"}", StandardCharsets.UTF_8)
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + token());
                JsonObject wx = new JsonObject();
                wx.addProperty("appId", "wx0000000000000000");
                wx.addProperty("partnerId", "1900000000");
                wx.addProperty("prepayId", "wx" + token());
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("nonceStr", token());
                wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", token());
                return ok(wx.toString());
            }
        return err(500, "订单不存在");
    }

    private void shopRoutes() {
        on("GET api/mb/member/android", true, r -> seed.get("members"));
        on("GET api/mb/memberClone/android", true, r -> seed.get("members"));
        on("GET api/mb/order/create", true, r -> createOrder(r, r.s("memberId"), r.s("functionId")));
        on("GET api/mb/Cloneorder/create/*", true, r -> createOrder(r, r.tail("api/mb/Cloneorder/create/").split("/")[0], null));
        on("POST api/mb/order/create", true, r -> err(500, "支付通道未开通，订单未支付"));
        on("POST api/mb/order/toPay", true, this::toPay);
        on("POST api/mb/Cloneorder/toPay", true, this::toPay);
        on("GET api/mb/order", true, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : orders) if (o.get("uid").getAsString().equals(r.user.id)) mine.add(0, pick(o, "id", "orderNo", "payType", "memberName", "createTime", "payAmount", "payStatus"));
            return page(mine, r);
        });
        on("GET api/my/getPoints", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int[] st = task(r.user, t.get("id").getAsString());
                t.addProperty("type", String.valueOf(st[0]));
                t.addProperty("completedNumb", st[1]);
                out.add(t);
            }
            return out;
        });
        on("GET api/my/claim", true, r -> {
            JsonObject t = taskDef(r.s("pointsId"));
            if (t == null) return err(500, "任务不存在");
            int[] st = task(r.user, r.s("pointsId"));
            if (st[0] != 3) return err(500, st[0] == 2 ? "奖励已领取" : "任务未完成");
            st[0] = 2;
            r.user.restPower += t.get("power").getAsLong();
            return ok(null);
        });
        H complete = r -> {
            if (taskDef(r.s("pointsId")) == null) return err(500, "任务不存在");
            return completeTask(r.user, r.s("pointsId")) ? ok(null) : err(500, "任务已完成");
        };
        on("GET api/my/taskComplete", true, complete);
        on("POST api/my/taskComplete", true, complete);
    }

    private JsonObject taskDef(String id) {
        for (JsonElement e : seed.getAsJsonArray("tasks")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private int[] task(User u, String id) { return u.tasks.computeIfAbsent(id, k -> new int[]{1, 0}); }

    /** To do (1) becomes claimable (3); claimable or claimed (2) tasks are not counted again. */
    private boolean completeTask(User u, String id) {
        int[] st = task(u, id);
        if (st[0] != 1) return false;
        st[0] = 3;
        st[1]++;
        return true;
    }
}
