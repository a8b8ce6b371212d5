/*
 * Stand-in for the app's backend server: the state (accounts, SMS codes, orders, wrong answers)
 * and every API endpoint the app calls, answered from that state, the request and content.json.
 * Families: "/api/..." replies {code:200|400, msg, data|userInfo|imgList};
 * "/BimoAPI/..." takes {"APIDATA":{...}} and replies {"APIDATA":{Result:1|0, Tip, list|data|resourceList, Page}}.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

class Backend {
    private static final Gson GSON = new Gson();
    private final StandInServer server;
    private final JsonObject content;
    private final Map<String, Function<JsonObject, JsonElement>> routes = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** userId -> (testID -> wrong-answer record). */
    private final Map<String, Map<String, JsonObject>> wrong = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10001, nextOrderId = 1;

    Backend(StandInServer server) {
        this.server = server;
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("/standin/server/content.json"), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("class-path resource /standin/server/content.json not loadable", e);
        }
        for (JsonElement u : content.getAsJsonArray("users")) {
            users.add(u.getAsJsonObject().deepCopy());
            nextUserId = Math.max(nextUserId, Integer.parseInt(s(u.getAsJsonObject(), "userId")) + 1);
        }
        accountRoutes();
        shopRoutes();
        topicRoutes();
        listRoutes();
        detailRoutes();
    }

    boolean serves(String path) { return routes.containsKey(path); }

    synchronized JsonElement call(String path, Map<String, String> query, String body) {
        JsonObject p = new JsonObject();
        query.forEach(p::addProperty);
        JsonElement b = body.trim().startsWith("{") ? JsonParser.parseString(body) : new JsonObject();
        JsonObject o = b.getAsJsonObject().has("APIDATA") ? b.getAsJsonObject().getAsJsonObject("APIDATA") : b.getAsJsonObject();
        o.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        return routes.get(path).apply(p);
    }

    synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }

    synchronized void setPackageVersion(String v) { content.getAsJsonObject("packageVersion").addProperty("version", v); }

    /** The example words' images (content.json's exampleWords img paths): any path below serves the placeholder picture. */
    boolean servesImage(String path) { return path.startsWith("/fileuploads/bimo/jizi/"); }

    synchronized String apkPath() { return "/fileuploads/" + apkRelative(); }

    synchronized byte[] apkBytes() { return ("stand-in update package " + version()).getBytes(StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- accounts (DataApi, DimSumApi)
    private void accountRoutes() {
        route("/api/userinfo/login", p -> {
            JsonObject u = userByPhone(s(p, "UserName"));
            if (u == null) return err("该手机号未注册");
            if (!s(u, "userPassWord").equalsIgnoreCase(s(p, "UserPassWord"))) return err("密码错误");
            String end = s(u, "end_TIME");
            if (!end.isEmpty() && end.compareTo(now()) < 0) u.addProperty("userLevel", "1");
            return with(ok("登录成功"), "userInfo", u);
        });
        route("/api/userinfo/sendCode", p -> userByPhone(s(p, "UserName")) != null ? err("该手机号已注册") : sendCode(s(p, "UserName")));
        route("/api/userinfo/send", p -> userByPhone(s(p, "UserName")) == null ? err("该手机号未注册") : sendCode(s(p, "UserName")));
        route("/api/userinfo/sendPhoneCode", p -> userByPhone(s(p, "UserName")) != null ? err("该手机号已被其他账号使用") : sendCode(s(p, "UserName")));
        route("/api/userinfo/register", p -> {
            String phone = s(p, "UserName"), pw = s(p, "UserPassWord");
            if (!isPhone(phone)) return err("手机号格式不正确");
            if (userByPhone(phone) != null) return err("该手机号已注册");
            if (pw.isEmpty()) return err("密码不能为空");
            String bad = useCode(phone, s(p, "codes"));
            if (bad != null) return err(bad);
            String id = String.valueOf(nextUserId++), t = now();
            users.add(obj("userId", id, "userName", phone, "userNickName", "用户" + phone.substring(7), "userPassWord", pw,
                    "birthDay", "", "sex", "", "state", "1", "photo", "", "province", "", "userLevel", "1", "start_TIME", "", "end_TIME", "",
                    "created_TIME", t, "created_BY", id, "updated_TIME", t, "updated_BY", id));
            return ok("注册成功");
        });
        route("/api/userinfo/resetpsw", p -> {
            JsonObject u = userByPhone(s(p, "UserName"));
            if (u == null) return err("该手机号未注册");
            if (s(p, "resetpassword").isEmpty()) return err("密码不能为空");
            String bad = useCode(s(p, "UserName"), s(p, "codes"));
            if (bad != null) return err(bad);
            u.addProperty("userPassWord", s(p, "resetpassword"));
            return ok("密码重置成功");
        });
        route("/api/userinfo/updateUserInfo", p -> {
            JsonObject u = userById(s(p, "UserID"));
            if (u == null) return err("用户不存在");
            String phone = s(p, "UserName");
            if (!phone.isEmpty() && !phone.equals(s(u, "userName"))) {
                if (!isPhone(phone)) return err("手机号格式不正确");
                if (userByPhone(phone) != null) return err("该手机号已被其他账号使用");
                String bad = useCode(phone, s(p, "code"));
                if (bad != null) return err(bad);
                u.addProperty("userName", phone);
            }
            String[][] fields = {{"UserNickName", "userNickName"}, {"Birthday", "birthDay"}, {"Sex", "sex"}, {"photo", "photo"}};
            for (String[] f : fields) if (!s(p, f[0]).isEmpty()) u.addProperty(f[1], s(p, f[0]));
            u.addProperty("updated_TIME", now());
            return with(ok("修改成功"), "data", u);
        });
    }

    private JsonObject sendCode(String phone) {
        if (!isPhone(phone)) return err("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    /** Checks and consumes the code sent to phone; returns the error text, or null when right. */
    private String useCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null) return "请先获取验证码";
        if (!sent.equals(code)) return "验证码错误";
        smsCodes.remove(phone);
        return null;
    }

    // ---------------------------------------------------------------- VIP, banners, pay, orders, version
    private void shopRoutes() {
        route("/api/memberlevelinfo/selects", p -> {
            JsonObject level = find(content.getAsJsonArray("vipLevels"), "id", s(p, "ID"));
            return level == null ? err("会员等级不存在") : with(ok("查询成功"), "data", level);
        });
        route("/api/memberlevelinfo/select", p -> with(ok("查询成功"), "data",
                filter(content.getAsJsonArray("vipLevels"), v -> v.get("money").getAsDouble() > 0)));
        route("/api/imgPosition/findByType", p -> with(ok("查询成功"), "imgList",
                filter(content.getAsJsonArray("banners"), b -> s(b, "type").equals(s(p, "type")))));
        route("/api/payParameter/findByType", p -> {
            JsonObject param = find(content.getAsJsonArray("payParams"), "type", s(p, "type"));
            return param == null ? err("不支持的支付方式") : with(ok("查询成功"), "data", param);
        });
        route("/api/userpaylist/save", p -> {
            JsonObject u = userById(s(p, "UserID"));
            JsonObject level = find(content.getAsJsonArray("vipLevels"), "id", s(p, "PayItems"));
            if (u == null) return err("用户不存在");
            if (level == null) return err("会员等级不存在");
            if (s(p, "PayID").isEmpty()) return err("支付单号不能为空");
            String t = now(), uid = s(u, "userId");
            orders.add(obj("id", String.valueOf(nextOrderId++), "payID", s(p, "PayID"), "userID", uid, "payMoney", s(p, "PayMoney"),
                    "payItems", s(level, "id"), "payItemName", s(p, "PayItemName").isEmpty() ? s(level, "name") : s(p, "PayItemName"),
                    "payType", i(p, "PayType", 0), "payData", t, "remark", "", "created_TIME", t, "created_BY", uid, "updated_TIME", t, "updated_BY", uid));
            String end = s(u, "end_TIME");
            boolean active = !end.isEmpty() && end.compareTo(t) > 0;
            Calendar c = Calendar.getInstance();
            c.setTime(active ? parse(end) : new Date());
            c.add(Calendar.DAY_OF_MONTH, level.get("day").getAsInt());
            if (!active) u.addProperty("start_TIME", t);
            u.addProperty("end_TIME", fmt().format(c.getTime()));
            u.addProperty("userLevel", s(level, "id"));
            return ok("订单保存成功");
        });
        route("/api/userpaylist/selectByUserId", p -> {
            String id = s(p, "UserId").isEmpty() ? s(p, "UserID") : s(p, "UserId");
            if (userById(id) == null) return err("用户不存在");
            JsonArray mine = new JsonArray();
            for (int k = orders.size() - 1; k >= 0; k--) if (s(orders.get(k), "userID").equals(id)) mine.add(orders.get(k));
            return with(ok("查询成功"), "data", mine);
        });
        route("/api/android/select", p -> with(ok("查询成功"), "data", obj("id", s(pack(), "id"), "versions", version(),
                "url", apkRelative(), "description", s(pack(), "description"), "force", false, "created_TIME", s(pack(), "createdTime"))));
        route("/BimoAPI/app/getPackVersion", p -> {
            if (!s(p, "packageName").equals(s(pack(), "packageName"))) return fail("未找到该应用的版本信息");
            JsonObject v = pack().deepCopy();
            v.addProperty("url", server.baseUrl() + "fileuploads/" + apkRelative());
            return api(obj("Result", 1, "Tip", "查询成功", "sfAllVersion", v));
        });
    }

    private JsonObject pack() { return content.getAsJsonObject("packageVersion"); }

    private String version() { return s(pack(), "version"); }

    private String apkRelative() { return "apk/calligraphy-" + version() + ".apk"; }

    // ---------------------------------------------------------------- exam topics and wrong answers
    private void topicRoutes() {
        route("/api/dxtestinfo/select", p -> with(ok("查询成功"), "data",
                filter(content.getAsJsonArray("topics"), t -> s(p, "TestID").isEmpty() || s(t, "testID").equals(s(p, "TestID")))));
        route("/api/dxtestinfo/selectReal", p -> with(ok("查询成功"), "data",
                filter(content.getAsJsonArray("topics"), t -> !s(t, "remark").isEmpty())));
        route("/api/dxtesterror/selectByUserId", p -> {
            if (userById(s(p, "UserID")) == null) return err("用户不存在");
            JsonArray list = new JsonArray();
            wrong.getOrDefault(s(p, "UserID"), new LinkedHashMap<>()).values().forEach(list::add);
            return with(ok("查询成功"), "data", list);
        });
        route("/api/dxtesterror/save", p -> {
            String uid = s(p, "UserID");
            if (userById(uid) == null) return err("用户不存在");
            JsonArray list = p.has("list") && p.get("list").isJsonArray() ? p.getAsJsonArray("list") : new JsonArray();
            Map<String, JsonObject> mine = new LinkedHashMap<>(); // flag "0" (consolidate) replaces the set, "1" (mock exam) adds to it
            if (!"0".equals(s(p, "flag")) && wrong.containsKey(uid)) mine.putAll(wrong.get(uid));
            for (JsonElement e : list) {
                JsonObject topic = find(content.getAsJsonArray("topics"), "testID", s(e.getAsJsonObject(), "TestId"));
                if (topic == null) return err("题目不存在");
                JsonObject w = topic.deepCopy();
                w.addProperty("userId", uid);
                w.addProperty("flag", i(p, "flag", 0));
                w.addProperty("errorChoose", s(e.getAsJsonObject(), "ErrorChoose"));
                w.addProperty("updated_TIME", now());
                mine.put(s(topic, "testID"), w);
            }
            wrong.put(uid, mine);
            return ok("提交成功");
        });
    }

    // ---------------------------------------------------------------- paged lists (Data2Api, APIService)
    private void listRoutes() {
        list("/BimoAPI/class/getLogiciansList", "lectures", "logiciansName", "logiciansName", "logiciansName", "logiciansVideoTitle", "logiciansVideoIntroduce");
        list("/BimoAPI/class/getMicrolectureList", "micros", "title", "subjectName", "title", "author", "subjectName");
        list("/BimoAPI/class/getCourseList", "courses", null, null, "courseTitle", "courseSpeaker");
        list("/BimoAPI/lesson/teacher/getChangePage", "evolutions", null, null, "title");
        list("/BimoAPI/class/getLessonPage", "words", "PressId", "pressId", "lessonName", "stele");
        list("/BimoAPI/class/stele/list", "steles", "dynastic", "dnastic", "title");
        list("/BimoAPI/class/nous/list", "knowledge", "category", "category", "title");
        list("/BimoAPI/class/story/list", "stories", "dynastic", "dynastic", "storyName", "storyIntroduce");
        route("/BimoAPI/class/findAuthor", p -> page(authors(a -> s(p, "searchKey").isEmpty() || a[0].contains(s(p, "searchKey"))), p));
        route("/BimoAPI/class/getPoemsAuthor", p -> page(authors(a -> all(s(p, "searchKey")) || a[1].equals(s(p, "searchKey"))
                || a[0].contains(s(p, "searchKey"))), p));
        route("/BimoAPI/class/getPoemsList", p -> {
            String key = s(p, "searchKey");
            JsonArray items = new JsonArray();
            for (JsonElement e : content.getAsJsonArray("poems")) {
                JsonObject poem = e.getAsJsonObject();
                if (all(key) || s(poem, "author").equals(key) || s(poem, "title").contains(key))
                    items.add(obj("id", poem.get("id").getAsInt(), "title", s(poem, "title")));
            }
            return page(items, p);
        });
    }

    /** A list endpoint: filterParam (the screen's type key) must equal filterField; searchKey is looked for in searchFields. */
    private void list(String path, String kind, String filterParam, String filterField, String... searchFields) {
        route(path, p -> {
            String key = filterParam == null ? "" : s(p, filterParam), search = s(p, "searchKey");
            return page(filter(content.getAsJsonArray(kind), item -> (all(key) || s(item, filterField).equals(key))
                    && (search.isEmpty() || Arrays.stream(searchFields).anyMatch(f -> s(item, f).contains(search)))), p);
        });
    }

    /** Distinct poem authors as {author} items, each tested as {name, dynasty}. */
    private JsonArray authors(java.util.function.Predicate<String[]> test) {
        Set<String> seen = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("poems")) {
            String[] a = {s(e.getAsJsonObject(), "author"), s(e.getAsJsonObject(), "dynasty")};
            if (test.test(a) && seen.add(a[0])) out.add(obj("author", a[0]));
        }
        return out;
    }

    /** Page of a list: PageNo starts at 1 (0 counts as 1); the reply's Page.PageNo is the 0-based index of the served page. */
    private JsonObject page(JsonArray all, JsonObject p) {
        int no = Math.max(1, i(p, "PageNo", 1)), size = Math.max(1, i(p, "PageSize", 20));
        JsonArray list = new JsonArray();
        for (int k = (no - 1) * size; k < Math.min(all.size(), no * size); k++) list.add(all.get(k));
        return api(obj("Result", 1, "Tip", list.size() == 0 ? "暂无数据" : "查询成功", "list", list,
                "Page", obj("PageNo", no - 1, "PageTotal", String.valueOf((all.size() + size - 1) / size), "PageSize", String.valueOf(size))));
    }

    // ---------------------------------------------------------------- details (Data2Api)
    private void detailRoutes() {
        route("/BimoAPI/class/previewLesson", p -> {
            JsonObject w = find(content.getAsJsonArray("words"), "id", s(p, "id"));
            if (w == null) return fail("该字不存在");
            JsonObject d = obj("id", s(w, "id"), "lessonName", s(w, "lessonName"), "lessonId", s(w, "lessonId"), "videoUrl", s(w, "videoUrl"),
                    "animationUrl", s(w, "animationUrl"), "hollowOutImg", s(w, "hollowOutImg"), "imgUrl", s(w, "imgUrl"));
            JsonObject reply = api(obj("Result", 1, "Tip", "查询成功", "data", d));
            d.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue())); // the old client reads these fields at the top level
            reply.add("resourceId", d.get("id"));
            return reply;
        });
        route("/BimoAPI/class/stele/details", p -> {
            JsonElement pages = content.getAsJsonObject("steleDetails").get(s(p, "id"));
            return pages == null ? fail("落款不存在") : api(obj("Result", 1, "Tip", "查询成功", "list", pages));
        });
        route("/BimoAPI/lesson/teacher/getLesson", p -> {
            JsonElement res = content.getAsJsonObject("lessons").get(s(p, "id"));
            return res == null ? fail("课程不存在") : api(obj("Result", 1, "Tip", "查询成功", "resourceList", res));
        });
        route("/BimoAPI/class/getPoems", p -> {
            JsonObject poem = find(content.getAsJsonArray("poems"), "id", s(p, "id"));
            return poem == null ? fail("诗词不存在") : api(obj("Result", 1, "Tip", "查询成功", "data", poem));
        });
        route("/BimoAPI/class/getExampleWord", p -> {
            String text = s(p, "lessonName"), style = s(p, "pressId");
            if (text.isEmpty()) return fail("请输入要集的字");
            Set<String> steles = new LinkedHashSet<>();
            for (String a : s(p, "stele").split(",")) if (!a.trim().isEmpty()) steles.add(a.trim());
            JsonArray groups = new JsonArray();
            text.codePoints().forEach(cp -> {
                JsonArray group = new JsonArray();
                for (JsonElement e : filter(content.getAsJsonArray("exampleWords"), w -> s(w, "lessonName").equals(new String(Character.toChars(cp)))
                        && (steles.isEmpty() || steles.contains(s(w, "stele"))) && (style.isEmpty() || s(w, "pressId").equals(style)))) {
                    JsonObject w = e.getAsJsonObject().deepCopy();
                    w.addProperty("img", server.baseUrl() + s(w, "img")); // the image, handed out on this server
                    group.add(w);
                }
                groups.add(group);
            });
            return api(obj("Result", 1, "Tip", "查询成功", "list", groups));
        });
    }

    // ---------------------------------------------------------------- helpers
    private void route(String path, Function<JsonObject, JsonElement> f) { routes.put(path, f); }

    private JsonObject userByPhone(String phone) { return find(users, "userName", phone); }

    private JsonObject userById(String id) { return find(users, "userId", id); }

    private static JsonObject find(Iterable<? extends JsonElement> items, String field, String value) {
        for (JsonElement e : items) if (s(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray filter(JsonArray items, java.util.function.Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** The type key of a screen: empty or "全部" means no filter. */
    private static boolean all(String key) { return key.isEmpty() || key.equals("全部"); }

    private static boolean isPhone(String phone) { return phone.matches("1\\d{10}"); }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonObject ok(String msg) { return obj("code", 200, "msg", msg); }

    private static JsonObject err(String msg) { return obj("code", 400, "msg", msg); }

    private static JsonObject api(JsonObject data) { return obj("APIDATA", data); }

    private static JsonObject fail(String tip) { return api(obj("Result", 0, "Tip", tip)); }

    private static SimpleDateFormat fmt() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); }

    private static String now() { return fmt().format(new Date()); }

    private static Date parse(String t) {
        try {
            return fmt().parse(t);
        } catch (Exception e) {
            return new Date();
        }
    }
}
