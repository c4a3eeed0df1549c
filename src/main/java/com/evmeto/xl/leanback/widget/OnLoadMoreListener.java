package com.evmeto.xl.leanback.widget;

/**
 * 类描述：监听更多内容是否在加载中
 */
public interface OnLoadMoreListener {

    /**
     * 底部状态提示：加载中
     */
    public static final int STATE_MORE_LOADING = 1;

    /**
     * 底部状态提示：加载结束
     */
    public static final int STATE_MORE_LOADED = 2;

    /**
     * 底部状态提示：全部加载完成
     */
    public static final int STATE_ALL_LOADED = 3;

    /**
     * 显示：具体内容加载中
     */
    void showMsgLoading();

    /**
     * 显示：全部内容加载完成
     */
    void showMsgAllLoaded();

    /**
     * 加载更多内容
     */
    public void loadMore();
}
