/*
 * Loads site.json through Gson, links every second-level category back to its parent, turns each
 * videos.tsv row into a Video and groups danmaku.tsv rows by hash, each group sorted by its
 * millisecond offset. Rows are split on tabs, with blank lines and lines starting with # skipped.
 * Lookups and queries scan these lists in full. select filters the videos and then sorts them, HOT
 * by views and NEW by ctime, largest first. page clamps the offset into the list and treats a
 * negative limit as zero, so offset 5 and limit 10 on 8 items gives a copy of items 5 to 7. json
 * merges a video's uploader and category into one ordered map, which replayJson and showJson
 * extend. abs prefixes root-relative paths with base, which stays empty until a caller sets it.
 * shows keeps site.json order reversed.
 */
package stubs.http;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the content API's data store (catalogue, uploaders, live-show replays, videos, danmaku) behind
 * StubServers: reads stubs/data/site.json, videos.tsv and danmaku.tsv, answers the list queries by filtering,
 * sorting and paging them, and writes items with the JSON keys of the app's models. Image URLs it hands out sit
 * under /img/, stream URLs under /media/ of the server's base URL.
 */
final class Catalog {

    static final class Cate2 {
        String cid2, cate2_name;
        boolean rec;
        transient Cate1 parent;
    }

    static final class Cate1 {
        String cid1, cate1_name;
        List<Cate2> child;
    }

    static final class Up {
        String up_id, uid, nickname, sex, auth_type, auth_contents, room_id, is_anchor, is_living, vertical;
        long fans;
    }

    static final class Show {
        String show_id, up_id, title, starttime, endtime;
    }

    static final class Site {
        List<Cate1> catalog;
        List<Up> ups;
        List<Show> shows;
        List<Accounts.User> users;
        List<String> banner;
        Map<String, String> ad, update, companion;
        int qr_expire, collect_max;
        long token_lifetime;
    }

    static final class Video {
        String hash, point, cid2, up, title, vertical, streams, show, kind, content;
        int dur;
        long views, ctime;
    }

    final Site site;
    final List<Video> videos = new ArrayList<>();
    final Map<String, List<String[]>> danmaku = new HashMap<>();
    String base = "";

    Catalog(File dir) throws IOException {
        site = new Gson().fromJson(read(new File(dir, "site.json")), Site.class);
        for (Cate1 c1 : site.catalog) {
            for (Cate2 c2 : c1.child) {
                c2.parent = c1;
            }
        }
        for (String[] f : rows(new File(dir, "videos.tsv"))) {
            Video v = new Video();
            v.hash = f[0];
            v.point = f[1];
            v.cid2 = f[2];
            v.up = f[3];
            v.title = f[4];
            v.dur = Integer.parseInt(f[5]);
            v.views = Long.parseLong(f[6]);
            v.ctime = Long.parseLong(f[7]);
            v.vertical = f[8];
            v.streams = f[9];
            v.show = f[10];
            v.kind = f[11];
            v.content = f[12];
            videos.add(v);
        }
        // hash_id, offset in ms, uid, nickname, colour, text
        for (String[] f : rows(new File(dir, "danmaku.tsv"))) {
            if (!danmaku.containsKey(f[0])) {
                danmaku.put(f[0], new ArrayList<String[]>());
            }
            danmaku.get(f[0]).add(f);
        }
        for (List<String[]> list : danmaku.values()) {
            Collections.sort(list, new Comparator<String[]>() {
                @Override
                public int compare(String[] a, String[] b) {
                    return Integer.parseInt(a[1]) - Integer.parseInt(b[1]);
                }
            });
        }
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static List<String[]> rows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : read(file).split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    String abs(String path) {
        return path.startsWith("/") ? base + path : path;
    }

    Cate2 cate2(String cid2) {
        for (Cate1 c1 : site.catalog) {
            for (Cate2 c2 : c1.child) {
                if (c2.cid2.equals(cid2)) {
                    return c2;
                }
            }
        }
        return null;
    }

    /** By up_id or by the uploader's uid (author_id). */
    Up up(String id) {
        for (Up up : site.ups) {
            if (up.up_id.equals(id) || up.uid.equals(id)) {
                return up;
            }
        }
        return null;
    }

    Video video(String hashOrPoint) {
        for (Video v : videos) {
            if (v.hash.equals(hashOrPoint) || v.point.equals(hashOrPoint)) {
                return v;
            }
        }
        return null;
    }

    List<String[]> danmaku(String hash) {
        List<String[]> list = danmaku.get(hash);
        return list == null ? Collections.<String[]>emptyList() : list;
    }

    static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return new ArrayList<>(list.subList(from, Math.max(from, Math.min(list.size(), from + Math.max(0, limit)))));
    }

    static final Comparator<Video> HOT = new Comparator<Video>() {
        @Override
        public int compare(Video a, Video b) {
            return Long.compare(b.views, a.views);
        }
    };

    static final Comparator<Video> NEW = new Comparator<Video>() {
        @Override
        public int compare(Video a, Video b) {
            return Long.compare(b.ctime, a.ctime);
        }
    };

