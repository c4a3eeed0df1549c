/*
 * Holds an immutable pair of int bounds read through getters, and as a KeyProvider returns null
 * from getKeys. Nothing checks that start is not greater than end.
 */
package com.evmeto.tv.tvideo.activity.vod.params;

import com.evmeto.tv.tvideo.layer.KeyProvider;

public final class IntRange extends KeyProvider {

    private final int start;
    private final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String[] getKeys() {
        return null;
    }

    public final int getStart() {
        return start;
    }

    public final int getEnd() {
        return end;
    }

}
