/*
 * Shows loading feedback through the loading indicator only while the error view is not showing.
 * All three showLoading overloads check the error view first. showError hides the loading
 * indicator, shows the message and then calls the optional listener.
 */
package com.evmeto.tv.tvideo.tools

class LoadingController(
        private val loadingView: LoadingIndicator,
        private val errorView: ErrorView) {
    private var errorListener: ErrorListener? = null

    private fun hasError() = errorView.isShowing()

    fun showLoading() {
        if (!hasError()) {
            loadingView.showLoading()
        }
    }


    fun showLoading(speed: Int) {
        if (!hasError()) {
            loadingView.showSpeed(speed)
        }
    }


    fun showLoading(upcomingTime: String) {
        if (!hasError()) {
            loadingView.showUpcoming(upcomingTime)
        }
    }

    fun setErrorListener(errorListener: ErrorListener) {
        this.errorListener = errorListener
    }

    fun hideLoading() {
        loadingView.hide()
    }

    fun isLoading() = loadingView.isShowing


    fun showError(message: String= DEFAULT_MESSAGE) {
        hideLoading()
        errorView.show(message)
        // The listener runs after the error view is already showing, so the error state is visible
        // when it is called.
        errorListener?.onError()
    }

    interface ErrorListener {
        fun onError()
    }

    companion object {
        private const val DEFAULT_MESSAGE = "网络出错，无法加载视频"
    }
}
