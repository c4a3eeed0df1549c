package com.evmeto.tv.tvideo.presenter.footer;

import android.support.v17.leanback.widget.Row;

/**
 * The last row, shown once every page is loaded.
 */
public class FooterRow extends Row {
}
