/*
 * Gson factory that wraps the adapter Gson would otherwise pick for each type, so that a value
 * which fails to read is skipped and replaced rather than failing the whole document. Failed
 * writes fall back to writing null.
 */
package com.evmeto.tv.frame.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 解析出错时跳过该值 , 返回 null 或该类型的默认实例 ;
 */
public class SafeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        // getDelegateAdapter skips this factory during the lookup, so the wrapper does not end up
        // wrapping itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                T t;
                try {
                    t = delegate.read(in);
                } catch (IOException | IllegalStateException e) {
                    in.skipValue();
                    t = null;
                } catch (JsonSyntaxException e) {
                    in.skipValue();
                    t = null;
                    // Only plain classes get a default instance through their no-arg constructor.
                    // Parameterized types such as List<String> stay null, and so do classes like
                    // Integer that have no such constructor, whose newInstance throws.
                    if (typeToken.getType() instanceof Class) {
                        try {
                            t = ((Class<T>) typeToken.getType()).newInstance();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return t;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                try {
                    delegate.write(out, value);
                } catch (IOException e) {
                    delegate.write(out, null);
                }
            }
        };
    }
}
