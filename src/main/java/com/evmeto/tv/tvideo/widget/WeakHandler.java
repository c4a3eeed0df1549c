/*
 * Holds its target only weakly, so queued messages do not keep it alive. Once the target is
 * collected, handleMessage drops messages instead of calling handleWithTarget.
 */
package com.evmeto.tv.tvideo.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    private WeakReference<T> ref;
    
    public WeakHandler(T t) {
        ref = new WeakReference<>(t);
    }
    
    public abstract void handleWithTarget(T t, Message msg);
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        T t = ref.get();
        if (t != null) {
            handleWithTarget(t, msg);
        }
    }
}
