package com.evmeto.xl.leanback.widget;

/**
 * 焦点移出边界时触发此事件。
 */
public interface OnFocusOutOfEdgeListener {
    /**
     * 事件处理函数
     *
     * @param keyCode 对应的KeyCode值
     */
    boolean onFocusOutOfEdge(int keyCode);
}
