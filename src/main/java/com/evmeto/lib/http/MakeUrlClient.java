package com.evmeto.lib.http;

import android.content.Context;
import android.util.Log;

/**
 * 加密地址SDK
 *
 */
public class MakeUrlClient {

    private static final String TAG = "ZC_MakeUrlClient";

    /**
     * Created on the first getInstance call and then reused, so every caller shares one
     * JniMakeUrl.
     */
    private static MakeUrlClient mMakeUrlClientControl = null;
    /**
     * jni接口实例
     */
    private JniMakeUrl mJniMakeUrl;

    /**
     * 构造函数
     */
    private MakeUrlClient() {
        // Every public method below forwards to this single JniMakeUrl instance and returns its
        // result unchanged.
        mJniMakeUrl = new JniMakeUrl();
    }

    /**
     * 获取单例的方法
     *
     * @return MakeUrlClient实例
     */
    public static MakeUrlClient getInstance() {
        if (mMakeUrlClientControl == null) {
            mMakeUrlClientControl = new MakeUrlClient();
        }
        return mMakeUrlClientControl;
    }

    public String sc(Context context){
        return mJniMakeUrl.sc(context);
    }

    public String sk(Context context){
        return mJniMakeUrl.sk(context);
    }


    /**
     * MakeUrl sdk版本
     *
     * @return 版本号
     */
    public String MakeUrlSDKVersion() {
        return mJniMakeUrl.sdkVersion();
    }

    /**
     * 解码
     *
     * @param context 上下文
     * @param key     key
     * @param value   值
     * @return 解码结果
     */
    public String authcodeDecode(Context context, String key, String value) {
        return mJniMakeUrl.authcodeDecode(context, key, value);
    }

    /**
     * 编码
     *
     * @param context 上下文
     * @param key     key
     * @param value   值
     * @return 编码结果
     */
    public String authcodeEncode(Context context, String key, String value) {
        return mJniMakeUrl.authcodeEncode(context, key, value);
    }

    /**
     * 获取视频认证信息
     *
     * @return 认证信息数组
     */
    public String[] getVideoAuth(Context context, int roomId, long ts,
                                   String device) {
        // Each argument is logged at info level under the getVideoAuth tag before the JNI call.
        Log.i("getVideoAuth", "roomid:" + roomId);
        Log.i("getVideoAuth", "time:" + ts);
        Log.i("getVideoAuth", "deviceId:" + device);
        // The array is returned exactly as JniMakeUrl gives it, with no length or null check.
        String[] videoAuthInfoArray = mJniMakeUrl.getVideoAuth(context, roomId,
                ts, device);
        return videoAuthInfoArray;
    }

    /**
     * 流地址拼装
     *
     * @param context 上下文
     * @param url     url
     * @param keyList  参数keyList
     * @param valueList 参数valueList
     * @param extListList 额外的字段列表
     * @param valueListList 额外的字段值列表
     * @param extParamSize 数量
     * @param streamType   码率类型
     * @return 拼装好的url
     */
    public String newmakeUrl(Context context, String url, String[] keyList,
                                 String[] valueList, String[] extListList, String[] valueListList, int extParamSize, int streamType) {
        // extParamSize is passed as given, not taken from extListList.length, so callers must keep
        // the count and both extra arrays in step.
        return mJniMakeUrl.newmakeUrl(context, url, keyList, valueList,
                extListList, valueListList, extParamSize, streamType);
    }

    /**
     * 流地址拼装
     *
     * @param context 上下文
     * @param url     url
     * @param customKeys  参数keyList
     * @param customValues 参数valueList
     * @param extParamsKeys 额外的字段列表
     * @param extParamsValues 额外的字段值列表
     * @param extParamCount 额外的字段列表数量
     * @param streamType   码率类型
     * @return 拼装好的url
     */
    public String makeUrl(Context context, String url, String[] customKeys,
                          String[] customValues, String[] extParamsKeys,
                          String[] extParamsValues, int extParamCount, int streamType) {
        // Same argument shape as newmakeUrl: extParamCount is passed separately from the arrays
        // and must match them.
        return mJniMakeUrl.makeUrl(context, url, customKeys, customValues,
                extParamsKeys, extParamsValues, extParamCount, streamType);
    }
}
