/*
 * ItemDecoration that reserves a gap after each list item and paints a divider drawable over the
 * list once the items are drawn. The constructor sets the orientation and the drawable: either the
 * theme's listDivider, or a given resource whose intrinsic size then sets the thickness.
 * getItemOffsets reserves the gap, and onDrawOver picks the drawing routine by orientation.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute array, so obtainStyledAttributes returns the theme's listDivider at
     * index 0.
     */
    private final static int[] ATTRS = new int[]{android.R.attr.listDivider};
    //分割线Drawable
    private Drawable divider;
    //分割线高度
    private int dividerHeight = 2;
    //分割线矩形宽
    private int dividerWidth;
    //分隔线方向
    private int orientation;
    /**
     * Optional fill painted over each divider rectangle whenever it is non-null.
     */
    private Paint paint;

    /**
     * 默认分割线：高度为2px
     *
     * @param context
     * @param orientation 列表方向
     */
    public DividerDecoration(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray must be recycled after reading. divider stays null if the theme defines
        // no listDivider, and drawing then skips the drawable.
        a.recycle();
    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    public DividerDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // From here the drawable's intrinsic height sets the gap and the horizontal-bar thickness,
        // and a positive intrinsic width sets the vertical-bar width.
        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int top = parent.getPaddingTop();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        // Stops before the last visible child, so no bar is drawn after it, although its offset is
        // still reserved.
        for (int i = 0; i < childSize - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left2 = child.getRight() + layoutParams.rightMargin;
            // The bar starts at the child's right edge plus its margin and spans the padded
            // height; for example, right 300, margin 0, width 0 and height 2 give x 300 to 302.
            final int right2 = left2 + (dividerWidth > 0 ? dividerWidth : dividerHeight);
            if (divider != null) {
                divider.setBounds(left2, top, right2, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left2, top, right2, bottom, paint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int top = parent.getPaddingTop();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // With a positive width the bar is centred in the list: padding 0, margin 0, list
            // width 1000 and dividerWidth 200 give x 400 to 600. Otherwise it spans the padded
            // width.
            final int left2 = dividerWidth > 0 ? left + layoutParams.rightMargin
                    + parent.getPaddingLeft() + (parent.getMeasuredWidth() - dividerWidth) / 2 : left;
            final int right2 = dividerWidth > 0 ? left2 + dividerWidth : right;
            // The bar starts just below the child's bottom margin and is dividerHeight tall.
            final int top2 = child.getBottom() + layoutParams.bottomMargin;
            final int bottom2 = top2 + dividerHeight;
            if (divider != null) {
                divider.setBounds(left2, top2, right2, bottom2);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left2, top2, right2, bottom2, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The same offset is applied to every item, including the last: below each item in a
        // vertical list, to the right of each item in a horizontal list.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, dividerWidth > 0 ? dividerWidth : dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A vertical list gets horizontal bars between rows from drawHorizontal, and a horizontal
        // list gets vertical bars from drawVertical. Drawing in onDrawOver puts them above the
        // items.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

}
