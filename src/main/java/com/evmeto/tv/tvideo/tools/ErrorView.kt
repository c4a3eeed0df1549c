/*
 * Makes root visible and shows a message in its errorTv child. With a null root, every call is a
 * no-op and isShowing returns false.
 */
package com.evmeto.tv.tvideo.tools

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evmeto.tv.tvideo.R

class ErrorView(private val root: ViewGroup?) {
    private val errorTv = root?.findViewById<TextView>(R.id.errorTv)

    fun show(text: String) {
        root?.visibility = View.VISIBLE
        errorTv?.text = text
    }

    fun isShowing(): Boolean {
        return root != null && root.visibility == View.VISIBLE
    }
}
