package com.evmeto.lib.http;

import android.content.Context;
import android.util.Base64;

import com.evmeto.tv.tvideo.utils.SignUtils;

import java.nio.charset.Charset;

/**
 * Stand-in for the native URL-signing library behind JniMakeUrl, which cannot be had. It makes no
 * attempt at the native algorithm and the stand-in servers do not check what it makes:
 * makeUrl gives the url followed by its parameters as k=v pairs and "auth=" with the lower-case
 * hex MD5 of everything before it; newmakeUrl gives that auth value alone; authcodeEncode gives the
 * Base64 of the UTF-8 text, which authcodeDecode turns back; getVideoAuth gives {auth, ts}.
 * The int before streamType is the server type the app passes, not a count: the arrays give
 * their own lengths.
 */
public class JniMakeUrl {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public String sdkVersion() {
        return "stand-in-1";
    }

    public String sc(Context context) {
        return context.getPackageName();
    }

    public String sk(Context context) {
        return SignUtils.sign(context.getPackageName());
    }

    public String authcodeEncode(Context context, String text, String key) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public String authcodeDecode(Context context, String text, String key) {
        return text == null ? "" : new String(Base64.decode(text, Base64.NO_WRAP), UTF_8);
    }

    public String[] getVideoAuth(Context context, int roomId, long ts, String device) {
        return new String[]{SignUtils.sign(roomId + "|" + ts + "|" + device), String.valueOf(ts)};
    }

    public String makeUrl(Context context, String url, String[] keys, String[] values,
                          String[] extKeys, String[] extValues, int serverType, int streamType) {
        String query = query(url, keys, values, extKeys, extValues);
        return query + (query.endsWith("?") ? "" : "&") + "auth=" + SignUtils.sign(query);
    }

    public String newmakeUrl(Context context, String url, String[] keys, String[] values,
                             String[] extKeys, String[] extValues, int serverType, int streamType) {
        return SignUtils.sign(query(url, keys, values, extKeys, extValues));
    }

    private static String query(String url, String[] keys, String[] values, String[] extKeys, String[] extValues) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        append(sb, keys, values);
        append(sb, extKeys, extValues);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String[] keys, String[] values) {
        if (keys == null || values == null) {
            return;
        }
        for (int i = 0; i < keys.length && i < values.length; i++) {
            char last = sb.length() == 0 ? '?' : sb.charAt(sb.length() - 1);
            if (last != '?' && last != '&') {
                sb.append('&');
            }
            sb.append(keys[i]).append('=').append(values[i]);
        }
    }
}
