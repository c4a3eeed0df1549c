package stubs.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import stubs.danmu.DanmuServer;
import stubs.http.Accounts.Fail;
import stubs.http.Accounts.Session;
import stubs.http.Accounts.User;
import stubs.http.Catalog.Cate1;
import stubs.http.Catalog.Cate2;
import stubs.http.Catalog.Up;
import stubs.http.Catalog.Video;

/**
 * Stand-in for every HTTP host the app talks to (the fields of net.APIHelper: content HOST_URL_TV, profile and
 * time BASE_URL, passport BASE_SSO_URL, resource HOST_URL_RESOURCE, update HOST_URL_UPDATE, dots HOST_DOT and
 * HOST_DOT_VIDEO): one server on 127.0.0.1 that routes on the path alone (their paths don't clash), never checks
 * signatures, and answers from the data in stubs/data (system property stubs.data, else the directory stubs/data
 * under the working directory). It also serves the images, media and APK files behind the URLs it hands out.
 * hosts() gives the value of each APIHelper field; pointHosts(APIHelper.class) sets them.
 * By hand: java -cp gson.jar:classes stubs.http.StubServers [port], then commands on stdin (see main).
 */
public class StubServers {

    private static final String[] QUALITIES = {"super", "high", "normal"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalog catalog;
    private final Accounts accounts;
    private final byte[] coverPng;
    private final byte[] squarePng;
    private final List<Map<String, Object>> dots = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private DanmuServer danmu;
    private String latestVersionName;
    private int latestVersionCode;
    private boolean forceUpdate;
    private boolean companionOpen;
    private boolean dotsFailing;
    private final Map<String, Integer> hits = new HashMap<>();
    private static StubServers shared;

    public StubServers() throws IOException {
        this(new File(System.getProperty("stubs.data", "stubs/data")));
    }

    public StubServers(File dataDir) throws IOException {
        catalog = new Catalog(dataDir);
        accounts = new Accounts(catalog.site);
        coverPng = Files.readAllBytes(new File(dataDir, "cover.png").toPath());
        squarePng = Files.readAllBytes(new File(dataDir, "square.png").toPath());
        latestVersionName = catalog.site.update.get("versionName");
        latestVersionCode = Integer.parseInt(catalog.site.update.get("versionCode"));
        forceUpdate = "1".equals(catalog.site.update.get("beForceUpdateAll"));
        companionOpen = !"0".equals(catalog.site.companion.get("open"));
    }

    /** Starts on 127.0.0.1 at the port (0 = any free one). */
    public synchronized StubServers start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "StubServers");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        catalog.base = baseUrl();
        server.start();
        log("serving " + baseUrl());
        return this;
    }

    /**
     * One server for a whole test run, pointed at the given APIHelper class: the app keeps its Retrofit services, and
     * so the hosts they were built with, for the life of the process.
     */
    public static synchronized StubServers shared(Class<?> apiHelper) throws IOException {
        if (shared == null) {
            shared = new StubServers().start(0);
        }
        shared.pointHosts(apiHelper);
        return shared;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The value of each host field of net.APIHelper for this server. */
    public Map<String, String> hosts() {
        String base = baseUrl();
        Map<String, String> hosts = new LinkedHashMap<>();
        for (String name : new String[]{"HOST_URL_TV", "HOST_OCEAN", "HOST_URL", "BASE_SSO_URL", "HOST_URL_MOBILE",
                "HOST_URL_RESOURCE", "HOST_URL_UPDATE"}) {
            hosts.put(name, base);
        }
        hosts.put("BASE_URL", base + "/api/v1");
        hosts.put("HOST_DOT", base + "/deliver/");
        hosts.put("HOST_DOT_VIDEO", base + "/");
        return hosts;
    }

    /** Sets the host fields of the given class (net.APIHelper) to hosts(). */
    public void pointHosts(Class<?> apiHelper) {
        try {
            for (Map.Entry<String, String> host : hosts().entrySet()) {
                apiHelper.getField(host.getKey()).set(null, host.getValue());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The update check offers this version when its code is above the app's (the data's release by default). */
    public synchronized void setLatestVersion(String versionName, int versionCode) {
        latestVersionName = versionName;
        latestVersionCode = versionCode;
    }

    public synchronized void setForceUpdate(boolean force) {
        forceUpdate = force;
    }

    /** Whether tv_start.json promotes the companion player app ("open"). */
    public synchronized void setCompanionOpen(boolean open) {
        companionOpen = open;
    }

    /** Hands this danmaku server out in barrage_ip and tv_start.json, and tells it what each user collected. */
    public synchronized void setDanmuServer(DanmuServer danmuServer) {
        danmu = danmuServer;
        for (User u : accounts.users()) {
            for (String pointId : accounts.collects(u.username)) {
                danmu.setStarred(pointId, u.username, true);
            }
        }
    }

    /** The phone of the user scans the newest QR code still waiting; returns its code, or null if none. */
    public String scanLatest(String username) {
        return accounts.scan(null, username);
    }

    public String scanLatest() {
        return scanLatest(accounts.defaultUser().username);
    }

    public String scanQr(String code, String username) {
        return accounts.scan(code, username);
    }

    /** Marks the user's short tokens expired (901, the app refreshes); returns the number of sessions. */
    public int expireShortToken(String username) {
        return accounts.expire(username, false);
    }

    /** Marks the user's long tokens expired (the refresh answers 120012, the app logs out). */
    public int expireLongToken(String username) {
        return accounts.expire(username, true);
    }

    /** Lifetime of new short tokens; under two days the app refreshes at its next start. */
    public void setTokenLifetime(long seconds) {
        accounts.tokenLifetime = seconds;
    }

    public void setQrExpire(int seconds) {
        accounts.qrExpire = seconds;
    }

    public List<String> getFollows(String username) {
        return accounts.follows(username);
    }

    public List<String> getCollects(String username) {
        return accounts.collects(username);
    }

    /** While set, the dot paths drop the connection without an answer (the app sees a network failure). */
    public synchronized void setDotsFailing(boolean failing) {
        dotsFailing = failing;
    }

    /** The number of requests that reached the path so far (e.g. "/package/tv_start.json"). */
    public int hits(String path) {
        synchronized (hits) {
            Integer n = hits.get(path);
            return n == null ? 0 : n;
        }
    }

    /** Every dot received: "path" (fish2 or vodStream.do), "label" (tag|roomId, ext=…) and "json". */
    public List<Map<String, Object>> getDots() {
        synchronized (dots) {
            return new ArrayList<>(dots);
        }
    }

    /** The number of dots received whose label starts with the prefix (e.g. "startup_loading"). */
    public int countDots(String prefix) {
        int n = 0;
        for (Map<String, Object> dot : getDots()) {
            if (((String) dot.get("label")).startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    private static void log(String line) {
        System.out.println("[stub-http] " + line);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return map("error", 0, "msg", "", "data", data);
    }

    private static final class Req {
        final String method;
        final String path;
        final String uri;
        final Map<String, String> params = new HashMap<>();

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            uri = exchange.getRequestURI().toString();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (type != null && type.contains("x-www-form-urlencoded")) {
                parse(body);
            }
            // the signed query wins over the form (a retried request carries its new token there)
            parse(exchange.getRequestURI().getRawQuery());
        }

        private void parse(String query) {
            if (query == null) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        <T> List<T> page(List<T> list, int limit) {
            return Catalog.page(list, i("offset", 0), i("limit", limit));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Bytes {
        final String type;
        final byte[] data;

        Bytes(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        String note = "";
        Req r = new Req(exchange);
        synchronized (hits) {
            hits.put(r.path, hits(r.path) + 1);
        }
        synchronized (this) {
            if (dotsFailing && (r.path.equals("/deliver/fish2") || r.path.equals("/vodStream.do"))) {
                log(r.method + " " + r.uri + " -> dropped");
                exchange.close();
                return;
            }
        }
        try {
            Object out;
            try {
                out = route(r);
            } catch (Fail f) {
                out = map("error", f.code, "msg", f.getMessage(), "data", f.getMessage());
            }
            if (out instanceof Bytes) {
                type = ((Bytes) out).type;
                body = ((Bytes) out).data;
            } else if (out == null) {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            } else {
                body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
                if (out instanceof Map && ((Map) out).containsKey("error")) {
                    note = " error=" + ((Map) out).get("error");
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (status != 200 || !r.path.startsWith("/img/")) {
            log(r.method + " " + r.uri + " -> " + status + note);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }

    private User user(Req r) {
        return accounts.check(r.p("token")).user;
    }

    private Video video(Req r) {
        Video v = catalog.video(r.p("vid"));
        if (v == null) {
            throw new Fail(20029, "视频不存在");
        }
        return v;
    }

    private Up up(String id) {
        Up up = catalog.up(id);
        if (up == null) {
            throw new Fail(20001, "作者不存在");
        }
        return up;
    }

    private Object route(Req r) {
        switch (r.path) {
            // content: APIHelper.HOST_URL_TV
            case "/Video/cate/getVideoAllCate":
                return ok(catalogJson());
            case "/Video/caterecom/getVideoCateList":
            case "/video/caterecom/getAllCateVideoList":
                return ok(map("list", videoItems(r.page(catalog.select(r.p("cate2_id"), null, null, null,
                        "new".equals(r.p("action")) ? Catalog.NEW : Catalog.HOT), 18))));
            case "/videonc/home/getRecVideoList":
                if (!r.p("token").isEmpty()) {
                    accounts.check(r.p("token"));
                }
                return ok(map("list", videoItems(r.page(catalog.select(null, null, "-", null, Catalog.HOT), 9))));
            case "/videonc/home/getRecCate":
                return ok(Catalog.page(recCates(), 0, r.i("limit", 9)));
            case "/video/caterecom/getRecCateList":
                return ok(recCates());
            case "/lapi/interact/tv/top":
                return ok(banner());
            case "/videonc/Myfollow/getSubUpList":
                return ok(r.page(followUps(user(r)), 50));
            case "/videonc/Myfollow/getSubDynamicVodList":
            case "/videonc/Myfollow/getSubRecordVodList": {
                List<Video> list = catalog.select(null, accounts.follows(user(r).username),
                        r.path.endsWith("DynamicVodList") ? "-" : "r", null, Catalog.NEW);
                return ok(map("dynamic_cnt", "" + list.size(), "list", catalog.json(r.page(list, 9))));
            }
            case "/live/src/getLevelIcon":
                return ok(map("urlPre", catalog.abs("/img/level/"), "icon", "lv" + r.i("level", 1) + ".png"));
            case "/videonc/myfollow/addFollowRemind":
                accounts.follow(user(r), up(r.p("up_id")), true);
                return ok(map("msg", "关注成功", "remind_tag", "0"));
            case "/Videonc/Myfollow/cancelFollow":
                accounts.follow(user(r), up(r.p("up_id")), false);
                return ok("取消关注成功");
            case "/Videonc/Myfollow/isFollow":
                return ok(map("status", accounts.follows(user(r).username).contains(up(r.p("up_id")).up_id) ? "1" : "0"));
            case "/Videonc/MyVideo/collectVideo":
                return collect(r);
            case "/video/auth/getInfo":
                return ok(authorJson(up(r.p("up_id"))));
            case "/video/videoroomlist/getAuthorRecVideoList":
                return ok(catalog.json(r.page(catalog.related(up(r.p("up_id"))), 18)));
            case "/video/auth/getAuhorListByView":
            case "/video/VideoRoomList/getAuthorVidList":
                return ok(catalog.json(r.page(catalog.select(null, Collections.singletonList(up(r.p("up_id")).up_id), "-", null,
                        r.path.endsWith("ByView") || !"1".equals(r.p("useNew")) ? Catalog.HOT : Catalog.NEW), 18)));
            case "/video/auth/getAuthorShowList": {
                List<Catalog.Show> shows = catalog.shows(up(r.p("up_id")).up_id);
                List<Object> list = new ArrayList<>();
                for (Catalog.Show show : r.page(shows, 5)) {
                    list.add(catalog.showJson(show));
                }
                return ok(map("count", "" + shows.size(), "list", list));
            }
            case "/videonc/Stream/getAppPlayer":
                return ok(stream(video(r)));
            case "/video/videoinfo/getvidinfo2":
                return ok(info(video(r)));
            case "/video/videoinfo/getDanMu":
                return ok(danmaku(video(r)));
            case "/Video/videoinfo/getOmnOrLiveVod":
                video(r);
                return ok(lookback(r.p("up_id"), r.p("show_id")));
            case "/video/video/getPlayRecom": {
                Video v = video(r);
                List<Video> list = catalog.select(v.cid2, null, "-", null, Catalog.HOT);
                list.remove(v);
                return ok(catalog.json(Catalog.page(list, 0, 12)));
            }
            // profile and time: APIHelper.BASE_URL
            case "/api/v1/timestamp":
                return ok(Accounts.now());
            case "/api/v1/my_info":
                return ok(userJson(accounts.check(r.p("token"))));
            // passport: APIHelper.BASE_SSO_URL
            case "/scan/code":
                return ok(accounts.newQr(baseUrl()));
            case "/lapi/passport/scan/auth":
                return ok(accounts.pollQr(r.p("code")));
            case "/qr/scan": {
                String code = accounts.scan(r.p("code"), r.p("user").isEmpty() ? accounts.defaultUser().username : r.p("user"));
                if (code == null) {
                    throw new Fail(-1, "二维码不存在");
                }
                return ok("扫码成功");
            }
            case "/app/getShortToken":
                return ok(accounts.refresh(r.p("long_token")));
            case "/app/login": {
                User u = accounts.user(r.p("nickname"));
                if (u == null || !u.password.equals(r.p("password"))) {
                    throw new Fail(1, "用户名或密码错误");
                }
                return ok(accounts.login(u, r.p("biz_type")));
            }
            case "/app/logout":
                accounts.logout(r.p("long_token"));
                return ok("");
            // resource: APIHelper.HOST_URL_RESOURCE
            case "/package/tv_start.json":
                return startConfig();
            // update: APIHelper.HOST_URL_UPDATE
            case "/venus/release/android/checkUpdate":
                return ok(update(r.i("versionCode", 0)));
            // dots: APIHelper.HOST_DOT, HOST_DOT_VIDEO
            case "/deliver/fish2":
            case "/vodStream.do":
                dots(r);
                return map("error", 0, "data", "", "msg", "ok");
            default:
                return file(r.path);
        }
    }

    private List<Object> catalogJson() {
        List<Object> list = new ArrayList<>();
        for (Cate1 c1 : catalog.site.catalog) {
            List<Object> child = new ArrayList<>();
            for (Cate2 c2 : c1.child) {
                child.add(map("cid1", c1.cid1, "cid2", c2.cid2, "cate2_name", c2.cate2_name,
                        "mobile_icon", catalog.abs("/img/cate/" + c2.cid2 + ".png"),
                        "mobile_icon2", catalog.abs("/img/cate/" + c2.cid2 + "-2.png")));
            }
            list.add(map("cid1", c1.cid1, "cate1_name", c1.cate1_name,
                    "mobile_icon", catalog.abs("/img/cate/c" + c1.cid1 + ".png"), "child", child));
        }
        return list;
    }

    /** The recommended second-level categories (RecomCateBean and MainCateModel keys). */
    private List<Object> recCates() {
        List<Object> list = new ArrayList<>();
        for (Cate1 c1 : catalog.site.catalog) {
            for (Cate2 c2 : c1.child) {
                if (c2.rec) {
                    list.add(map("cate1_id", c1.cid1, "cate1_name", c1.cate1_name, "cate2_id", c2.cid2, "cid2", c2.cid2,
                            "cate2_name", c2.cate2_name, "mobile_icon", catalog.abs("/img/cate/" + c2.cid2 + ".png"),
                            "web_icon", catalog.abs("/img/cate/" + c2.cid2 + "-web.png")));
                }
            }
        }
        return list;
    }

    private List<Object> videoItems(List<Video> videos) {
        List<Object> list = new ArrayList<>();
        for (Video v : videos) {
            list.add(map("type", "video", "video", catalog.json(v)));
        }
        return list;
    }

    private Map<String, Object> banner() {
        List<Object> slides = new ArrayList<>();
        for (String hash : catalog.site.banner) {
            Map<String, Object> v = catalog.json(catalog.video(hash));
            slides.add(map("image", catalog.abs("/img/banner/" + hash + ".png"), "id", "" + (slides.size() + 1),
                    "nickname", v.get("nickname"), "avatar", v.get("owner_avatar"), "title", v.get("video_title"), "hashid", hash));
        }
        Map<String, Object> ad = new LinkedHashMap<String, Object>(catalog.site.ad);
        ad.put("pic", catalog.abs((String) ad.get("pic")));
        ad.put("jump", catalog.abs((String) ad.get("jump")));
        return map("ad", ad, "slide", slides);
    }

    private List<Object> followUps(User user) {
        List<Object> list = new ArrayList<>();
        for (String upId : accounts.follows(user.username)) {
            Up up = catalog.up(upId);
            List<Video> videos = catalog.select(null, Collections.singletonList(upId), null, null, Catalog.NEW);
            list.add(map("up_id", up.up_id, "nickname", up.nickname, "avatar", catalog.abs("/img/avatar/" + up.up_id + ".png"),
                    "owner_auth_type", up.auth_type, "utime", videos.isEmpty() ? "0" : "" + videos.get(0).ctime));
        }
        return list;
    }

    private Object collect(Req r) {
        User u = user(r);
        Video v = catalog.video(r.p("point_id"));
        if (v == null) {
            throw new Fail(20029, "视频不存在");
        }
        boolean add = "1".equals(r.p("option"));
        if (!add && !"2".equals(r.p("option"))) {
            throw new Fail(20033, "参数错误");
        }
        accounts.collect(u, v.point, add);
        synchronized (this) {
            if (danmu != null) {
                danmu.setStarred(v.point, u.username, add);
            }
        }
        return ok(add ? "收藏成功" : "取消收藏成功");
    }

    private Map<String, Object> authorJson(Up up) {
        List<Video> all = catalog.select(null, Collections.singletonList(up.up_id), null, null, Catalog.NEW);
        long plays = 0;
        for (Video v : all) {
            plays += v.views;
        }
        return map("nickname", up.nickname, "author_avatar", catalog.abs("/img/avatar/" + up.up_id + ".png"),
                "play_count", "" + plays, "follow_num", "" + up.fans,
                "no_replay_num", "" + catalog.select(null, Collections.singletonList(up.up_id), "-", null, null).size(),
                "replay_num", "" + catalog.shows(up.up_id).size(), "rec_count", "" + catalog.related(up).size(),
                "submit_num", "" + all.size(), "owner_auth_type", up.auth_type, "owner_auth_contents", up.auth_contents,
                "is_anchor", up.is_anchor, "is_living", up.is_living, "is_vertical", up.vertical,
                "last_update_time", all.isEmpty() ? "0" : "" + all.get(0).ctime, "room_id", up.room_id, "nrt", up.vertical,
                "sex", up.sex, "vertical_src", "");
    }

    private Map<String, Object> stream(Video v) {
        Map<String, Object> thumb = new LinkedHashMap<>();
        for (String quality : QUALITIES) {
            thumb.put(quality, v.streams.indexOf(quality.charAt(0)) < 0 ? ""
                    : baseUrl() + "/media/" + v.hash + "-" + quality + ".mp4?duration=" + v.dur);
        }
        return map("thumb_video", thumb, "timestamp", "" + Accounts.now());
    }

    /** The danmaku servers to hand out (DanmuServerInfo / AppaServerInfo), none without a danmaku server. */
    private synchronized List<Object> danmuServers() {
        List<Object> list = new ArrayList<>();
        if (danmu != null) {
            list.add(map("ip", "127.0.0.1", "domain", "127.0.0.1", "port", "" + danmu.getPort()));
        }
        return list;
    }

    private Map<String, Object> info(Video v) {
        Up up = catalog.up(v.up);
        Map<String, Object> m = catalog.json(v);
        m.put("follow_num", "" + up.fans);
        m.put("is_vertical_room", up.vertical);
        m.put("submit_num", "" + catalog.select(null, Collections.singletonList(up.up_id), null, null, null).size());
        m.put("share_num", "0");
        m.put("topic_id", "");
        m.put("topic_name", "");
        m.put("vertical_src_room", "");
        m.put("barrage_ip", danmuServers());
        return m;
    }

    private Map<String, Object> danmaku(Video v) {
        int[] density = new int[10];
        List<Object> result = new ArrayList<>();
        for (String[] d : catalog.danmaku(v.hash)) {
            density[(int) Math.min(9, Long.parseLong(d[1]) * 10 / (v.dur * 1000L))]++;
            result.add(map("ctt", d[5], "tl", d[1], "col", d[4], "mid", v.hash + "-" + result.size(), "nn", d[3],
                    "sts", "0", "uid", d[2]));
        }
        return map("barrage_density", density, "result", result);
    }

    /** The other videos of the uploader's live show (liveInfo); no collections (omnInfo) in the data. */
    private Map<String, Object> lookback(String authorId, String showId) {
        Up up = catalog.up(authorId);
        List<Video> list = up == null || showId.isEmpty() ? new ArrayList<Video>()
                : catalog.select(null, Collections.singletonList(up.up_id), null, showId, Catalog.NEW);
        return map("liveInfo", map("fan_num", "0", "list", catalog.json(list)),
                "omnInfo", map("oid", "", "count", "0", "list", new ArrayList<Object>()));
    }

    private Map<String, Object> userJson(Session s) {
        User u = s.user;
        String avatar = catalog.abs("/img/avatar/u" + u.uid + ".png");
        return map("uid", u.uid, "username", u.username, "nickname", u.nickname, "email", u.email,
                "mobile_phone", u.mobile_phone, "follow", "" + accounts.follows(u.username).size(),
                "avatar", map("small", avatar, "middle", avatar, "big", avatar), "userlevel", map("lv", u.lv),
                "gold1", u.gold1, "gold", u.gold, "token", "", "token_exp", s.expireIn);
    }

    private synchronized Map<String, Object> startConfig() {
        return map("common/barrage/server", danmuServers(), "common/mobile/tv_down",
                map("down_url", catalog.abs(catalog.site.companion.get("down_url")), "open", companionOpen ? "1" : "0"));
    }

    private synchronized String updateApk() {
        return catalog.site.update.get("fileUrl").replace("{version}", latestVersionName);
    }

    /** The release newer than the app's version code, else an answer with no version (no dialog). */
    private synchronized Map<String, Object> update(int versionCode) {
        Map<String, Object> m = map("needUpdate", "0", "versionName", "", "versionCode", "");
        if (latestVersionCode > versionCode) {
            byte[] apk = apk(updateApk());
            m = new LinkedHashMap<String, Object>(catalog.site.update);
            m.put("versionName", latestVersionName);
            m.put("versionCode", "" + latestVersionCode);
            m.put("fileUrl", catalog.abs(updateApk()));
            m.put("fileSize", "" + apk.length);
            m.put("fileMd5", md5(apk));
            m.put("beForceUpdateAll", forceUpdate ? "1" : "0");
            m.put("needUpdate", "1");
            m.put("upgradedPercent", "100");
        }
        return m;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void dots(Req r) {
        String path = r.path.substring(r.path.lastIndexOf('/') + 1);
        String multi = r.p("multi");
        // multi is the JSON of the dots as encoded by JniMakeUrl.authcodeEncode (its stand-in gives Base64): plain
        // or Base64 JSON is read, anything else is kept as it came
        JsonElement json = parseJson(multi);
        for (int i = 0; json == null && i < 2; i++) {
            try {
                json = parseJson(new String((i == 0 ? Base64.getDecoder() : Base64.getUrlDecoder()).decode(multi.trim()),
                        StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
            }
        }
        List<JsonElement> items = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                items.add(e);
            }
        } else {
            items.add(json);
        }
        synchronized (dots) {
            for (JsonElement item : items) {
                String label = "(" + multi.length() + " encoded chars)";
                if (item != null && item.isJsonObject()) {
                    JsonObject o = item.getAsJsonObject();
                    label = (o.has("tag") ? o.get("tag").getAsString() : "?")
                            + (o.has("roomId") ? "|" + o.get("roomId").getAsString() : "")
                            + (o.has("ext") && path.startsWith("vod") ? " ext=" + o.get("ext").getAsString() : "");
                }
                dots.add(map("path", path, "label", label, "json", item == null ? multi : item.toString()));
                log("dot " + path + " #" + dots.size() + " " + label);
            }
        }
    }

    private static JsonElement parseJson(String s) {
        try {
            JsonElement e = new JsonParser().parse(s);
            return e.isJsonArray() || e.isJsonObject() ? e : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Some bytes of an APK for each .apk URL the data names (update, companion app, home ad). */
    private byte[] apk(String path) {
        return Arrays.copyOf(("PK\u0003\u0004" + path).getBytes(StandardCharsets.UTF_8), 2048);
    }

    private Object file(String path) {
        if (path.startsWith("/img/")) {
            return new Bytes("image/png", path.matches("/img/(avatar|cate|level)/.*") ? squarePng : coverPng);
        }
        if (path.startsWith("/apk/")) {
            synchronized (this) {
                if (path.equals(updateApk()) || path.equals(catalog.site.companion.get("down_url"))
                        || path.equals(catalog.site.ad.get("jump"))) {
                    return new Bytes("application/vnd.android.package-archive", apk(path));
                }
            }
        }
        if (path.matches("/media/[^/]+-[a-z]+\\.mp4")) {
            String name = path.substring(7, path.length() - 4);
            Video v = catalog.video(name.substring(0, name.lastIndexOf('-')));
            String quality = name.substring(name.lastIndexOf('-') + 1);
            if (v != null && Arrays.asList(QUALITIES).contains(quality) && v.streams.indexOf(quality.charAt(0)) >= 0) {
                // an ISO media 'ftyp' box, then filler: what the player stand-in reads is the URL's duration
                byte[] data = new byte[8192];
                byte[] ftyp = "\u0000\u0000\u0000\u0018ftypisom\u0000\u0000\u0002\u0000isomiso2".getBytes(StandardCharsets.ISO_8859_1);
                System.arraycopy(ftyp, 0, data, 0, ftyp.length);
                return new Bytes("video/mp4", data);
            }
        }
        return null;
    }

    /**
     * Runs the server (port, default any free one) until "quit" or the process ends. Commands on stdin: scan [user], expire [user] (short token),
     * expire-login [user] (long token), version name code, force on|off, promo on|off, dots, quit.
     */
    public static void main(String[] args) throws Exception {
        StubServers servers = new StubServers().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (Map.Entry<String, String> host : servers.hosts().entrySet()) {
            log("APIHelper." + host.getKey() + " = " + host.getValue());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            String user = w.length > 1 ? w[1] : servers.accounts.defaultUser().username;
            switch (w[0]) {
                case "scan":
                    log("scanned " + servers.scanLatest(user));
                    break;
                case "expire":
                    log("expired " + servers.expireShortToken(user));
                    break;
                case "expire-login":
                    log("expired " + servers.expireLongToken(user));
                    break;
                case "version":
                    servers.setLatestVersion(w[1], Integer.parseInt(w[2]));
                    break;
                case "force":
                    servers.setForceUpdate("on".equals(user));
                    break;
                case "promo":
                    servers.setCompanionOpen("on".equals(user));
                    break;
                case "dots":
                    for (Map<String, Object> dot : servers.getDots()) {
                        log(dot.get("path") + " " + dot.get("label") + " " + dot.get("json"));
                    }
                    break;
                case "quit":
                    servers.stop();
                    return;
                default:
                    log("?");
            }
        }
        // no more input: keep serving until the process is stopped
        Thread.currentThread().join();
    }
}
