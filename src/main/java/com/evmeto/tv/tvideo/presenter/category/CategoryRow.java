/*
 * A headerless ListRow of category cards; it adds nothing to ListRow but its own type.
 */
package com.evmeto.tv.tvideo.presenter.category;

import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;

/**
 * The row of category cards.
 */
public class CategoryRow extends ListRow {
    public CategoryRow(ObjectAdapter adapter) {
        super(adapter);
    }
}
