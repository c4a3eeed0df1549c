/*
 * Extends RecyclerView for remote-control grids and requires a GridLayoutManager, which most
 * methods cast to. Key downs go to this view's onKeyDown before its children see them. Unless
 * isAtEdge reports the focused child at the grid's edge, FocusFinder moves focus within the grid
 * and the arrow key is consumed. Otherwise the key passes on, so focus can leave the grid.
 * ChildDrawingOrder draws the focused child last, and requestChildRectangleOnScreen scrolls a
 * focused child into the padded area. InternalScrollListener fires the load-more listener when
 * scrolling stops with the last item visible, and completes scrollToItem's second step through
 * pendingScroll and targetPosition.
 */
package com.evmeto.tv.tvideo.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.frame.log.Logger;

public class TvGridRecyclerView extends RecyclerView {
    private boolean leftRightMove = false;
    private Context context;
    /**
     * Built in init. It clears clipping on this view and supplies the drawing order that puts the
     * focused child on top.
     */
    private ChildDrawingOrder orderHelper;

    public TvGridRecyclerView(Context context) {
        this(context, null);
        init(context);
    }

    private RecyclerView.ChildDrawingOrderCallback childOrderCallback = new RecyclerView.ChildDrawingOrderCallback() {
        @Override
        public int onGetChildDrawingOrder(int childCount, int drawingPosition) {
            // orderHelper is read at draw time, so an identity order is used only while it is
            // null.
            return orderHelper != null ? orderHelper.getChildDrawingOrder(TvGridRecyclerView.this, childCount, drawingPosition) : drawingPosition;
        }
    };

    public TvGridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public TvGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Children are offered focus first, and the grid itself takes focus only when no child
        // does.
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // Drawing order then comes from childOrderCallback, so the focused child paints over its
        // neighbours.
        setChildrenDrawingOrderEnabled(true);
        setWillNotDraw(true);
        setHasFixedSize(true);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With clipping off, children may draw beyond their own bounds and into the padding.
        setClipChildren(false);
        setClipToPadding(false);
        setClickable(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        orderHelper = new ChildDrawingOrder(this);
        setChildDrawingOrderCallback(childOrderCallback);
        // The internal listener forwards both scroll events to any CusScrollListener after doing
        // its own work.
        setOnScrollListener(new InternalScrollListener());
    }

    // 加载更多状态  1：正在加载  2：可以加载  3：不再加载
    private int loadMoreState = 2;
    /**
     * Set by scrollToItem when the target lies below the visible range. The next onScrolled call
     * consumes it.
     */
    private boolean pendingScroll = false;
    /**
     * The adapter position that scrollToItem last aimed at, read by onScrolled to finish the
     * alignment.
     */
    private int targetPosition = 0;
    /**
     * Holds FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT or FOCUS_RIGHT for the last arrow key down, or -1
     * after any other key. getGridSelectionState reads it.
     */
    private int lastKeyDirection = -1;

    public interface LoadMoreListener {
        public void onLoadMore();
    }

    private LoadMoreListener loadMoreListener;

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface GoNaviListener {
        public void onNavigate();
    }

    private GoNaviListener goNaviListener;

    public void setGoNaviListener(GoNaviListener goNaviListener) {
        this.goNaviListener = goNaviListener;
    }

