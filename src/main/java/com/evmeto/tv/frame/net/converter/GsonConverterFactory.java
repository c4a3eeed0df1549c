/*
 * Retrofit converter factory that hands every request and response type to Gson. For responses it
 * checks the service method's annotations: a method marked RawResponse gets the error/msg/data
 * unwrapping converter, and any other method gets a plain converter that reads the body straight
 * into the type. Request bodies always go through GsonRequestBodyConverter.
 */
package com.evmeto.tv.frame.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * JSON to Model ;
 */
public final class GsonConverterFactory extends Converter.Factory {


    /**
     * Gson
     */
    private final Gson gson;


    /**
     * Constructor ;
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }


    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == RawResponse.class) {
                return new ApiDataConverter<>(gson, adapter);
            }
        }
        // Because a converter is returned for every type, Retrofit never asks later factories, so
        // the String and JSONObject factories only take effect when registered before this one.
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }


    /**
     * 返回的是支持gson解析的json字符串时调用此类
     */
    final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                T result;
                result = adapter.read(jsonReader);
                // Trailing content after the first value, such as {"a":1}{"a":2}, fails the
                // conversion instead of being ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                // Closing in finally releases the body even when the adapter or the trailing check
                // throws.
                value.close();
            }
        }
    }
}
