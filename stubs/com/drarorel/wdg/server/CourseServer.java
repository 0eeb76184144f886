/*
 * Stand-in for the app's course server, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver, JSON with Gson) that answers every method of
 * com.drarorel.wdg.base.http.ApiInterface from state kept in memory, seeded from seed.json beside
 * this file. It checks each request's signature, the token, SMS codes and passwords, and answers
 * errors with a code other than "0" and a message. Start it alone with
 *   mvn -q compile exec:java -Dexec.mainClass=com.drarorel.wdg.server.CourseServer -Dexec.args=8080
 * Tests start it in-process (com.drarorel.wdg.testing.ServerRule) and read or change its state
 * through the public methods below.
 */
package com.drarorel.wdg.server;

import com.google.gson.Gson;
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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * All state lives in the maps and the list below, filled from the seed and then changed by
 * requests; handle's synchronized block and the synchronized state methods share the instance's
 * monitor, so a test reading state never sees a request half applied.
 */
public class CourseServer {

    /**
     * Values written to each answer's "code" field: "0" for success, "-1" for a refused request,
     * "-2" for a method that needs a login but came without a known token; only the avatar upload
     * answers success with "1".
     */
    private static final String OK = "0";
    private static final String FAIL = "-1";
    private static final String NOT_LOGGED_IN = "-2";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Random random = new Random();
    private final JsonObject seed;
    /**
     * Linked maps keep the seed's order, so every list the server builds comes out in the order of
     * seed.json.
     */
    private final Map<String, JsonObject> types = new LinkedHashMap<>();
    private final Map<String, JsonObject> teachers = new LinkedHashMap<>();
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    /**
     * Keyed by mobile; each user carries the string arrays courses, plans and saved, and gets a
     * messages array only once message() first writes to it.
     */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /**
     * Kept in creation order; orderList walks it backwards to show the newest order first.
     */
    private final List<JsonObject> orders = new ArrayList<>();
    /**
     * Maps a token to a mobile; login adds one per call and logout removes only the one sent, so
     * one mobile can hold several live tokens.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Each SMS writes two entries: one under the bare mobile, read by lastCode, and one under
     * mobile#type, which checkCode matches and then removes.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Bytes served exactly as stored, by path; holds the update package and uploaded avatars.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Counted in api before the request is parsed, so malformed and badly signed requests count as
     * well.
     */
    private final Map<String, Integer> calls = new HashMap<>();
    private JsonObject version;
    /**
     * One counter for order ids, message ids and avatar paths; it is pre-incremented, so with 100
     * the first order id is "o101".
     */
    private int sequence = 100;

