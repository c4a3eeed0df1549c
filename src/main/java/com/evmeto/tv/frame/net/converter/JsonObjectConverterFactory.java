/*
 * Single shared factory that converts a response body into an org.json JSONObject, logging the raw
 * text at debug level first; requests and all other types are left to other factories.
 */
package com.evmeto.tv.frame.net.converter;

import com.evmeto.tv.frame.log.Logger;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonObjectConverterFactory extends Converter.Factory {

    private static JsonObjectConverterFactory INSTANCE = new JsonObjectConverterFactory();

    private JsonObjectResponseConverter converter = new JsonObjectResponseConverter();

    private JsonObjectConverterFactory() {
        // 防止外部创建
    }

    public static JsonObjectConverterFactory getInstance() {
        return INSTANCE;
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != null && type == JSONObject.class) {
            return converter;
        }
        // Returning null tells Retrofit this factory does not handle the type, so it moves on to
        // the next factory.
        return null;
    }

    private class JsonObjectResponseConverter implements Converter<ResponseBody, JSONObject> {

        @Override
        public JSONObject convert(ResponseBody value) throws IOException {
            String string;
            try {
                string = value.string();
                Logger.debug("JSONObjectResponseConverter", "response : " + string);
                return new JSONObject(string);
            } catch (JSONException e) {
                // convert may only declare IOException, so a body that is not a JSON object
                // escapes as an unchecked IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }
    }
}
