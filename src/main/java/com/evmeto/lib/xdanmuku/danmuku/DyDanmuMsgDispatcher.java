/*
 * Keeps one shared, lazily created registry of DanmuListener objects. getInstance builds it under
 * double-checked locking. Add, remove and removeAllListeners then edit its list, and add skips a
 * listener that contains() already finds by equals.
 */
package com.evmeto.lib.xdanmuku.danmuku;

import java.util.ArrayList;
import java.util.List;

public class DyDanmuMsgDispatcher {
    private static final String TAG = "DanmuMsgDispatcher";

    /**
     * volatile so that a thread which sees a non-null instance outside the lock also sees the
     * fully built object with its list.
     */
    private static volatile DyDanmuMsgDispatcher instance = null;

    private List<DanmuListener> listDanmuListener;

    public static DyDanmuMsgDispatcher getInstance() {
        if (instance == null) {
            synchronized (DyDanmuMsgDispatcher.class) {
                if (instance == null)
                    instance = new DyDanmuMsgDispatcher();
            }
        }

        return instance;
    }

    public DyDanmuMsgDispatcher() {

        if (listDanmuListener == null) {
            listDanmuListener = new ArrayList<>();
        }
    }

    public void addDanmuListener(DanmuListener listener) {

        if (listDanmuListener != null && !listDanmuListener.contains(listener)) {
            listDanmuListener.add(listener);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the registered
     * listeners.
     */
    public List<DanmuListener> getListDanmuListener() {
        return listDanmuListener;
    }

    public void removeAllListeners() {
        if (listDanmuListener != null && listDanmuListener.size() > 0) {
            listDanmuListener.clear();
        }
    }

    public void removeDanmuListener(DanmuListener listener) {
        if (listDanmuListener != null && listDanmuListener.contains(listener)) {
            listDanmuListener.remove(listener);
        }
    }

}
