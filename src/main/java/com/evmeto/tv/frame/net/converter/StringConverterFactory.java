/*
 * Single shared factory that delivers response bodies as String, and only for that type. Methods
 * marked RawResponse get the error/msg/data check, with the data text (or msg when data is empty)
 * returned on code 0. Other methods get the body text unchanged after it is logged at debug level.
 */
package com.evmeto.tv.frame.net.converter;

import android.text.TextUtils;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.DYNetException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringConverterFactory extends Converter.Factory {

    private static StringConverterFactory INSTANCE = new StringConverterFactory();

    private StringResponseConverter stringResponseConverter = new StringResponseConverter();
    private ApiStringConverter apiStringConverter = new ApiStringConverter();

    private StringConverterFactory() {
        // 防止外部创建
    }

    public static StringConverterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != null && type == String.class) {
            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == RawResponse.class) {
                    return apiStringConverter;
                }
            }
            return stringResponseConverter;
        }
        return null;
    }

    private class StringResponseConverter implements Converter<ResponseBody, String> {

        @Override
        public String convert(ResponseBody value) throws IOException {
            String string;
            try {
                string = value.string();
                Logger.debug("StringResponseConverter", "response : " + string);
                return string;
            } finally {
                value.close();
            }
        }
    }

    private class ApiStringConverter implements Converter<ResponseBody, String> {

        @Override
        public String convert(ResponseBody value) throws DYNetException {
            int errorCode = -9999;
            String msg = "";
            try {
                String string = value.string();
                JSONObject jsonObject = new JSONObject(string);
                errorCode = jsonObject.optInt("error", -9999);
                // Examples: {"error":0,"data":"abc"} returns abc; {"error":0,"data":"","msg":"ok"}
                // returns ok; {"error":5,"msg":"bad"} throws with bad and 5; a missing msg after
                // an empty data throws with msg "".
                msg = jsonObject.optString("data", "");
                if (TextUtils.isEmpty(msg)) {
                    msg = jsonObject.getString("msg");
                }
                if (errorCode == 0) {
                    return msg;
                } else {
                    throw new DYNetException(msg, errorCode);
                }
            } catch (Exception e) {
                // Any failure, including the DYNetException thrown just above, is replaced by a
                // new one with whatever message and code were read so far, -9999 when the error
                // field was absent or never reached.
                throw new DYNetException(msg, errorCode);
            }
        }
    }
}
