/*
 * A stateless KeyProvider whose getKeys returns null.
 */
package com.evmeto.tv.tvideo.activity.vod.params;

import com.evmeto.tv.tvideo.layer.KeyProvider;

public final class Tab extends KeyProvider {

    @Override
    public String[] getKeys() {
        return null;
    }

}