    public CourseServer(int port) throws IOException {
        try (InputStream in = CourseServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("types")) {
            types.put(str(e, "typeId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("teachers")) {
            teachers.put(str(e, "teacherId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            courses.put(str(e, "courseId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(str(e, "mobile"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            orders.add(e.getAsJsonObject());
        }
        version = seed.getAsJsonObject("version");
        // The update package starts empty, so handle answers it with no body until setVersion
        // supplies bytes.
        files.put("/download/wdg.apk", new byte[0]);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * The port comes from the first argument and defaults to 8080; the server keeps running on its
     * own threads after main returns.
     */
    public static void main(String[] args) throws IOException {
        CourseServer server = new CourseServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("course server at " + server.url() + " (point the app at it with -Dwdg.server=" + server.url() + ")");
    }

    // ---- for tests and the launcher: read and change the state ----

    public String url() {
        // The URL ends in "/", which is why every "{server}" placeholder is followed by a path
        // without a leading slash.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests of this API method the server has answered. */
    public synchronized int calls(String method) {
        return calls.getOrDefault(method, 0);
    }

    /** The last SMS code "sent" to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        // The bare-mobile entry is never removed by checkCode, so this still returns a code after
        // it has been used.
        return codes.get(mobile);
    }

    /**
     * Returns the stored object itself, not a copy, so a test that changes it changes what later
     * requests see; an unknown mobile gives null.
     */
    public synchronized JsonObject user(String mobile) {
        return users.get(mobile);
    }

    /**
     * The listed orders are the live stored objects, in creation order.
     */
    public synchronized List<JsonObject> orders(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) {
            if (mobile.equals(str(o, "mobile"))) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Only a whole-course purchase counts here; a bought plan does not, and an unknown mobile
     * gives false through contains.
     */
    public synchronized boolean hasBought(String mobile, String courseId) {
        return contains(users.get(mobile), "courses", courseId);
    }

    public synchronized boolean hasSaved(String mobile, String courseId) {
        return contains(users.get(mobile), "saved", courseId);
    }

    /** Marks an order paid, as the payment service would tell a real server; the user gets the course. */
    public synchronized void markPaid(String orderId) {
        // An unknown orderId makes find return null and the next line throw. The status is not
        // checked, so marking one order paid twice adds its course or plan to the user's list
        // twice.
        JsonObject order = find(orders, "orderId", orderId);
        order.addProperty("orderStatus", 1);
        order.addProperty("payTime", System.currentTimeMillis());
        grant(users.get(str(order, "mobile")), order);
    }

    /** Sets the version the server offers; the package served at its updateUrl is apk. */
    public synchronized void setVersion(String versionNo, boolean force, byte[] apk) {
        // This changes the seed's version object in place, and versionInfo answers with that same
        // object.
        version.addProperty("versionNo", versionNo);
        version.addProperty("shouldForceUpdate", force);
        files.put("/download/wdg.apk", apk);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        // The body is read before taking the lock, so a slow upload does not hold up other
        // requests.
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        // Every request is handled under the same monitor as the public state methods, so requests
        // run one at a time.
        synchronized (this) {
            try {
                if (path.startsWith("/api/")) {
                    // Dropping the "/api/" prefix leaves the method name, e.g. "/api/login" gives
                    // "login".
                    out = json(api(path.substring(5), new String(body, StandardCharsets.UTF_8)));
                } else if (path.equals("/data/updateSmallImage")) {
                    out = json(upload(ex.getRequestURI().getQuery(), body));
                } else if (files.containsKey(path)) {
                    out = files.get(path);
                    type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
                } else if (path.startsWith("/page/")) {
                    out = ("<html><body><h1>" + path.substring(6) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else if (path.startsWith("/img/")) {
                    out = PIXEL;
                    type = "image/png";
                } else {
                    out = "not found".getBytes(StandardCharsets.UTF_8);
                    status = 404;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = ("server error: " + e).getBytes(StandardCharsets.UTF_8);
                status = 500;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpExchange takes -1 to mean no body, so a zero-length answer sends none and the empty
        // write below does nothing.
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] json(JsonObject res) {
        return GSON.toJson(res).replace("{server}", url()).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The request is an envelope with body, timestamp and sign.
     */
    private JsonObject api(String method, String text) {
        calls.merge(method, 1, Integer::sum);
        JsonObject req;
        try {
            req = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(FAIL, "请求格式错误");
        }
        // A missing or non-object body is read as empty, but it is still signed as it was sent.
        JsonObject body = req.has("body") && req.get("body").isJsonObject() ? req.getAsJsonObject("body") : new JsonObject();
        // The sign must equal the MD5 of the body re-serialized by Gson plus the timestamp text,
        // so the client must sign exactly that serialization; with no body, Gson writes "null" and
        // the expected sign is md5("null" + timestamp).
        String sign = md5(GSON.toJson(req.get("body")) + str(req, "timestamp"));
        if (!sign.equals(str(req, "sign"))) {
            return fail(FAIL, "签名错误");
        }
        // A missing or unknown token gives no mapping and so a null user; the first switch accepts
        // that, and its course marks then all read false.
        JsonObject user = users.get(tokens.get(str(body, "token")));
        // These methods work without a login; any other method falls through to the login check
        // below.
        switch (method) {
            case "getCode": return getCode(body);
            case "login": return login(body);
            case "getRegister": return register(body);
            case "getPassword": return resetPassword(body);
            case "geCourseType": return courseTypes(body);
            case "getCourseList": return courseList(body, user);
            case "getTeacherList": return teachers(user, "");
            case "getTeacherSearchList": return teachers(user, str(body, "keyword"));
            case "getTeacherDetail": return teacherDetail(body, user);
            case "getCourseDetail": return courseDetail(body, user);
            case "getSearchCourse": return searchList(user, str(body, "keyword"), 0);
            // A missing "type" field throws here, and handle answers 500.
            case "getCourseSearchTypeList": return searchList(user, str(body, "keyword"), body.get("type").getAsInt());
            case "getCourseTypeList": return searchList(user, "", body.get("type").getAsInt());
            case "getHome": return home(user, str(body, "token"));
            case "getVersionInfo": return versionInfo(body);
            default:
        }
        // Only methods not matched by the first switch reach this check, so they all need a valid
        // token.
        if (user == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        switch (method) {
            case "logout": tokens.remove(str(body, "token")); return ok("已退出登录", null);
            case "getUserInfo": return ok("获取成功", wrap("member", member(user)));
            case "setUserInfo": return setUserInfo(body, user);
            case "getCollect": return collect(body, user);
            case "getOrderSavedList": return ok("", wrap("courseList", courseArray(user, c -> contains(user, "saved", str(c, "courseId")))));
            case "getMessageList": return ok("", wrap("messageList", messages(user)));
            case "getBuyCourse": return buy(body, user);
            case "getOrderList": return ok("", wrap("orderList", orderList(user)));
            case "getOrderDetail": return orderDetail(body, user);
            case "getPayOrder": return pay(body, user, false);
            case "getPayWxOrder": return pay(body, user, true);
            case "applyOrderPayback": return refund(body, user);
            case "getBuyCourseList": return boughtCourses(body, user);
            default: return fail(FAIL, "未知接口 " + method);
        }
    }

    // ---- users ----

    private JsonObject getCode(JsonObject body) {
        // Type 1 is for registering and needs a new mobile, 2 is for a password reset and 3 is for
        // an SMS login, both needing a known mobile. The registration checks run before the range
        // check, so a bad type on a known mobile can still fail with a registration message.
        String mobile = str(body, "mobile");
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        // The mobile must be "1" followed by ten digits, eleven digits in all.
        if (!mobile.matches("1\\d{10}")) {
            return fail(FAIL, "手机号格式不正确");
        }
        if (type == 1 && users.containsKey(mobile)) {
            return fail(FAIL, "该手机号已注册");
        }
        if ((type == 2 || type == 3) && !users.containsKey(mobile)) {
            return fail(FAIL, "该手机号未注册");
        }
        if (type < 1 || type > 3) {
            return fail(FAIL, "验证码类型错误");
        }
        // Six digits with leading zeros, e.g. 4821 gives "004821".
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        // A new code for the same mobile and purpose replaces the older one, so only the latest
        // works.
        codes.put(mobile + "#" + type, code);
        System.out.println("[course server] SMS to " + mobile + ": " + code);
        return ok("验证码已发送", null);
    }

    /** True when smscode is the last code sent to mobile for this purpose; the code is used up. */
    private boolean checkCode(String mobile, int type, String smscode) {
        // A wrong code leaves the stored one in place, so the user can retry; a match removes it,
        // so each code works once.
        String sent = codes.get(mobile + "#" + type);
        if (sent == null || !sent.equals(smscode)) {
            return false;
        }
        codes.remove(mobile + "#" + type);
        return true;
    }

    /**
     * Type 1 logs in with an SMS code sent for purpose 3, and any other type compares passwords as
     * sent; a body without "type" throws and gets a 500.
     */
    private JsonObject login(JsonObject body) {
        String mobile = str(body, "mobile");
        JsonObject user = users.get(mobile);
        if (user == null) {
            return fail(FAIL, "该手机号未注册");
        }
        if (body.get("type").getAsInt() == 1) {
            if (!checkCode(mobile, 3, str(body, "smscode"))) {
                return fail(FAIL, "验证码错误");
            }
        } else if (!str(user, "password").equals(str(body, "password"))) {
            return fail(FAIL, "密码错误");
        }
        // 32 hex characters from a random UUID; older tokens for the same mobile stay valid.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.addProperty("contactPhone", str(seed, "contactPhone"));
        res.addProperty("aboutUsUrl", str(seed, "aboutUsUrl"));
        return ok("登录成功", res);
    }

    /**
     * The checks run in this order: mobile not yet registered, SMS code for purpose 1, then a
     * password that is neither empty nor md5 of the empty string, which is the form an empty
     * password takes when hashed before sending.
     */
    private JsonObject register(JsonObject body) {
        String mobile = str(body, "mobile");
        if (users.containsKey(mobile)) {
            return fail(FAIL, "该手机号已注册");
        }
        if (!checkCode(mobile, 1, str(body, "smscode"))) {
            return fail(FAIL, "验证码错误");
        }
        if (str(body, "password").isEmpty() || str(body, "password").equals(md5(""))) {
            return fail(FAIL, "请输入密码");
        }
        // The empty courses, plans and saved arrays are needed by contains, grant and collect,
        // which read them without checking.
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", str(body, "password"));
        user.addProperty("name", str(body, "name"));
        user.addProperty("realName", "");
        user.addProperty("gender", 0);
        user.addProperty("desStr", "");
        user.addProperty("grade", str(body, "grade"));
        user.addProperty("avatarUrl", "");
        for (String list : new String[]{"courses", "plans", "saved"}) {
            user.add(list, new JsonArray());
        }
        users.put(mobile, user);
        return ok("注册成功", null);
    }

    private JsonObject resetPassword(JsonObject body) {
        JsonObject user = users.get(str(body, "mobile"));
        if (user == null) {
            return fail(FAIL, "该手机号未注册");
        }
        if (!checkCode(str(body, "mobile"), 2, str(body, "smscode"))) {
            return fail(FAIL, "验证码错误");
        }
        // The password is stored exactly as sent, in the same form login compares it.
        if (str(body, "password").equals(md5(""))) {
            return fail(FAIL, "请输入密码");
        }
        user.addProperty("password", str(body, "password"));
        return ok("密码已重置", null);
    }

    /**
     * Builds the profile the app shows; the mobile and password are left out, and a user without a
     * numeric gender makes this throw.
     */
    private JsonObject member(JsonObject user) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"avatarUrl", "name", "realName", "desStr"}) {
            m.addProperty(key, str(user, key));
        }
        m.addProperty("gender", user.get("gender").getAsInt());
        return m;
    }

    /**
     * Only keys present in the body change, so a partial update keeps the other fields; the avatar
     * changes only through upload.
     */
    private JsonObject setUserInfo(JsonObject body, JsonObject user) {
        for (String key : new String[]{"name", "realName", "desStr"}) {
            if (body.has(key)) {
                user.addProperty(key, str(body, key));
            }
        }
        if (body.has("gender")) {
            user.addProperty("gender", body.get("gender").getAsInt());
        }
        return ok("保存成功", null);
    }

    private JsonObject upload(String query, byte[] image) {
        // The token must be the whole query after "token=": "token=abc" gives "abc", but
        // "token=abc&x=1" gives "abc&x=1", which matches no user.
        String token = query != null && query.startsWith("token=") ? query.substring(6) : "";
        JsonObject user = users.get(tokens.get(token));
        if (user == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        if (image.length == 0) {
            return fail(FAIL, "图片为空");
        }
        // With the counter at 100 this gives "/img/avatar-<mobile>-101.png", a new path per
        // upload, so an older avatar stays served.
        String path = "/img/avatar-" + str(user, "mobile") + "-" + (++sequence) + ".png";
        files.put(path, image);
        // Stored with the placeholder and without the leading slash, so json() turns it into a
        // full URL each time it is sent.
        user.addProperty("avatarUrl", "{server}" + path.substring(1));
        JsonObject res = new JsonObject();
        res.addProperty("avatarUrl", str(user, "avatarUrl"));
        // The upload answers success with "1" (the app checks for it).
        return result("1", "上传成功", res);
    }

    // ---- catalogue ----

    private JsonObject courseTypes(JsonObject body) {
        // "0" asks for the top-level types; a missing typeId reads as "", which is neither "0" nor
        // a known type, so it fails.
        String parent = str(body, "typeId");
        if (!parent.equals("0") && !types.containsKey(parent)) {
            return fail(FAIL, "分类不存在");
        }
        JsonArray arr = new JsonArray();
        for (JsonObject t : types.values()) {
            if (!str(t, "parentId").equals(parent)) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("typeId", t.get("typeId").getAsInt());
            c.addProperty("name", str(t, "name"));
            // Found by scanning all types again for one whose parent is this type.
            c.addProperty("isHasChild", types.values().stream().anyMatch(x -> str(x, "parentId").equals(str(t, "typeId"))));
            arr.add(c);
        }
        return ok("", wrap("courseTypeArr", arr));
    }

    /** True when the course's type is typeId or lies under it. */
    private boolean underType(JsonObject course, String typeId) {
        // Walks from the course's type up the parentId chain until it reaches an id that is not a
        // key, so the chain must end at such an id, as "0" does. Example: a course of type 12
        // whose parent is 1 matches typeId "1" on the second step.
        for (String t = str(course, "typeId"); types.containsKey(t); t = str(types.get(t), "parentId")) {
            if (t.equals(typeId)) {
                return true;
            }
        }
        // The root id "0" matches every course, even when the walk finds no match.
        return typeId.equals("0");
    }

    /** Kind 1: recorded and playback courses, 2: live courses, 3: recommended, 0: all. */
    private static boolean ofKind(JsonObject course, int kind) {
        // A course "type" of "2" is live and any other value counts as recorded; kind 3 reads
        // "recommend" as a boolean, so every course needs it.
        if (kind == 1) {
            return !str(course, "type").equals("2");
        }
        if (kind == 2) {
            return str(course, "type").equals("2");
        }
        if (kind == 3) {
            return course.get("recommend").getAsBoolean();
        }
        return true;
    }

    private JsonObject courseList(JsonObject body, JsonObject user) {
        String typeId = str(body, "type1Id");
        if (!typeId.equals("0") && !types.containsKey(typeId)) {
            return fail(FAIL, "分类不存在");
        }
        // An empty sourceType means all kinds; a non-numeric one throws and gets a 500.
        int kind = Integer.parseInt(str(body, "sourceType").isEmpty() ? "0" : str(body, "sourceType"));
        JsonArray arr = courseArray(user, c -> underType(c, typeId) && ofKind(c, kind));
        List<JsonElement> list = new ArrayList<>();
        arr.forEach(list::add);
        String sort = str(body, "sortType");
        if (sort.equals("1")) {
            // Sorts courseId as text, newest first by that order, so "9" comes before "10".
            list.sort(Comparator.comparing((JsonElement c) -> str(c, "courseId")).reversed());
        }
        if (sort.equals("2")) {
            // Most students first; stuCount must parse as an int, or the request gets a 500.
            list.sort(Comparator.comparing((JsonElement c) -> Integer.parseInt(str(c, "stuCount"))).reversed());
        }
        if (sort.equals("3")) {
            // The built entry has no "recommend" field, so the stored course is read; false sorts
            // before true, so recommended courses come first, and List.sort is stable, so seed
            // order holds among equals. Any other sortType keeps seed order.
            list.sort(Comparator.comparing((JsonElement c) -> !courses.get(str(c, "courseId")).get("recommend").getAsBoolean()));
        }
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return ok("", wrap("courseArr", sorted));
    }

    private JsonObject searchList(JsonObject user, String keyword, int kind) {
        // Case-insensitive substring match on the name; an empty keyword matches every course,
        // which is how getCourseTypeList lists a whole kind.
        String key = keyword.toLowerCase(Locale.ROOT);
        return ok("", wrap("courseArr", courseArray(user, c -> ofKind(c, kind) && str(c, "name").toLowerCase(Locale.ROOT).contains(key))));
    }

    private JsonObject teacher(String teacherId) {
        // A deep copy, so teacherDetail can add courseList without changing the stored teacher; an
        // unknown id throws.
        return teachers.get(teacherId).deepCopy();
    }

    private JsonObject teachers(JsonObject user, String keyword) {
        JsonArray arr = new JsonArray();
        for (JsonObject t : teachers.values()) {
            // Unlike course search, this match is case-sensitive; an empty keyword lists every
            // teacher.
            if (str(t, "name").contains(keyword)) {
                arr.add(teacher(str(t, "teacherId")));
            }
        }
        return ok("", wrap("teacherList", arr));
    }

    private JsonObject teacherDetail(JsonObject body, JsonObject user) {
        String id = str(body, "teacherId");
        if (!teachers.containsKey(id)) {
            return fail(FAIL, "讲师不存在");
        }
        JsonObject t = teacher(id);
        t.add("courseList", courseArray(user, c -> str(c, "teacherId").equals(id)));
        return ok("", wrap("teacher", t));
    }

    /** The course as the app's CourseBean, with this user's bought and saved marks. */
    private JsonObject course(JsonObject c, JsonObject user, boolean detail) {
        String id = str(c, "courseId");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"courseId", "name", "price", "type", "stuCount"}) {
            out.addProperty(key, str(c, key));
        }
        out.addProperty("imageUrl", "{server}img/" + id + ".png");
        out.addProperty("listImageUrl", "{server}img/" + id + "-list.png");
        out.addProperty("descUrl", "{server}page/" + id);
        out.addProperty("shareUrl", "{server}page/" + id);
        out.addProperty("shareTitle", str(c, "name"));
        out.addProperty("shareIntro", str(teachers.get(str(c, "teacherId")), "name") + "：" + str(c, "name"));
        out.addProperty("shareImage", "{server}img/" + id + ".png");
        out.addProperty("isBuy", contains(user, "courses", id));
        out.addProperty("isSaved", contains(user, "saved", id));
        if (detail) {
            JsonArray items = new JsonArray();
            JsonArray plans = new JsonArray();
            for (JsonElement p : c.getAsJsonArray("teachPlanList")) {
                // Plans are deep-copied so the per-user marks and signatures added below never
                // reach the stored course.
                JsonObject plan = p.getAsJsonObject().deepCopy();
                // A plan counts as bought when the whole course or that plan was bought.
                plan.addProperty("isBuy", contains(user, "courses", id) || contains(user, "plans", str(p, "planId")));
                plans.add(plan);
                for (JsonElement item : plan.getAsJsonArray("itemList")) {
                    if (item.getAsJsonObject().get("type").getAsInt() != 2) {
                        continue;
                    }
                    // Live rooms are entered under this user's number, signed by the server.
                    item.getAsJsonObject().addProperty("userNumber", user == null ? "0" : str(user, "mobile"));
                    // The signature is md5 of roomID followed by userNumber, e.g. md5("123" +
                    // mobile) for room "123".
                    item.getAsJsonObject().addProperty("apiSign", md5(str(item, "roomID") + str(item, "userNumber")));
                }
                // The plan's items, already marked, are also gathered into one flat itemList for
                // the course.
                items.addAll(plan.getAsJsonArray("itemList"));
            }
            out.add("itemList", items);
            out.add("teachPlanList", plans);
        }
        out.add("teacher", teacher(str(c, "teacherId")));
        return out;
    }

    /**
     * Entries come in seed order, in list form without plans or items.
     */
    private JsonArray courseArray(JsonObject user, Predicate<JsonObject> filter) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : courses.values()) {
            if (filter.test(c)) {
                arr.add(course(c, user, false));
            }
        }
        return arr;
    }

    private JsonObject courseDetail(JsonObject body, JsonObject user) {
        JsonObject c = courses.get(str(body, "courseId"));
        if (c == null) {
            return fail(FAIL, "课程不存在");
        }
        return ok("", course(c, user, true));
    }

    /**
     * Echoes the token sent; banners and notices are the seed's own arrays, and the three course
     * lists are the recommended, live and recorded courses.
     */
    private JsonObject home(JsonObject user, String token) {
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.add("bannerArr", seed.getAsJsonArray("banners"));
        res.add("noticeArr", seed.getAsJsonArray("notices"));
        JsonArray teacherArr = new JsonArray();
        for (String id : teachers.keySet()) {
            teacherArr.add(teacher(id));
        }
        res.add("teacherArr", teacherArr);
        res.add("courseArr", courseArray(user, c -> ofKind(c, 3)));
        res.add("liveCourseArr", courseArray(user, c -> ofKind(c, 2)));
        res.add("videoCourseArr", courseArray(user, c -> ofKind(c, 1)));
        return ok("", res);
    }

    private JsonObject versionInfo(JsonObject body) {
        // Only a server version above curversion is offered. A missing curversion reads as "" and
        // then as 0, so any server version above zero counts as newer.
        if (compareVersions(str(version, "versionNo"), str(body, "curversion")) <= 0) {
            return ok("已是最新版本", null);
        }
        return ok("发现新版本", version);
    }

    private static int compareVersions(String a, String b) {
        // Compares dot-separated numbers, with missing parts read as 0: "1.10" is above "1.9"
        // since 10 > 9, and "1.0" equals "1".
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            // Non-digits are stripped first, so "2-beta" gives 2; a part with no digits, or too
            // many for an int, gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- favourites, messages ----

    private JsonObject collect(JsonObject body, JsonObject user) {
        String id = str(body, "courseId");
        if (!courses.containsKey(id)) {
            return fail(FAIL, "课程不存在");
        }
        // Every earlier copy of the id is removed first, so saving twice leaves one entry; a body
        // without isSave unsaves.
        boolean save = body.has("isSave") && body.get("isSave").getAsBoolean();
        remove(user.getAsJsonArray("saved"), id);
        if (save) {
            user.getAsJsonArray("saved").add(id);
        }
        return ok(save ? "收藏成功" : "已取消收藏", null);
    }

    private JsonArray messages(JsonObject user) {
        // The seed messages are copied and come first, then the user's own in the order they were
        // added.
        JsonArray arr = seed.getAsJsonArray("messages").deepCopy();
        if (user.has("messages")) {
            arr.addAll(user.getAsJsonArray("messages"));
        }
        return arr;
    }

    /**
     * Creates the user's messages array on first use; timeStr is the time in milliseconds as text.
     */
    private void message(JsonObject user, String content) {
        if (!user.has("messages")) {
            user.add("messages", new JsonArray());
        }
        JsonObject m = new JsonObject();
        m.addProperty("messageId", "m" + (++sequence));
        m.addProperty("content", content);
        m.addProperty("timeStr", String.valueOf(System.currentTimeMillis()));
        user.getAsJsonArray("messages").add(m);
    }

    // ---- orders ----

    private static boolean isFree(String price) {
        try {
            // "0" and "0.00" are both free; a price that does not parse counts as paid.
            return Double.parseDouble(price) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An empty planId buys the whole course, and otherwise that plan of it.
     */
    private JsonObject buy(JsonObject body, JsonObject user) {
        JsonObject c = courses.get(str(body, "courseId"));
        if (c == null) {
            return fail(FAIL, "课程不存在");
        }
        String planId = str(body, "planId");
        JsonObject plan = planId.isEmpty() ? null : find(c.getAsJsonArray("teachPlanList"), "planId", planId);
        if (!planId.isEmpty() && plan == null) {
            return fail(FAIL, "课时计划不存在");
        }
        // Refused when the whole course is owned, or when the named plan is.
        if (contains(user, "courses", str(c, "courseId")) || (plan != null && contains(user, "plans", planId))) {
            return fail(FAIL, "已购买该课程");
        }
        // An unpaid order for the same user, course and plan is returned again instead of creating
        // a second one.
        for (JsonObject o : orders) {
            if (str(o, "mobile").equals(str(user, "mobile")) && str(o, "courseId").equals(str(c, "courseId"))
                    && str(o, "planId").equals(planId) && o.get("orderStatus").getAsInt() == 2) {
                return ok("请支付订单", orderRes(str(o, "orderId"), false));
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "o" + (++sequence));
        order.addProperty("mobile", str(user, "mobile"));
        order.addProperty("courseId", str(c, "courseId"));
        order.addProperty("planId", planId);
        order.addProperty("orderPrice", plan != null ? str(plan, "price") : str(c, "price"));
        order.addProperty("orderTime", System.currentTimeMillis());
        boolean free = isFree(str(order, "orderPrice"));
        // Status 1 is paid and 2 is unpaid; refund later sets 5. A free order is paid at once and
        // granted, with no message.
        order.addProperty("orderStatus", free ? 1 : 2);
        orders.add(order);
        if (free) {
            order.addProperty("payTime", System.currentTimeMillis());
            grant(user, order);
            return ok("已加入学习", orderRes(str(order, "orderId"), true));
        }
        message(user, "您已下单《" + str(c, "name") + "》，请尽快支付");
        return ok("下单成功", orderRes(str(order, "orderId"), false));
    }

    private static JsonObject orderRes(String orderId, boolean free) {
        JsonObject res = new JsonObject();
        res.addProperty("orderId", orderId);
        res.addProperty("isFreeOrder", free);
        return res;
    }

    /**
     * Whole-course orders add the courseId and plan orders add the planId; nothing stops the same
     * id being added twice.
     */
    private void grant(JsonObject user, JsonObject order) {
        String planId = str(order, "planId");
        if (planId.isEmpty()) {
            user.getAsJsonArray("courses").add(str(order, "courseId"));
        } else {
            user.getAsJsonArray("plans").add(planId);
        }
    }

    private JsonObject orderBean(JsonObject o) {
        JsonObject c = courses.get(str(o, "courseId"));
        JsonObject b = new JsonObject();
        b.addProperty("orderId", str(o, "orderId"));
        // A plan order's title ends in " · " and the plan's name.
        String plan = str(o, "planId").isEmpty() ? "" : " · " + str(find(c.getAsJsonArray("teachPlanList"), "planId", str(o, "planId")), "name");
        b.addProperty("orderTitle", str(c, "name") + plan);
        b.addProperty("orderStatus", o.get("orderStatus").getAsInt());
        b.addProperty("orderPrice", str(o, "orderPrice"));
        b.addProperty("orderTimeStr", str(o, "orderTime"));
        // The order number is "WDG", then the order time in milliseconds, then the orderId.
        b.addProperty("orderNumStr", "WDG" + str(o, "orderTime") + str(o, "orderId"));
        b.addProperty("orderImageUrl", "{server}img/" + str(c, "courseId") + ".png");
        return b;
    }

    private JsonArray orderList(JsonObject user) {
        JsonArray arr = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (str(orders.get(i), "mobile").equals(str(user, "mobile"))) {
                arr.add(orderBean(orders.get(i)));
            }
        }
        return arr;
    }

    private JsonObject ownOrder(JsonObject body, JsonObject user) {
        JsonObject o = find(orders, "orderId", str(body, "orderId"));
        // Another user's order is treated like a missing one, so both get the same message.
        return o != null && str(o, "mobile").equals(str(user, "mobile")) ? o : null;
    }

    private JsonObject orderDetail(JsonObject body, JsonObject user) {
        JsonObject o = ownOrder(body, user);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        JsonObject b = orderBean(o);
        // Unlike the list entry, the detail gives orderStatus as text; payTimeStr is empty until
        // the order is paid.
        b.addProperty("orderStatus", String.valueOf(o.get("orderStatus").getAsInt()));
        b.addProperty("payTimeStr", o.has("payTime") ? str(o, "payTime") : "");
        return ok("", b);
    }

    /** What the payment stand-ins take: an Alipay order string, or WeChat's pay request fields. */
    private JsonObject pay(JsonObject body, JsonObject user, boolean wx) {
        JsonObject o = ownOrder(body, user);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        // Only unpaid orders (status 2) can be paid; nothing here marks the order paid, which
        // markPaid does.
        if (o.get("orderStatus").getAsInt() != 2) {
            return fail(FAIL, "订单无需支付");
        }
        JsonObject params = new JsonObject();
        // The timestamp is in seconds, unlike order times, which are in milliseconds.
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (wx) {
            params.addProperty("partnerId", "wdg");
            params.addProperty("prepayId", str(o, "orderId"));
            params.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            params.addProperty("timeStamp", stamp);
            params.addProperty("package", "Sign=WXPay");
            // Signed as md5 of orderId, nonceStr and timestamp joined without separators.
            params.addProperty("sign", md5(str(o, "orderId") + str(params, "nonceStr") + stamp));
        } else {
            String order = "out_trade_no=" + str(o, "orderId") + "&total_amount=" + str(o, "orderPrice") + "&timestamp=" + stamp;
            // The sign is md5 of the whole query string before it, e.g.
            // md5("out_trade_no=o101&total_amount=9.9&timestamp=" + stamp).
            params.addProperty("orderStr", order + "&sign=" + md5(order));
        }
        return ok("", wrap("params", params));
    }

    private JsonObject refund(JsonObject body, JsonObject user) {
        JsonObject o = ownOrder(body, user);
        if (o == null) {
            return fail(FAIL, "订单不存在");
        }
        // Only paid (status 1), non-free orders can be refunded; the course or plan stays in the
        // user's lists.
        if (o.get("orderStatus").getAsInt() != 1 || isFree(str(o, "orderPrice"))) {
            return fail(FAIL, "该订单不能退款");
        }
        o.addProperty("orderStatus", 5);
        o.addProperty("reason", str(body, "reason"));
        message(user, "退款申请已提交：" + str(courses.get(str(o, "courseId")), "name"));
        return ok("退款申请已提交", wrap("paybackPrice", str(o, "orderPrice")));
    }

    private JsonObject boughtCourses(JsonObject body, JsonObject user) {
        // Type "2" lists bought live courses, and any other value lists bought recorded ones.
        int kind = str(body, "type").equals("2") ? 2 : 1;
        return ok("", wrap("courseArr", courseArray(user, c -> ofKind(c, kind) && bought(user, c))));
    }

    /** The whole course or one of its plans is bought. */
    private static boolean bought(JsonObject user, JsonObject course) {
        boolean any = contains(user, "courses", str(course, "courseId"));
        for (JsonElement p : course.getAsJsonArray("teachPlanList")) {
            // Buying any one plan is enough to list the course.
            any |= contains(user, "plans", str(p, "planId"));
        }
        return any;
    }

    // ---- helpers ----

    private static JsonObject result(String code, String info, JsonElement data) {
        JsonObject res = new JsonObject();
        res.addProperty("code", code);
        res.addProperty("info", info);
        // Failures carry no data, so their answers hold only code and info.
        if (data != null) {
            res.add("data", data);
        }
        return res;
    }

    private static JsonObject ok(String info, JsonElement data) {
        return result(OK, info, data);
    }

    private static JsonObject fail(String code, String info) {
        return result(code, info, null);
    }

    private static JsonObject wrap(String key, Object value) {
        JsonObject o = new JsonObject();
        // A non-JSON value goes through Gson, e.g. the String price in refund becomes a JSON
        // string.
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    private static String str(JsonElement o, String key) {
        // A null element, or a missing or JSON-null key, gives ""; numbers and booleans come back
        // as text, e.g. 12 gives "12".
        JsonElement e = o == null ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean contains(JsonObject user, String list, String id) {
        // A null user owns nothing; the stored ids are matched against a string primitive, which
        // is the form grant and collect store them in.
        return user != null && user.getAsJsonArray(list).contains(new JsonPrimitive(id));
    }

    private static void remove(JsonArray arr, String id) {
        // Walks backwards so removing an element does not shift the ones not yet checked.
        for (int i = arr.size() - 1; i >= 0; i--) {
            if (arr.get(i).getAsString().equals(id)) {
                arr.remove(i);
            }
        }
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        // Returns the first match, or null when none matches.
        for (JsonElement e : list) {
            if (str(e, key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Lowercase hex, two digits per byte, 32 characters in all, from the UTF-8 bytes; Java
            // requires MD5 to be available, so the catch only wraps the checked exception.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until the stream reports its end; the whole body is held in memory.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 1x1 grey PNG served for every catalogue image. */
    private static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC");
}
