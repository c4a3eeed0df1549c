/*
 * Keeps one socket at a time: start first calls stop, and a failed connect reports error code
 * "5002" on channel 100. When a reader's stream ends, it reports "443" only if its socket is still
 * the current one, so a stop or restart stays silent. Senders return 0 when no connection is open
 * and 1 once a line is written. setParaments must run before start, because start appends ts to
 * the login fields it stored.
 */
package com.evmeto.lib.xdanmuku.x;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Arrays;

/**
 * Stand-in for the native danmaku socket library behind JniDanmu, which cannot be had. start opens
 * one TCP connection to the given host and port and sends the login; every line the server sends
 * is "channel payload" and goes to the listener as onMessage(channel, payload), channel 100 for
 * replies to this client and 101 for room broadcasts. Each send writes one "key@=value/" line.
 * The non-socket helpers (URL signing, auth codes, keys, shaders) are not stood in for and
 * return null.
 */
public class JniDanmu {

    public interface DanmuInfoListener {
        void onMessage(int type, String msg);
    }

    private DanmuInfoListener listener;
    private String[] login = new String[0];
    private volatile Socket socket;
    private PrintWriter out;

    public JniDanmu(Context context) {
    }

    public void setOnInfoListener(DanmuInfoListener listener) {
        this.listener = listener;
    }

    public int setParaments(int clientType, int serverType, int vsrctype, int app_version, String[] info, int[] forbidden) {
        login = new String[]{"type", "loginreq", "ct", "" + clientType, "st", "" + serverType, "vsrctype", "" + vsrctype,
                "ver", "" + app_version, "devid", info[0], "username", info[1], "roomid", info[3], "ltkid", info[4],
                "biz", info[5], "stk", info[6]};
        return 1;
    }

    public synchronized int start(Context context, final String ip, final int port, long timestamp) {
        stop();
        try {
            final Socket s = new Socket(ip, port);
            final BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            socket = s;
            out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"), true);
            new Thread("JniDanmu") {
                @Override
                public void run() {
                    try {
                        for (String line; (line = in.readLine()) != null; ) {
                            int sp = line.indexOf(' ');
                            listener.onMessage(Integer.parseInt(line.substring(0, sp)), line.substring(sp + 1));
                        }
                    } catch (IOException ignored) {
                    }
                    if (socket == s) {
                        error("443", ip, port);
                    }
                }
            }.start();
            String[] msg = Arrays.copyOf(login, login.length + 2);
            msg[login.length] = "ts";
            msg[login.length + 1] = "" + timestamp;
            return send(msg);
        } catch (IOException e) {
            error("5002", ip, port);
            return 0;
        }
    }

    private void error(String code, String ip, int port) {
        listener.onMessage(100, getSendToServerInfo(new String[]{"type", "code", "ip", "port"},
                new String[]{"error", code, ip, "" + port}));
    }

    public synchronized int relogin(String ip, int port, long timestamp) {
        return start(null, ip, port, timestamp);
    }

    public synchronized int stop() {
        Socket s = socket;
        socket = null;
        out = null;
        try {
            if (s != null) {
                s.close();
            }
        } catch (IOException ignored) {
        }
        return 1;
    }

    public int release() {
        return stop();
    }

