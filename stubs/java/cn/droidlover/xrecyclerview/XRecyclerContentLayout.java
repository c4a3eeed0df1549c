package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for XRecyclerContentLayout of the cn.droidlover XRecyclerView library, which is not
 * served: a plain FrameLayout. The app only binds it by id (ExampleFragment) and calls none of its
 * members.
 */
public class XRecyclerContentLayout extends FrameLayout {

    public XRecyclerContentLayout(Context context) {
        super(context);
    }

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
