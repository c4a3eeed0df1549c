package stubs.http;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the passport and profile side behind StubServers: the users of stubs/data/site.json, login
 * sessions with long and short tokens, QR codes that the phone marks scanned, and each user's follows and
 * collected videos, kept in memory while the server runs.
 * The request token is "uid_biz_short_client_longTokenId" (UserManager.getToken); a short token that was
 * replaced, expired or marked expired answers 901 (the app refreshes it through /app/getShortToken), a token
 * never issued or logged out answers 10001, a long token marked expired answers 120012 (the app logs out).
 */
final class Accounts {

    static final class User {
        String uid, username, nickname, password, email, mobile_phone, gold1, gold;
        int lv;
        List<String> follows, collects;
    }

    static final class Session {
        User user;
        String bizType, longToken, longTokenId, shortToken;
        long expireIn;
        boolean shortExpired, longExpired;
    }

    static final class Qr {
        String code;
        long expiresAt;
        User scannedBy;
    }

    /** An error answer: {"error": code, "msg": message, "data": message}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<User> users;
    private final Map<String, Session> byLong = new HashMap<>();
    private final Map<String, Session> byShort = new HashMap<>();
    private final Map<String, Qr> qrs = new LinkedHashMap<>();
    private int nextLongTokenId = 1;
    long tokenLifetime;
    int qrExpire;
    int collectMax;

    Accounts(Catalog.Site site) {
        users = site.users;
        tokenLifetime = site.token_lifetime;
        qrExpire = site.qr_expire;
        collectMax = site.collect_max;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    synchronized User user(String name) {
        for (User u : users) {
            if (u.username.equals(name) || u.nickname.equals(name) || u.uid.equals(name)) {
                return u;
            }
        }
        return null;
    }

    synchronized User defaultUser() {
        return users.get(0);
    }

    /** The SsoTokenBean of a new session for the user. */
    synchronized Map<String, Object> login(User user, String bizType) {
        Session s = new Session();
        s.user = user;
        s.bizType = bizType == null || bizType.isEmpty() ? "31" : bizType;
        s.longToken = randomHex(16);
        s.longTokenId = "" + nextLongTokenId++;
        byLong.put(s.longToken, s);
        return newShortToken(s);
    }

    private Map<String, Object> newShortToken(Session s) {
        s.shortToken = randomHex(8);
        s.shortExpired = false;
        s.expireIn = now() + tokenLifetime;
        byShort.put(s.shortToken, s);
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("uid", s.user.uid);
        st.put("short_token", s.shortToken);
        st.put("biz_type", s.bizType);
        st.put("long_token_id", s.longTokenId);
        st.put("client_type", "1");
        st.put("expire_in", "" + s.expireIn);
        Map<String, Object> sso = new LinkedHashMap<>();
        sso.put("long_token", s.longToken);
        sso.put("short_token", st);
        return sso;
    }

    synchronized Map<String, Object> refresh(String longToken) {
        Session s = byLong.get(longToken);
        if (s == null || s.longExpired) {
            throw new Fail(120012, "登录已失效，请重新登录");
        }
        return newShortToken(s);
    }

    synchronized void logout(String longToken) {
        Session s = byLong.remove(longToken);
        if (s != null) {
            byShort.values().removeIf(v -> v == s);
        }
    }

    /** The session of a request token, or a Fail with the code the app acts on. */
    synchronized Session check(String token) {
        String[] parts = token == null ? new String[0] : token.split("_");
        if (parts.length < 3) {
            throw new Fail(10001, "请先登录");
        }
        Session s = byShort.get(parts[2]);
        if (s == null || !s.user.uid.equals(parts[0])) {
            throw new Fail(10001, "登录信息无效，请重新登录");
        }
        if (!parts[2].equals(s.shortToken) || s.shortExpired || now() >= s.expireIn) {
            throw new Fail(901, "token已过期");
        }
        return s;
    }

    synchronized int expire(String username, boolean longToken) {
        int n = 0;
        for (Session s : byLong.values()) {
            if (s.user == user(username)) {
                if (longToken) {
                    s.longExpired = true;
                } else {
                    s.shortExpired = true;
                }
                n++;
            }
        }
        return n;
    }

    /** The QrCodeBean of a new code; the QR shows url + code. */
    synchronized Map<String, Object> newQr(String base) {
        Qr qr = new Qr();
        qr.code = randomHex(8);
        qr.expiresAt = now() + qrExpire;
        qrs.put(qr.code, qr);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", qr.code);
        m.put("expire", qrExpire);
        m.put("url", base + "/qr/scan?code=");
        return m;
    }

    /** Poll: -1 unknown code, -2 expired, -4 waiting for the phone, else the SsoTokenBean (once). */
    synchronized Map<String, Object> pollQr(String code) {
        Qr qr = qrs.get(code);
        if (qr == null) {
            throw new Fail(-1, "二维码不存在");
        }
        if (now() >= qr.expiresAt) {
            qrs.remove(code);
            throw new Fail(-2, "二维码已过期");
        }
        if (qr.scannedBy == null) {
            throw new Fail(-4, "等待扫码");
        }
        qrs.remove(code);
        return login(qr.scannedBy, "31");
    }

    /** The phone of the user scans the code (null = the newest code still waiting). */
    synchronized String scan(String code, String username) {
        User u = user(username);
        Qr found = null;
        for (Qr qr : qrs.values()) {
            if ((code == null || qr.code.equals(code)) && qr.scannedBy == null && now() < qr.expiresAt) {
                found = qr;
            }
        }
        if (u == null || found == null) {
            return null;
        }
        found.scannedBy = u;
        return found.code;
    }

    synchronized void follow(User u, Catalog.Up up, boolean add) {
        if (add && u.uid.equals(up.uid)) {
            throw new Fail(240024, "不能关注自己哦");
        } else if (add && u.follows.contains(up.up_id)) {
            throw new Fail(240023, "已经关注过了");
        } else if (!add && !u.follows.contains(up.up_id)) {
            throw new Fail(240028, "还没有关注");
        }
        if (add) {
            u.follows.add(0, up.up_id);
        } else {
            u.follows.remove(up.up_id);
        }
        up.fans += add ? 1 : -1;
    }

    synchronized void collect(User u, String pointId, boolean add) {
        if (add && u.collects.contains(pointId)) {
            throw new Fail(20030, "视频已经收藏");
        } else if (add && u.collects.size() >= collectMax) {
            throw new Fail(20032, "收藏夹已满");
        } else if (!add && !u.collects.contains(pointId)) {
            throw new Fail(20031, "视频还未收藏");
        }
        if (add) {
            u.collects.add(0, pointId);
        } else {
            u.collects.remove(pointId);
        }
    }

    synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    synchronized List<String> follows(String username) {
        return new ArrayList<>(user(username).follows);
    }

    synchronized List<String> collects(String username) {
        return new ArrayList<>(user(username).collects);
    }
}