    /**
     * Packs key[i]@=value[i]/ pairs, "@" escaped as "@A" and "/" as "@S".
     */
    public String getSendToServerInfo(String[] key, String[] value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < key.length; i++) {
            sb.append(escape(key[i])).append("@=").append(escape(value[i])).append('/');
        }
        return sb.toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("@", "@A").replace("/", "@S");
    }

    public synchronized int sendInfoToServer(String data) {
        if (out == null) {
            return 0;
        }
        out.println(data);
        return 1;
    }

    private int send(String... kv) {
        String[] key = new String[kv.length / 2];
        String[] value = new String[kv.length / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = kv[2 * i];
            value[i] = kv[2 * i + 1];
        }
        return sendInfoToServer(getSendToServerInfo(key, value));
    }

    public int sendMsg(String content, int colorType, int pid, int nc, int rev, int ifs, long reserved, long timestamp) {
        return send("type", "chatmessage", "content", content, "colorType", "" + colorType, "pid", "" + pid,
                "nc", "" + nc, "rev", "" + rev, "ifs", "" + ifs, "timestamp", "" + timestamp);
    }

    public int sendMsg(String content, int colorType, int pid, int nc, int rev, int ifs, long reserved, long timestamp, int cg) {
        return send("type", "chatmessage", "content", content, "colorType", "" + colorType, "pid", "" + pid,
                "nc", "" + nc, "rev", "" + rev, "ifs", "" + ifs, "timestamp", "" + timestamp, "cg", "" + cg);
    }

    public int sendVideoMsg(String content, int colorType, int pid, int nc, int rev, int ifs, long timestamp, int type) {
        return send("type", "vchatmsg", "content", content, "colorType", "" + colorType, "timestamp", "" + timestamp, "vt", "" + type);
    }

    public int sendBroadCast(String content) { return send("type", "broadcast", "content", content); }

    public int sendYuWan(String count) { return send("type", "donate", "ms", count); }

    public int gift(int type) { return send("type", "gift", "gt", "" + type); }

    public int updateVideoInfo(int up, int down, int collect) { return send("type", "uvi", "uc", "" + up, "dc", "" + down, "cc", "" + collect); }

    public int danma_report(String uid, String uuid, int type) { return send("type", "report", "uid", uid, "uuid", uuid, "rt", "" + type); }

    public int danma_shield(String uid, String type, String time) { return send("type", "blackreq", "uid", uid, "bt", type, "lt", time); }

    public int danma_super_bann(String uid, String nick) { return send("type", "superbann", "uid", uid, "nn", nick); }

    public int danma_third_black(String uid, String nick, int ct, int type) { return send("type", "thirdblack", "uid", uid, "nn", nick, "ct", "" + ct, "bt", "" + type); }

    public int danma_ali_black(String uid, int type) { return send("type", "aliblack", "uid", uid, "bt", "" + type); }

    public int danma_click_support() { return send("type", "support"); }

    public int danma_share_room(String exp) { return send("type", "shareroom", "exp", exp); }

    public int autoShield(String[] config, String type, String time, int flag) { return send("type", "autoshield", "cfg", Arrays.toString(config), "bt", type, "lt", time, "fl", "" + flag); }

    public int fansAnswer(String acid, String qid, String aid) { return send("type", "fansanswer", "acid", acid, "qid", qid, "aid", aid); }

    public int grabRedPacket(String id, String type) { return send("type", "grabredpacket", "id", id, "rt", type); }

    public int handleBadgeAdorn(String roomid, int ot) { return send("type", "badgeadorn", "rid", roomid, "ot", "" + ot); }

    public int queryNobleList() { return send("type", "noblelist"); }

    public int queryPromotionNum(int tid) { return send("type", "promotionnum", "tid", "" + tid); }

    public int queryRankList(String roomId, int type) { return send("type", "ranklistreq", "rid", roomId, "rt", "" + type); }

    public int queryTaskTime(String uid) { return send("type", "tasktime", "uid", uid); }

    public int sendCategoryHorn(int cl, int cid, int pid, String content) { return send("type", "cthn", "cl", "" + cl, "cid", "" + cid, "pid", "" + pid, "content", content); }

    public int sendPlayPoint(String[] msg) { return send("type", "playpoint", "pp", Arrays.toString(msg)); }

    public int signalingControl(int cmd, int uid, String[] culist, int dtype, int ver, int cpt, int leave, int[] window) {
        return send("type", "cpc", "cmd", "" + cmd, "uid", "" + uid, "cul", Arrays.toString(culist), "dt", "" + dtype,
                "ver", "" + ver, "cpt", "" + cpt, "il", "" + leave, "win", Arrays.toString(window));
    }

    public int setAdmin(String uid, int group) { return send("type", "setadmin", "uid", uid, "group", "" + group); }

    public int setDanmuForbidden(int[] forbidden) { return send("type", "forbidden", "fb", Arrays.toString(forbidden)); }

    public int ownerComeBack() { return send("type", "ab"); }

    public int ownerLeave() { return send("type", "al"); }

    public int byPromotionResponse(int tid) { return send("type", "promotionres", "tid", "" + tid); }

    public String danmaVersion() { return null; }

    public String getDecryptString(String key) { return null; }

    public String getOpenGLShader(int style) { return null; }

    public String authcodeDecode(Context context, String string, String key) { return null; }

    public String authcodeEncode(Context context, String string, String key) { return null; }

    public String makeUrl(Context context, String baseurl, String[] paramkey, String[] paramvalue, String[] signkey,
                          String[] signvalue, int iOStype, int channel) { return null; }

    public String newmakeUrl(Context context, String baseurl, String[] paramkey, String[] paramvalue, String[] signkey,
                             String[] signvalue, int iOStype, int channel) { return null; }

    public String sc(Context context) { return null; }

    public String sk(Context context) { return null; }
}