    /**
     * The videos that match: cid2 ("" or "0" = any), uploader up_id (null = any), kind ("r" replays, "-" all
     * but replays, null = any), show id (null = any); sorted, hot or new.
     */
    List<Video> select(String cid2, List<String> ups, String kind, String show, Comparator<Video> order) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos) {
            if ((cid2 == null || cid2.isEmpty() || "0".equals(cid2) || v.cid2.equals(cid2))
                    && (ups == null || ups.contains(v.up))
                    && (kind == null || ("-".equals(kind) ? !"r".equals(v.kind) : kind.equals(v.kind)))
                    && (show == null || show.equals(v.show))) {
                list.add(v);
            }
        }
        if (order != null) {
            Collections.sort(list, order);
        }
        return list;
    }

    /** One item under the keys of VideoBean, VodDetailBean, VideoInfoResp, VideoLookbackBean and VodRecomBean. */
    Map<String, Object> json(Video v) {
        Up u = up(v.up);
        Cate2 c = cate2(v.cid2);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hash_id", v.hash);
        m.put("point_id", v.point);
        m.put("up_id", u.up_id);
        m.put("author_id", u.uid);
        m.put("nickname", u.nickname);
        m.put("owner_avatar", abs("/img/avatar/" + u.up_id + ".png"));
        m.put("owner_auth_type", u.auth_type);
        m.put("owner_auth_contents", u.auth_contents);
        m.put("video_title", v.title);
        m.put("video_content", v.content);
        m.put("video_cover", abs("/img/cover/" + v.hash + ".png"));
        m.put("video_vertical_cover", abs("/img/vcover/" + v.hash + ".png"));
        m.put("video_duration", "" + v.dur);
        m.put("video_str_duration", String.format("%02d:%02d", v.dur / 60, v.dur % 60));
        m.put("view_num", "" + v.views);
        m.put("barrage_num", "" + danmaku(v.hash).size());
        m.put("video_status", "0");
        m.put("is_vertical", v.vertical);
        m.put("is_short", v.dur < 300 ? "1" : "0");
        m.put("is_replay", "r".equals(v.kind) ? "1" : "0");
        m.put("is_re_audit", "0");
        m.put("cid1", c.parent.cid1);
        m.put("cid2", c.cid2);
        m.put("cate1_name", c.parent.cate1_name);
        m.put("cate2_name", c.cate2_name);
        m.put("show_id", v.show);
        m.put("room_id", u.room_id);
        m.put("is_anchor", u.is_anchor);
        m.put("is_living", u.is_living);
        m.put("follow_num", u.fans);
        m.put("ctime", "" + v.ctime);
        m.put("utime", "" + v.ctime);
        return m;
    }

    List<Object> json(List<Video> list) {
        List<Object> out = new ArrayList<>();
        for (Video v : list) {
            out.add(json(v));
        }
        return out;
    }

    /** An item of a replay list (AuthorShowListBean.ReplayVideoBean keys). */
    Map<String, Object> replayJson(Video v, Show show) {
        Map<String, Object> m = json(v);
        m.put("uid", m.get("author_id"));
        m.put("title", v.title);
        m.put("video_pic", m.get("video_cover"));
        m.put("ver_pic", m.get("video_vertical_cover"));
        m.put("contents", v.content);
        m.put("author", m.get("nickname"));
        m.put("authorIcon", m.get("owner_avatar"));
        m.put("create_time", "" + v.ctime);
        m.put("update_time", "" + v.ctime);
        m.put("start_time", show.starttime);
        m.put("cate2name", m.get("cate2_name"));
        m.put("status", "0");
        m.put("video_type", "0");
        return m;
    }

    /** A live show with its full replays and clips (AuthorShowListBean.AnchorReplayBean keys). */
    Map<String, Object> showJson(Show show) {
        Up u = up(show.up_id);
        List<Object> replays = new ArrayList<>();
        List<Object> clips = new ArrayList<>();
        for (Video v : select(null, null, null, show.show_id, NEW)) {
            ("r".equals(v.kind) ? replays : clips).add(replayJson(v, show));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("show_id", show.show_id);
        m.put("title", show.title);
        m.put("starttime", show.starttime);
        m.put("endtime", show.endtime);
        m.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(show.starttime) * 1000)));
        m.put("up_id", u.up_id);
        m.put("uid", u.uid);
        m.put("fan_num", 0);
        m.put("cut_num", clips.size());
        m.put("re_num", replays.size());
        m.put("video_list", replays);
        m.put("wonderful_list", clips);
        return m;
    }

    List<Show> shows(String upId) {
        List<Show> list = new ArrayList<>();
        for (Show show : site.shows) {
            if (show.up_id.equals(upId)) {
                list.add(0, show);
            }
        }
        return list;
    }

    /** Videos of other uploaders in the categories this uploader posts in, hot first. */
    List<Video> related(Up up) {
        List<String> cates = new ArrayList<>();
        for (Video v : select(null, Collections.singletonList(up.up_id), null, null, null)) {
            cates.add(v.cid2);
        }
        List<Video> list = new ArrayList<>();
        for (Video v : select(null, null, "-", null, HOT)) {
            if (cates.contains(v.cid2) && !v.up.equals(up.up_id)) {
                list.add(v);
            }
        }
        return list;
    }
}
