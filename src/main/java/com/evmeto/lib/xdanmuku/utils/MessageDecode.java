/*
 * Decodes danmaku messages into response objects. A stream frame is first reduced to its text
 * body, or a text body is passed in directly. The body is split on "/" into key@=value pairs. A
 * redirect carrying a video msgtype has its type rewritten, and the map then goes to
 * Response.instanceOf, chosen by its "type" entry. decodeContent parses the same pair format into
 * an Android Bundle instead.
 */
package com.evmeto.lib.xdanmuku.utils;

import android.os.Bundle;

import com.evmeto.tv.frame.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;

public class MessageDecode {

    /**
     * Each byte becomes two lowercase hex digits, padded with a leading zero; for example {0x0A,
     * (byte)0xFF} gives "0aff". Null or empty input returns null, not "".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * The type is rewritten only when type is REDIRECT and msgtype is WDF_VIDEO, compared
     * case-insensitively. Locale.US keeps upper-casing independent of the device locale. This must
     * run before Response.instanceOf, which dispatches on "type".
     */
    private void dealRedirect(HashMap<String, String> data) {
        String type = data.get("type");
        if (type != null && "REDIRECT".equals(type.toUpperCase(Locale.US))) {
            String msgType = data.get("msgtype");
            if (msgType != null && "WDF_VIDEO".equals(msgType.toUpperCase(Locale.US))) {
                data.put("type", "wdf_video");
            }
        }
    }

    /**
     * Each call creates a fresh instance, so no state is shared between calls.
     */
    public static Object decode(InputStream in) throws IOException {
        MessageDecode md = new MessageDecode();
        return md.doDecode(in);
    }

    public static Object decode(String body) {
        MessageDecode md = new MessageDecode();
        return md.doDecode(body);
    }

    private Object doDecode(InputStream in) throws IOException {
        String body = getMsgBody(in);
        return doDecode(body);
    }

    private Object doDecode(String body) {
        String[] pairs = body.split("/");
        HashMap<String, String> kvMap = getKVMap(pairs);
        //处理重定向消息的type字段
        dealRedirect(kvMap);
        Object response = Response.instanceOf(kvMap.get("type"), kvMap);
        return response;
    }

    /**
     * Segments without "@=" are dropped. A segment like "a@=b@=c" keeps only "b". If a key
     * repeats, the last value wins.
     */
    private HashMap<String, String> getKVMap(String[] pairs) {
        String value = "";
        HashMap<String, String> kvMap = new HashMap<>();
        for (String s : pairs) {
            try {
                String[] key = s.split("@=");
                if (key.length > 1) {
                    value = key[1];
                    if (value == null) {
                        value = "";
                    }
                    kvMap.put(key[0], value);
                }
            } catch (Exception e) {
                Logger.error("MessageDecode", "decode danmu exception:", e.getMessage());
            }
        }
        return kvMap;
    }

    private String getMsgBody(InputStream in) throws IOException {
        //前4字节为小端长度，跳过其余8字节头部，末尾2字节丢弃
        DataInputStream data = new DataInputStream(in);
        byte[] header = new byte[4];
        data.readFully(header);
        // The length field counts 8 header bytes, the body and 2 trailing bytes. For example, 30
        // gives a 20-byte body (8 + 20 + 2 = 30).
        int len = toInt(header) - 10;
        if (len < 0) {
            throw new IOException("invalid message length: " + len);
        }
        data.readFully(new byte[8]);
        // The buffer is capped at 8192 bytes so a large declared length is not allocated all at
        // once. The loop handles short reads until the whole body has been read.
        int chunkSize = Math.min(len, 8192);
        ByteArrayOutputStream body = new ByteArrayOutputStream(chunkSize);
        byte[] tips = new byte[chunkSize];
        int remaining = len;
        while (remaining > 0) {
            int ret = in.read(tips, 0, Math.min(tips.length, remaining));
            if (ret < 0) {
                throw new EOFException("unexpected end of stream");
            }
            body.write(tips, 0, ret);
            remaining -= ret;
        }
        // The trailing 2 bytes are consumed so the stream is left at the start of the next frame.
        data.readFully(new byte[2]);
        return new String(body.toByteArray());
    }

    /**
     * The bytes are read as little-endian: {0x1E, 0, 0, 0} gives 30.
     */
    private int toInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get();
    }

    /**
     * Unlike doDecode, this skips dealRedirect and does not catch exceptions. Segments with fewer
     * than two parts are skipped.
     */
    public Bundle decodeContent(String content) {
        String[] pairs = content.split("/");
        Bundle bundle = new Bundle();
        for (String s : pairs) {
            String[] keyValue = s.split("@=");
            if (keyValue.length >= 2) {
                bundle.putString(keyValue[0], keyValue[1]);
            }
        }
        return bundle;
    }
}
