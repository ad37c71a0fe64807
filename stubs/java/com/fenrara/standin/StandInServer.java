// Stands in for the app maker's backend server (the service behind UserApiService), which is not
// available. Loopback HTTP server with the same paths, answering {code, msg, data}; content comes
// from /standin/seed.json on the class path, accounts and the rest are kept in memory.
package com.fenrara.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class StandInServer {
    /** Settings (system properties standin.*): the SMS code, free uses per signed day of a 3-day streak, pay switches, free uses. */
    public static final String smsCode = System.getProperty("standin.smsCode", "123456");
    private static final int freeNum = Integer.getInteger("standin.freeNum", 3);
    private static final boolean payOn = !"false".equals(System.getProperty("standin.pay"));
    private static final int freeTime = Integer.getInteger("standin.freeTime", 0);

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static HttpServer server;
    private static String baseUrl;
    private static final State st = new State();
    private static JsonObject seed;
    private static final List<JsonObject> nodes = new ArrayList<>();
    private static final List<JsonObject> sets = new ArrayList<>();
    private static final List<JsonObject> questions = new ArrayList<>();
    /** The questions of the sets under the 死活 node: the life-and-death problem pages. */
    private static final List<JsonObject> lifeAndDeath = new ArrayList<>();

    static class State {
        int nextUser = 10001, nextCoupon = 1, nextOrder = 1;
        Map<String, JsonObject> users = new LinkedHashMap<>();
        Map<String, String> tokens = new HashMap<>();
        Map<String, TreeSet<String>> signIns = new HashMap<>();
        List<JsonObject> userCoupons = new ArrayList<>();
        Map<String, Map<String, Integer>> answers = new HashMap<>();
        List<JsonObject> orders = new ArrayList<>();
        List<JsonObject> feedback = new ArrayList<>();
        Map<String, Set<String>> favourites = new HashMap<>();
        Map<String, String> smsSent = new HashMap<>();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer() {
    }

    /** Starts once on a free loopback port; returns the base URL ("http://127.0.0.1:port/"). */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            loadSeed();
            for (JsonElement e : seed.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (findUser("account", str(a, "account")) == null) {
                    JsonObject u = newUser("0");
                    for (String k : a.keySet()) u.add(k, a.get(k));
                }
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StandInServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Standalone: [port (default 8080, 0 = free)]. */
    public static void main(String[] args) {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8080));
        System.out.println("Stand-in server: " + url + "  (SMS code " + smsCode + ")");
    }

    // ---- seed ----

    private static void loadSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        int order = 0;
        for (JsonElement e : seed.getAsJsonArray("nodes")) {
            JsonObject n = e.getAsJsonObject();
            String id = str(n, "id");
            defaults(n, ++order);
            nodes.add(n);
            if (n.has("cards")) {
                int k = 0;
                for (JsonElement c : n.remove("cards").getAsJsonArray()) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", id + "-" + (++k));
                    p.addProperty("parentId", id);
                    p.addProperty("name", str(n, "name") + " (" + k + ")");
                    p.add("stDesc", c);
                    defaults(p, k);
                    nodes.add(p);
                }
            }
        }
        JsonObject problems = seed.getAsJsonObject("problems");
        for (JsonElement e : seed.getAsJsonArray("exerciseSets")) {
            JsonObject s = e.getAsJsonObject();
            int size = s.has("size") ? s.get("size").getAsInt() : 9, n = 0;
            boolean life = nodes.stream().anyMatch(x -> str(x, "id").equals(str(s, "parentId")) && str(x, "name").equals("死活"));
            for (JsonElement pe : s.remove("problems").getAsJsonArray()) {
                JsonObject p = problems.getAsJsonObject(pe.getAsString());
                for (int rot = 0; rot < 4; rot++) {
                    JsonObject q = question(s, p, size, rot, ++n);
                    questions.add(q);
                    if (life) lifeAndDeath.add(q);
                }
            }
            s.addProperty("coverImgUrl", "/static/img/set-" + str(s, "id") + ".png");
            sets.add(s);
        }
    }

    private static void defaults(JsonObject n, int order) {
        String id = str(n, "id");
        n.addProperty("orderNo", order);
        if (!n.has("coverImgUrl")) n.addProperty("coverImgUrl", "/static/img/" + id + ".png");
        if (!n.has("content")) n.addProperty("content", "/pages/article/" + id);
        for (String k : new String[]{"time", "viewTimes", "leafNodeCount"}) if (!n.has(k)) n.addProperty(k, 0);
        if (!n.has("tags")) n.addProperty("tags", "");
    }

    /** One problem from "B r,c ... W r,c" text, turned rot quarter turns; answer moves get steps 1..n. */
    private static JsonObject question(JsonObject set, JsonObject p, int size, int rot, int n) {
        String qid = str(set, "type") + "-" + n;
        JsonObject q = new JsonObject();
        q.addProperty("id", qid);
        q.addProperty("type", str(set, "type"));
        q.addProperty("title", "第" + n + "题");
        q.add("stDesc", p.get("stDesc"));
        q.addProperty("questionType", size);
        q.addProperty("orderNo", n);
        q.addProperty("time", 60);
        q.addProperty("img", "/static/img/q-" + qid + ".png");
        JsonArray list = new JsonArray();
        addStones(list, qid, str(p, "setup"), false, size, rot);
        int answers = addStones(list, qid, str(p, "answer"), true, size, rot);
        if (answers % 2 == 0) throw new IllegalStateException("answer line must end on the solver's move: " + qid);
        q.add("list", list);
        return q;
    }

    private static int addStones(JsonArray list, String qid, String text, boolean answer, int size, int rot) {
        int colour = 0, step = 0;
        for (String t : text.trim().split("\\s+")) {
            if (t.equals("B") || t.equals("W")) {
                colour = t.equals("B") ? 0 : 1;
                continue;
            }
            String[] rc = t.split(",");
            int r = Integer.parseInt(rc[0]), c = Integer.parseInt(rc[1]);
            for (int i = 0; i < rot; i++) {
                int nr = c;
                c = size - 1 - r;
                r = nr;
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", qid + "-" + list.size());
            s.addProperty("questionGoId", qid);
            s.addProperty("colour", colour);
            s.addProperty("steps", answer ? ++step : 0);
            s.addProperty("sitNum", r * size + c);
            s.addProperty("x", String.valueOf(c + 1));
            s.addProperty("y", String.valueOf(r + 1));
            list.add(s);
        }
        return step;
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1") + "/";
            if (path.startsWith("pages/") || path.startsWith("static/")) {
                page(ex, path);
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            JsonObject env = new JsonObject();
            int http = 200;
            synchronized (StandInServer.class) {
                try {
                    JsonElement data = GSON.toJsonTree(route(path, body, tokenUser(ex))).deepCopy();
                    env.addProperty("code", 200);
                    env.addProperty("msg", "success");
                    env.add("data", absolute(data, base));
                } catch (Fail f) {
                    http = f.code == 401 || f.code == 404 ? f.code : 200;
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                    env.add("data", JsonNull.INSTANCE);
                }
            }
            send(ex, http, "application/json", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Strings starting with /static/ or /pages/ become absolute URLs on the host the client used. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/static/") || s.startsWith("/pages/")) return new JsonPrimitive(base + s.substring(1));
        }
        return e;
    }

    private static JsonObject tokenUser(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        String id = t == null ? null : st.tokens.get(t);
        return id == null ? null : st.users.get(id);
    }

    private static JsonObject auth(JsonObject user) {
        if (user == null) throw new Fail(401, "登录已失效，请重新登录");
        return user;
    }

    private static Object route(String path, JsonObject b, JsonObject user) {
        switch (path) {
            case "user/login": return login(b);
            case "user/accountlogin": {
                String account = arg(b, "account");
                JsonObject u = account == null || account.isEmpty() ? null : findUser("account", account);
                if (u == null) u = account == null || account.isEmpty() ? null : findUser("phone", account);
                if (u == null || !str(u, "password").equals(arg(b, "password"))) throw new Fail(1002, "账号或密码错误");
                return token(u);
            }
            case "app-v/check": {
                JsonObject v = new JsonObject();
                v.addProperty("keyPay", payOn);
                v.addProperty("keyDyPay", payOn);
                v.addProperty("freeTime", freeTime);
                v.addProperty("freeTimeYs", 0);
                return v;
            }
            case "res-ext/list":
            case "res-ext/listid":
            case "category/list": {
                String type = arg(b, "type"), parent = arg(b, "parentId");
                if (type == null && parent == null) return new JsonArray();
                return paged(b, nodes.stream().filter(n -> (type == null || type.equals(str(n, "type")))
                        && (parent == null || parent.equals(str(n, "parentId")))).collect(Collectors.toList()));
            }
            case "category/wqList": {
                String parent = arg(b, "parentId");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : sets) {
                    if (!str(s, "parentId").equals(parent)) continue;
                    JsonObject c = s.deepCopy();
                    c.addProperty("total", questions.stream().filter(q -> str(q, "type").equals(str(s, "type"))).count());
                    out.add(c);
                }
                return out;
            }
            case "question-go/clientList": {
                String type = arg(b, "type");
                Map<String, Integer> mine = user == null ? Map.of() : st.answers.getOrDefault(str(user, "id"), Map.of());
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject q : questions) {
                    if (!str(q, "type").equals(type)) continue;
                    JsonObject c = q.deepCopy();
                    Integer a = mine.get(str(q, "id"));
                    c.addProperty("incorrectStatus", a == null ? 2 : a);
                    c.addProperty("isAnswerRecently", a != null && a == 1 ? 1 : 0);
                    out.add(c);
                }
                return paged(b, out);
            }
            case "question-go/uodateStatus": {
                String uid = str(auth(user), "id"), id = arg(b, "id"), status = arg(b, "incorrectStatus");
                if (id != null && status != null) {
                    st.answers.computeIfAbsent(uid, k -> new HashMap<>()).put(id, (int) Double.parseDouble(status));
                }
                return "ok";
            }
            case "feedback": {
                JsonObject f = b.deepCopy();
                f.addProperty("userId", user == null ? "" : str(user, "id"));
                f.addProperty("time", now());
                st.feedback.add(f);
                return "ok";
            }
            case "user/register": {
                String account = arg(b, "account"), password = arg(b, "password");
                if (account == null || account.isEmpty() || password == null || password.isEmpty()) throw new Fail(400, "请输入账号和密码");
                if (findUser("account", account) != null) throw new Fail(1001, "该账号已注册");
                JsonObject u = newUser("0");
                u.addProperty("account", account);
                u.addProperty("password", password);
                copy(b, u, "appId", "unionId", "unionInfo", "channel");
                return token(u);
            }
            case "user/me": return me(auth(user));
            case "phone-user/login": {
                String phone = arg(b, "phone") != null ? arg(b, "phone") : arg(b, "account");
                checkCode(phone, arg(b, "verifyCode") != null ? arg(b, "verifyCode") : arg(b, "code"));
                JsonObject u = findUser("phone", phone);
                if (u == null) u = findUser("account", phone);
                if (u == null) {
                    u = newUser("1");
                    u.addProperty("account", phone);
                    u.addProperty("phone", phone);
                }
                return token(u);
            }
            case "user/phone/pwd": {
                String phone = arg(b, "phone"), password = arg(b, "password");
                checkCode(phone, arg(b, "verifyCode"));
                JsonObject u = findUser("account", phone);
                if (u == null) u = findUser("phone", phone);
                if (u == null) throw new Fail(1003, "账号不存在");
                if (password == null || password.isEmpty()) throw new Fail(400, "请输入新密码");
                u.addProperty("password", password);
                return "ok";
            }
            case "user/phone/logout": {
                String id = str(auth(user), "id");
                if (arg(b, "verifyCode") != null) checkCode(str(user, "phone"), arg(b, "verifyCode"));
                st.users.remove(id);
                st.tokens.values().removeIf(id::equals);
                st.userCoupons.removeIf(c -> id.equals(str(c, "userId")));
                st.answers.remove(id);
                st.signIns.remove(id);
                st.favourites.remove(id);
                return "ok";
            }
            case "member-level/list": return seed.get("goods");
            case "order": return order(auth(user), b);
            case "user/phone/account": {
                auth(user);
                String phone = arg(b, "phone");
                if (phone == null || phone.isEmpty()) throw new Fail(400, "请输入手机号");
                if (arg(b, "verifyCode") != null) checkCode(phone, arg(b, "verifyCode"));
                JsonObject other = findUser("phone", phone);
                if (other != null && other != user) throw new Fail(1004, "该手机号已绑定其他账号");
                user.addProperty("phone", phone);
                return "ok";
            }
            case "app/sign-incount":
            case "app/sign-in/countnum": {
                String id = str(auth(user), "id");
                TreeSet<String> days = st.signIns.computeIfAbsent(id, k -> new TreeSet<>());
                LocalDate today = LocalDate.now();
                if (path.equals("app/sign-incount")) days.add(today.toString());
                boolean signed = days.contains(today.toString());
                int streak = streak(days, signed ? today : today.minusDays(1)), earned = 0;
                for (String d : days) if (streak(days, LocalDate.parse(d)) >= 3) earned += freeNum;
                JsonObject r = new JsonObject();
                r.addProperty("isFinish", signed ? 1 : 0);
                r.addProperty("daysNum", streak);
                // countnum: the per-day reward (rules text); sign-incount: all uses earned, while today's streak stands at 3+
                r.addProperty("freeNum", path.equals("app/sign-in/countnum") ? freeNum : signed && streak >= 3 ? earned : 0);
                return r;
            }
            case "user/coupon/client/getUserCoupon": {
                String id = str(auth(user), "id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("coupons")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("type").getAsInt() != 3 && held(id, t) == null) out.add(couponOf(t, id, t.get("id").getAsInt()));
                }
                return out;
            }
            case "user/coupon/client/receive": {
                String id = str(auth(user), "id");
                JsonObject t = template(c -> str(c, "id").equals(num(arg(b, "id"))) && c.get("type").getAsInt() != 3);
                if (t == null) throw new Fail(404, "优惠券不存在");
                if (held(id, t) != null) throw new Fail(1005, "已领取");
                st.userCoupons.add(couponOf(t, id, st.nextCoupon++));
                return "ok";
            }
            case "user/coupon/client/mylist": return myCoupons(str(auth(user), "id"));
            case "user/coupon/client/exchange": {
                String id = str(auth(user), "id"), code = arg(b, "code");
                JsonObject t = template(c -> c.get("type").getAsInt() == 3 && code != null && code.trim().equalsIgnoreCase(str(c, "code")));
                if (t == null) throw new Fail(1006, "兑换码无效");
                if (held(id, t) != null) throw new Fail(1006, "该兑换码已兑换");
                st.userCoupons.add(couponOf(t, id, st.nextCoupon++));
                return "ok";
            }
            case "app-ad/list": return seed.has("ads") ? seed.get("ads") : new JsonArray();
            default:
        }
        String[] p = path.split("/");
        if (p.length == 2 && p[0].equals("user")) {
            if (p[1].isEmpty()) throw new Fail(400, "请输入手机号");
            st.smsSent.put(p[1], LocalDateTime.now().plusMinutes(10).format(TIME));
            // No text message is sent. Every phone number gets the same fixed smsCode, and it is
            // only printed to standard output. checkCode later accepts that code until the
            // ten-minute time stored just above.
            System.out.println("[stand-in] SMS code for " + p[1] + ": " + smsCode);
            return "ok";
        }
        if (p.length == 3 && p[0].equals("res")) {
            Set<String> fav = st.favourites.computeIfAbsent(str(auth(user), "id"), k -> new LinkedHashSet<>());
            if (p[2].equals("1")) fav.add(p[1]);
            else fav.remove(p[1]);
            return "ok";
        }
        if (p.length == 3 && p[0].equals("order") && p[2].equals("paid")) return paid(p[1]);
        throw new Fail(404, "接口不存在: " + path);
    }

    // ---- users ----

    private static Object login(JsonObject b) {
        String type = num(arg(b, "type")), union = arg(b, "unionInfo");
        if (!"2".equals(type) && !"3".equals(type)) throw new Fail(400, "不支持的登录方式");
        if (union == null || union.isEmpty()) throw new Fail(400, "缺少设备或微信标识");
        JsonObject u = null;
        for (JsonObject x : st.users.values()) if (type.equals(str(x, "type")) && union.equals(str(x, "unionInfo"))) u = x;
        if (u == null) {
            u = newUser(type);
            u.addProperty("unionInfo", union);
        }
        copy(b, u, "appId", "unionId", "channel", "nickName", "headImgUrl");
        return token(u);
    }

    private static JsonObject newUser(String type) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(st.nextUser++);
        u.addProperty("id", id);
        u.addProperty("type", type);
        u.addProperty("account", "");
        u.addProperty("password", "");
        u.addProperty("nickName", type.equals("2") ? "" : "棋友" + id);
        u.addProperty("phone", "");
        u.addProperty("level", 0);
        u.addProperty("dueTime", "");
        u.addProperty("createTime", now());
        st.users.put(id, u);
        return u;
    }

    private static String token(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, str(u, "id"));
        return t;
    }

    private static JsonObject findUser(String key, String value) {
        for (JsonObject u : st.users.values()) if (value != null && value.equals(str(u, key))) return u;
        return null;
    }

    private static JsonObject me(JsonObject u) {
        int level = u.get("level").getAsInt();
        String due = str(u, "dueTime");
        if (level != 9 && (due.isEmpty() || due.compareTo(now()) < 0)) level = 0;
        JsonObject m = new JsonObject();
        copy(u, m, "id", "account", "nickName", "type", "appId", "unionInfo", "phone", "dueTime");
        m.addProperty("source", str(u, "channel"));
        m.addProperty("age", 0);
        m.addProperty("level", level);
        m.addProperty("userLevel", level);
        String name = level == 0 ? "普通用户" : level == 9 ? "永久会员" : "会员";
        for (JsonElement g : seed.getAsJsonArray("goods")) if (g.getAsJsonObject().get("code").getAsInt() == level && level != 0) name = str(g.getAsJsonObject(), "name");
        m.addProperty("levelName", name);
        m.addProperty("ifPermanent", level == 9 ? "1" : "0");
        m.add("couponUserList", GSON.toJsonTree(myCoupons(str(u, "id"))));
        return m;
    }

    private static void checkCode(String phone, String code) {
        String until = phone == null ? null : st.smsSent.get(phone);
        if (until == null || until.compareTo(now()) < 0 || !smsCode.equals(code)) throw new Fail(1007, "验证码错误或已过期");
    }

    // ---- coupons and orders ----

    private static JsonObject template(java.util.function.Predicate<JsonObject> p) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject held(String userId, JsonObject t) {
        for (JsonObject c : st.userCoupons) if (userId.equals(str(c, "userId")) && str(c, "couponId").equals(str(t, "id"))) return c;
        return null;
    }

    private static JsonObject couponOf(JsonObject t, String userId, int id) {
        JsonObject c = t.deepCopy();
        c.remove("code");
        c.addProperty("id", id);
        c.addProperty("couponId", t.get("id").getAsInt());
        c.addProperty("userId", userId);
        c.addProperty("status", 0);
        c.addProperty("addTime", now());
        c.addProperty("startTime", now());
        c.addProperty("endTime", LocalDateTime.now().plusDays(t.get("days").getAsInt()).format(TIME));
        return c;
    }

    private static List<JsonObject> myCoupons(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.userCoupons) {
            if (!userId.equals(str(c, "userId"))) continue;
            if (c.get("status").getAsInt() == 0 && str(c, "endTime").compareTo(now()) < 0) c.addProperty("status", 2);
            out.add(c);
        }
        out.sort(Comparator.comparing((JsonObject c) -> c.get("status").getAsInt() == 0 ? 0 : 1)
                .thenComparing(c -> c.get("status").getAsInt() == 0 ? str(c, "endTime") : ""));
        return out;
    }

    private static JsonObject order(JsonObject user, JsonObject b) {
        JsonElement goodsList = b.has("goodsList") ? b.get("goodsList") : null;
        String goodId = goodsList != null && goodsList.isJsonArray() && goodsList.getAsJsonArray().size() > 0
                ? str(goodsList.getAsJsonArray().get(0).getAsJsonObject(), "id") : null;
        JsonObject goods = null;
        for (JsonElement g : seed.getAsJsonArray("goods")) if (str(g.getAsJsonObject(), "goodId").equals(goodId)) goods = g.getAsJsonObject();
        if (goods == null) throw new Fail(1008, "商品不存在");
        int price = goods.get("price").getAsInt(), amount = price;
        String couponId = num(arg(b, "couponId"));
        JsonObject used = null;
        for (JsonObject c : myCoupons(str(user, "id"))) {
            if (c.get("status").getAsInt() == 0 && str(c, "couponId").equals(couponId) && price >= c.get("min").getAsInt() * 100) {
                used = c;
                amount = Math.max(0, price - c.get("discount").getAsInt() * 100);
                break;
            }
        }
        int id = st.nextOrder++;
        boolean ali = "58".equals(arg(b, "recAccount"));
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("orderNo", "SO" + System.currentTimeMillis() + id);
        o.addProperty("amount", amount);
        o.addProperty("payerType", ali ? "ALI" : "WX");
        o.addProperty("signOrder", "standin-" + id);
        // These are WeChat app-pay request fields, but every value here is fixed or random rather
        // than a prepay id and signature issued by WeChat's payment service. The Alipay branch
        // likewise gets a fixed signOrder, not a signed order string. So neither SDK can complete
        // a payment, and an order stays unpaid unless order/ID/paid is requested.
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "standin");
        wx.addProperty("partnerid", "standin");
        wx.addProperty("prepayid", "standin-" + id);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "standin");
        o.addProperty("newWxSignOrder", GSON.toJson(wx));
        JsonObject saved = o.deepCopy();
        saved.addProperty("userId", str(user, "id"));
        saved.addProperty("goodId", goodId);
        saved.addProperty("userCouponId", used == null ? "" : str(used, "id"));
        saved.addProperty("status", "unpaid");
        saved.addProperty("createTime", now());
        st.orders.add(saved);
        return o;
    }

    /** Test hook, not called by the app: marks an order paid and grants its membership. */
    private static Object paid(String orderId) {
        for (JsonObject o : st.orders) {
            if (!str(o, "id").equals(orderId)) continue;
            JsonObject u = auth(st.users.get(str(o, "userId")));
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                JsonObject goods = g.getAsJsonObject();
                if (!str(goods, "goodId").equals(str(o, "goodId"))) continue;
                int code = goods.get("code").getAsInt();
                u.addProperty("level", code);
                // A code of 9 is a permanent membership and keeps dueTime empty; me() reports
                // level 9 whatever the due time is. Any other code expires after the goods' days,
                // counted from the time the paid hook runs.
                u.addProperty("dueTime", code == 9 ? "" : LocalDateTime.now().plusDays(goods.get("days").getAsInt()).format(TIME));
            }
            for (JsonObject c : st.userCoupons) if (str(c, "id").equals(str(o, "userCouponId"))) c.addProperty("status", 1);
            o.addProperty("status", "paid");
            return "ok";
        }
        throw new Fail(404, "订单不存在");
    }

    /** Days signed in a row up to and including day. */
    private static int streak(TreeSet<String> days, LocalDate day) {
        int n = 0;
        for (LocalDate d = day; days.contains(d.toString()); d = d.minusDays(1)) n++;
        return n;
    }

    // ---- pages ----

    /** pages/NAME or static/NAME.html: an agreement (seed "pages"), article/ID or problem/INDEX; *.png: a plain image. */
    private static void page(HttpExchange ex, String path) throws IOException {
        if (path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
            g.fillRect(0, 0, 160, 120);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
            return;
        }
        String[] p = path.substring(path.indexOf('/') + 1).replaceAll("\\.html$", "").split("/");
        String title = null, body = null;
        JsonObject pages = seed.getAsJsonObject("pages");
        if (p.length == 1 && pages.has(p[0])) {
            JsonArray a = pages.getAsJsonArray(p[0]);
            title = a.get(0).getAsString();
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < a.size(); i++) sb.append("<p>").append(esc(a.get(i).getAsString())).append("</p>");
            body = sb.toString();
        } else if (p.length == 2 && p[0].equals("article")) {
            for (JsonObject n : nodes) {
                if (str(n, "id").equals(p[1])) {
                    title = str(n, "name");
                    body = "<p>" + esc(str(n, "stDesc")) + "</p>";
                }
            }
        } else if (p.length == 2 && p[0].equals("problem") && p[1].matches("\\d{1,4}")) {
            JsonObject q = lifeAndDeath.get(Integer.parseInt(p[1]) % lifeAndDeath.size());
            title = "死活题 " + (Integer.parseInt(p[1]) + 1) + "：" + str(q, "stDesc");
            body = board(q);
        }
        if (title == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        send(ex, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Starting position as a text board (● black, ○ white); the answer line stays hidden. */
    private static String board(JsonObject q) {
        int n = q.get("questionType").getAsInt();
        char[] cells = new char[n * n];
        java.util.Arrays.fill(cells, '┼');
        for (JsonElement e : q.getAsJsonArray("list")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("steps").getAsInt() == 0) cells[s.get("sitNum").getAsInt()] = s.get("colour").getAsInt() == 0 ? '●' : '○';
        }
        StringBuilder sb = new StringBuilder("<pre style=\"font-size:20px;line-height:1\">");
        for (int i = 0; i < cells.length; i++) sb.append(cells[i]).append(i % n == n - 1 ? "\n" : "");
        return sb.append("</pre>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    /** A request value: top level first, then inside "param"; numbers without ".0". */
    private static String arg(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if ((e == null || e.isJsonNull()) && b.has("param") && b.get("param").isJsonObject()) e = b.getAsJsonObject("param").get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? num(e.getAsString()) : e.toString();
    }

    private static String num(String s) {
        return s != null && s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? num(e.getAsString()) : e.toString();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    private static List<JsonObject> paged(JsonObject b, List<JsonObject> all) {
        String size = arg(b, "pageSize"), num = arg(b, "pageNum");
        if (size == null) return all;
        int s = Math.max(1, Integer.parseInt(size)), n = num == null ? 1 : Math.max(1, Integer.parseInt(num));
        int from = Math.min(all.size(), (n - 1) * s);
        return all.subList(from, Math.min(all.size(), from + s));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
