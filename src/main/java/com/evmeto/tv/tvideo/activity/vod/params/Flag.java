/*
 * Wraps one boolean, fixed at construction, as a KeyProvider whose getKeys reports no keys by
 * returning null.
 */
package com.evmeto.tv.tvideo.activity.vod.params;

import com.evmeto.tv.tvideo.layer.KeyProvider;

public final class Flag extends KeyProvider {

    private final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String[] getKeys() {
        return null;
    }

}
