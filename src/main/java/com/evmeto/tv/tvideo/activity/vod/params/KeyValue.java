/*
 * Holds an immutable string key and value, set once in the constructor and read through getters,
 * and returns null from getKeys. Nothing checks the arguments, so either field may be null.
 */
package com.evmeto.tv.tvideo.activity.vod.params;

import com.evmeto.tv.tvideo.layer.KeyProvider;

public final class KeyValue extends KeyProvider {

    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String[] getKeys() {
        return null;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

}