    public interface CusScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy);

        public void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    private CusScrollListener scrollListener;

    public void setOnCusScrollListener(CusScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 重新设置加载更多状态
     */
    public void resetLoadMoreState() {
        // Needed after each load, because onLoadMore moves the state to 1 and only state 2 can
        // trigger another load.
        this.loadMoreState = 2;
    }

    /**
     * 设置指定项选中
     *
     * @param position 需要选中的项
     */
    public void setSelection(int position) {
        // Negative positions are ignored; positions past the adapter end are not checked here.
        if (position < 0) return;
        final GridLayoutManager layoutManager = ((GridLayoutManager) getLayoutManager());
        // When item 0 is fully visible, the view for position 0 is focused, and child 0 is tried
        // as well.
        if (position == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            if (layoutManager.findViewByPosition(position) != null)
                layoutManager.findViewByPosition(position).requestFocus();
            if (getChildAt(position) != null)
                getChildAt(position).requestFocus();
        } else if (position <= layoutManager.findLastVisibleItemPosition() && position >= layoutManager.findFirstVisibleItemPosition()) {
            if (layoutManager.findViewByPosition(position) != null) layoutManager.findViewByPosition(position).requestFocus();
            // Counts back from the last child. Example: 12 children, findLastVisibleItemPosition()
            // = 20, position 15 gives 12 + 15 - 20 - 1 = 6.
            int childIndex = getChildCount() + position - layoutManager.findLastVisibleItemPosition() - 1;
            if (getChildAt(childIndex) != null) getChildAt(childIndex).requestFocus();
        } else {
            // Off screen, the grid first jumps to the item, then tries to focus it 500 ms later,
            // after the jump has laid out.
            scrollToItem(position);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager.findViewByPosition(position) != null)
                        layoutManager.findViewByPosition(position).requestFocus();
                    // After the jump, the item's child index is its position minus the first
                    // child's layout position.
                    int childIndex = position - getFirstVisiblePosition();
                    if (getChildAt(childIndex) != null) getChildAt(childIndex).requestFocus();
                }
            }, 500L);
        }
    }

    /**
     * 瞬时跳转到想要显示的项上
     */
    public void scrollToItem(int position) {
        // Recorded so onScrolled can finish the move when a pending scroll is needed.
        targetPosition = position;

        int firstPosition = ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int lastPosition = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

        if (position <= firstPosition) {
            // At or above the first visible item, scrollToPosition alone brings it into view.
            scrollToPosition(position);
        } else if (position <= lastPosition) {
            // position - findFirstVisibleItemPosition() is used as the child index. Scrolling by
            // that child's top brings it to the top edge; a top of 340 gives scrollBy(0, 340).
            int top = getChildAt(position - firstPosition).getTop();
            scrollBy(0, top);
        } else {
            // Below the visible range, scrollToPosition only makes the item visible. Setting
            // pendingScroll lets the next onScrolled scroll it up to the top edge.
            scrollToPosition(position);
            pendingScroll = true;
        }

    }

    /**
     * 滚动到指定位置上
     *
     * @param v   需要滚动到指定位置上的view
     * @param row 需要滚动到指定位置上的view的position
     */
    public void smoothScrollToRow(View v, int row) {
        if (v != null) {
            int location[] = new int[2];
            v.getLocationOnScreen(location);
            // Screen y of the item's top edge.
            int height = location[1];

            int tvLocation[] = new int[2];
            this.getLocationOnScreen(tvLocation);
            // Target top, the grid's vertical centre on screen minus half the item's scaled
            // height. For example, grid top 100 and height 800 give 500. An item height of 200 at
            // scale 1.1 then gives 500 − 110 = 390, so an item at 600 scrolls by 210. The compound
            // assignment truncates the float result to an int.
            int tvHeight = tvLocation[1] + this.getMeasuredHeight() / 2;
            tvHeight -= v.getMeasuredHeight() * v.getScaleY() / 2;
            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            // Rounded up: 23 items with getSpanCount() = 4 gives 5, then 6.
            int rowSize = getAdapter().getItemCount() / layoutManager.getSpanCount();
            if (getAdapter().getItemCount() % layoutManager.getSpanCount() != 0)
                rowSize++;
            // Scrolls only when row / getSpanCount() is from 1 to rowSize - 1, so rows in the
            // first group never scroll.
            if (row / layoutManager.getSpanCount() > 0 && row / layoutManager.getSpanCount() < rowSize) {
                smoothScrollBy(0, height - tvHeight);
            }
        }
    }

    /**
     * 停止加载更多
     */
    public void disableLoadMore() {
        // State 3 never equals 2, so loads stay off until resetLoadMoreState.
        this.loadMoreState = 3;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                // This view's own onKeyDown runs before super, so arrow keys it consumes never
                // reach the focused child.
                handled = onKeyDown(event.getKeyCode(), event);
                break;
            case KeyEvent.ACTION_UP:
                handled = onKeyUp(event.getKeyCode(), event);
                break;
        }

        // Unhandled events and actions other than down and up go through normal dispatch.
        return handled ? true : super.dispatchKeyEvent(event);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // Only logs the result; the focus search itself is unchanged.
        View findNextFocus = super.focusSearch(focused, direction);
        Logger.debug("focusSearch", findNextFocus);
        return findNextFocus;
    }

    /**
     * 子项获取焦点行为
     */
    public int getGridSelectionState() {
        // Returns 0 when focus is on a left-hand item and the last key was left, 1 when it is on a
        // right-hand item and the last key was right, and -1 otherwise.
        if (getAdapter() == null) {
            return -1;
        }

        GridLayoutManager layoutManager = ((GridLayoutManager) getLayoutManager());
        int focusedItemPosition = getChildLayoutPosition(getFocusedChild());
        int dataSize = getAdapter().getItemCount();
        if (dataSize <= 0) {
            return -1;
        } else if (dataSize <= layoutManager.getSpanCount()) {
            // With a single item, the key alone decides: left gives 0, right gives 1.
            if (dataSize == 1)
                return lastKeyDirection == FOCUS_LEFT ? 0 :
                        (lastKeyDirection == FOCUS_RIGHT ? 1 : -1);
            else {
                if (focusedItemPosition == 0) {
                    return 0;
                } else if (focusedItemPosition == dataSize - 1) {
                    return 1;
                } else {
                    return -1;
                }
            }
        } else {
            // First column. For example, with span 4 and 10 items, position 8 with left gives 0.
            if (focusedItemPosition % layoutManager.getSpanCount() == 0) {
                if (focusedItemPosition == dataSize - 1) { // 焦点项为最后一项
                    if (lastKeyDirection == FOCUS_LEFT) {
                        return 0;
                    } else if (lastKeyDirection == FOCUS_RIGHT) {
                        return 1;
                    }
                } else {
                    if (lastKeyDirection == FOCUS_LEFT) {
                        return 0;
                    }
                }
                return -1;
            } else if (focusedItemPosition % layoutManager.getSpanCount() == layoutManager.getSpanCount() - 1) {
                // 最后一列项
                return lastKeyDirection == FOCUS_RIGHT ? 1 : -1;
            } else {
                // A middle-column item that is also the last item acts as a right end. With span 4
                // and 10 items, position 9 with right gives 1.
                if (focusedItemPosition == dataSize - 1) {
                    if (lastKeyDirection == FOCUS_RIGHT) {
                        return 1;
                    }
                }
                return -1;
            }
        }
    }

    /**
     * Layout position of the first attached child. It is 0 both when the grid is empty and when
     * item 0 is first.
     */
    public int getFirstVisiblePosition() {
        int childCount = getChildCount();
        int index = 0;

        if (childCount != 0) {
            View firstChild = getChildAt(0);
            index = getChildLayoutPosition(firstChild);
        }

        return index;
    }

    /**
     * Layout position of the last attached child, or 0 when there are no children.
     */
    public int getLastVisiblePosition() {
        int childCount = getChildCount();
        int index = 0;

        if (childCount == 0) {
            index = 0;
        } else {
            View lastChild = getChildAt(childCount - 1);
            index = getChildLayoutPosition(lastChild);
        }

        return index;
    }

    class InternalScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            int findLastVisibleItemPosition = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            Log.d("TvGridRecyclerView", "RecyclerViewListener   newState:" + newState + "   findLastVisibleItemPosition:" + findLastVisibleItemPosition);

            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(recyclerView, newState);
            }

            // State 0 is idle, so loading starts only after scrolling stops with the last adapter
            // item visible. Without a listener, the state stays at 2.
            if (loadMoreState == 2 && newState == 0 &&
                    findLastVisibleItemPosition == getAdapter().getItemCount() - 1) {
                if (loadMoreListener != null) {
                    Log.d("TvGridRecyclerView", "RecyclerViewListener   加载更多数据");
                    loadMoreListener.onLoadMore();
                    // Set to 1 so further idle events at the end do not call onLoadMore again
                    // until the state is reset.
                    loadMoreState = 1;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (pendingScroll) {
                // Cleared before scrollBy, because scrollBy calls onScrolled again and would
                // otherwise repeat the alignment.
                pendingScroll = false;
                // Child index of the target. For example, target 40 with first visible 36 gives
                // child 4; a top of 520 then scrolls by 520 and puts that child at the top.
                int position = targetPosition - ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                if (position >= 0 && position < getChildCount()) {
                    int top = getChildAt(position).getTop();
                    scrollBy(0, top);
                }
            }

            if (scrollListener != null) {
                scrollListener.onScrolled(recyclerView, dx, dy);
            }
        }
    }

    /**
     * 方向键未到达边缘时，由本控件查找并聚焦下一个子项
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Reset on every key down, so a non-arrow key leaves -1 and skips the focus move below.
        lastKeyDirection = -1;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Logger.info("TvGridRecyclerView", "KEYCODE_BACK");
                if (goNaviListener != null) {
                    goNaviListener.onNavigate();
                }
                // Returns false, so back is still dispatched normally after the navigation
                // listener runs.
                return handled;
            case KeyEvent.KEYCODE_DPAD_UP:

                lastKeyDirection = FOCUS_UP;
                Logger.info("TvGridRecyclerView", "KEYCODE_DPAD_UP" + getFirstVisiblePosition());
                // 第一个可见项的位置为1时，向上按键，滚动回第一项
                if (getFirstVisiblePosition() == 1) {
                    scrollToItem(0);
                }

                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                lastKeyDirection = FOCUS_DOWN;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:

                lastKeyDirection = FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:

                lastKeyDirection = FOCUS_RIGHT;
                break;
            default:
                break;
        }
        // Inside the grid, the key is consumed even when no next view is found, so focus stays
        // put. At an edge, false lets the key leave the grid.
        if (lastKeyDirection != -1 && (!isAtEdge(lastKeyDirection))) {
            View nextFocusView = FocusFinder.getInstance().findNextFocus(this, getFocusedChild(), lastKeyDirection);
            if (nextFocusView != null)
                nextFocusView.requestFocus();
            handled = true;
        }

        return handled;
    }

    /**
     * A side counts when it touches the padding plus margin plus the
     * calculateItemDecorationsForChild() rect. For up/down when isVerticalLayout() is true, and
     * left/right when false, it is an edge only if the first or last adapter item is visible; the
     * other two directions count on touching alone. No focused child gives false.
     */
    private boolean isAtEdge(int focusDirection) {
        View focusedView = getFocusedChild();
        if (focusedView != null) {

            Rect outBound = new Rect();
            getLayoutManager().calculateItemDecorationsForChild(focusedView, outBound);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) focusedView.getLayoutParams();

            switch (focusDirection) {
                case FOCUS_LEFT:
                    // For example, padding 20, margin 10 and decoration 5 make a left side at 35
                    // or less count as touching.
                    if (focusedView.getLeft() <= getPaddingLeft() + lp.leftMargin + outBound.left) {
                        if (!isVerticalLayout()) {
                            if (getFirstVisiblePosition() == 0)
                                return true;
                            return false;
                        }
                        return true;
                    }
                    break;
                case FOCUS_RIGHT:

                    // Measured as the gap between the child's right side and the grid's right
                    // side.
                    if (getWidth() - focusedView.getRight() <= getPaddingRight() + lp.rightMargin + outBound.right) {
                        if (!isVerticalLayout()) {
                            if (getLastVisiblePosition() == getAdapter().getItemCount() - 1)
                                return true;
                            return false;
                        }
                        return true;
                    }
                    break;
                case FOCUS_UP:
                    if (focusedView.getTop() <= getPaddingTop() + lp.topMargin + outBound.top) {
                        if (isVerticalLayout()) {
                            if (getFirstVisiblePosition() == 0)
                                return true;
                            return false;
                        }
                        return true;
                    }
                    break;
                case FOCUS_DOWN:
                    if (getHeight() - focusedView.getBottom() <= getPaddingBottom() + lp.bottomMargin + outBound.bottom) {
                        if (isVerticalLayout()) {
                            if (getLastVisiblePosition() == getAdapter().getItemCount() - 1)
                                return true;
                            return false;
                        }
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    private boolean isVerticalLayout() {
        // Requires a LinearLayoutManager or a subclass such as GridLayoutManager.
        return ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key ups are never handled here, so dispatchKeyEvent always passes them on to super.
        return false;
    }

    public void setIsLeftRightMove(boolean leftRightMove) {
        this.leftRightMove = leftRightMove;
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {

        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        final int parentRight = getWidth() - getPaddingRight();
        final int parentBottom = getHeight() - getPaddingBottom();

        final int childLeft = child.getLeft() + rect.left - child.getScrollX();
        final int childTop = child.getTop() + rect.top - child.getScrollY();
        final int childRight = childLeft + rect.width();
        final int childBottom = childTop + rect.height();

        // The left and top overflows are negative when the child sticks out that way, and the
        // right and bottom overflows are positive. For example, parent bottom 800 with a child
        // from 700 to 900 gives offScreenBottom 100.
        final int offScreenLeft = Math.min(0, childLeft - parentLeft);
        final int offScreenTop = Math.min(0, childTop - parentTop);
        final int offScreenRight = Math.max(0, childRight - parentRight);
        final int offScreenBottom = Math.max(0, childBottom - parentBottom);

        // Favor the "start" layout direction over the end when bringing one edge into view.
        final int dx;
        if (android.support.v4.view.ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
            dx = offScreenRight != 0 ? offScreenRight
                    : Math.max(offScreenLeft, childRight - parentRight);
        } else {
            dx = offScreenLeft != 0 ? offScreenLeft
                    : Math.min(childLeft - parentLeft, offScreenRight);
        }

        // For example, childTop 700 with offScreenBottom 100 gives dy = min(700, 100) = 100, which
        // just brings the bottom into view.
        final int dy = offScreenTop != 0 ? offScreenTop
                : Math.min(childTop - parentTop, offScreenBottom);

        if (dx == 0 && dy == 0) {
            // No scroll is needed, so the grid only redraws and reports that nothing moved.
            postInvalidate();
            return false;
        }

        if (immediate) {
            scrollBy(dx, dy);
        } else {
            smoothScrollBy(dx, dy);
        }

        // When the grid does not scroll along its layout axis, no scroll redraw follows, so one is
        // posted; true is returned once any scroll has been started.
        if (!isVerticalLayout()) {
            if (dx == 0) {
                postInvalidate();
            }
            return true;
        }
        if (dy == 0) {
            postInvalidate();
        }
        return true;
    }
}
