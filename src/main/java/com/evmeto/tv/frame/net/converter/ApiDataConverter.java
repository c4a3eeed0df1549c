/*
 * Turns an API response of the form error/msg/data into a model: the body is read whole, the error
 * code is checked, and on code 0 the data text is parsed by the Gson adapter. Nonzero codes and
 * any parsing failure surface as a DYNetException carrying the message and code read so far.
 */
package com.evmeto.tv.frame.net.converter;

import android.text.TextUtils;

import com.evmeto.tv.frame.net.DYNetException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 使用 gson 解析 api 接口的 json ；
 * 约定返回的 json 格式如下 ；
 * <p>
 * <p>  "error": 0,                         //错误码，若请求正常，则error为0,若是错误则根据自己的错误码定义
 * <p>  "msg":Object  or "",                 //服务器校验的错误信息 如果没有校验数据，返回为空字符串
 * <p>  "data":Object                    //API业务的数据信息
 */
final class ApiDataConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;

    private final TypeAdapter<T> adapter;

    ApiDataConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public T convert(ResponseBody value) throws DYNetException {
        int errorCode = -9999;
        String msg = "";
        try {
            String string = value.string();
            JSONObject jsonObject = new JSONObject(string);
            errorCode = jsonObject.optInt("error", -9999);
            // A data object comes back as its JSON text, e.g. {"error":0,"data":{"id":1}} yields
            // {"id":1} for the adapter; an empty or absent data falls back to msg, and a missing
            // msg throws into the catch.
            msg = jsonObject.optString("data", "");
            if (TextUtils.isEmpty(msg)) {
                msg = jsonObject.getString("msg");
            }
            if (errorCode == 0) {
                return adapter.fromJson(msg);
            } else {
                throw new DYNetException(msg, errorCode);
            }
        } catch (Exception e) {
            // The DYNetException thrown for a nonzero code also lands here and is replaced by a
            // new one with the same message and code.
            DYNetException ex = new DYNetException(msg, errorCode);
            ex.initCause(e);
            throw ex;
        }
    }
}
