/*
 * Declares an empty leanback Row subclass with no fields or behaviour of its own.
 */
package com.evmeto.tv.tvideo.presenter;

import android.support.v17.leanback.widget.Row;

public class PlaceholderPresenters {
    public static class PlaceholderPresenter extends Row {
    }
}
