/*
 * A horizontal leanback grid for navigation items that wraps a leanback ObjectAdapter in an
 * ItemBridgeAdapter and remembers a selected position. setAdapterWithPosition stores the adapter
 * and position, then syncAdapter installs the bridge and applies the selection, deferring it
 * through SelectionObserver when the adapter has no items yet; while that observer is registered,
 * selection callbacks and selectPosition calls only record the position. A global focus listener
 * marks the selected child as selected when focus leaves the grid and clears the mark when focus
 * returns. Selected and focused selector drawables are kept with bounds animators built on
 * RectEvaluator.
 */
package com.evmeto.tv.tvideo.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v17.leanback.widget.OnChildViewHolderSelectedListener;
import android.support.v17.leanback.widget.ViewHolderTask;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.evmeto.tv.tvideo.R;
import com.evmeto.xl.focus.studio.OnFocusSearchListener;
import com.evmeto.xl.leanback.widget.ItemBridgeAdapter;

public class NaviGridLayout extends HorizontalGridView
        implements ViewTreeObserver.OnGlobalFocusChangeListener
{
    /**
     * Property.of finds getBounds and setBounds on Drawable by name, letting an ObjectAnimator
     * move a drawable's rectangle.
     */
    private static final Property<Drawable, Rect> BOUNDS_PROPERTY = Property.of(Drawable.class, Rect.class, "bounds");
    /**
     * The constructor clears this adapter's focus highlight, so items get no focus effect from the
     * bridge.
     */
    private ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter();
    private final OnChildViewHolderSelectedListener childSelectedListener
            = new OnChildViewHolderSelectedListener()
    {
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition)
        {
            // While the deferred selection waits for data, positions reported by the grid are
            // ignored so they cannot overwrite the one still to be applied.
            if (!NaviGridLayout.this.selectionObserver.registered)
            {
                NaviGridLayout.this.selectedPosition = position;
                NaviGridLayout.this.onChildSelected(parent, child, position, subposition);
            }
        }
    };
    /**
     * Lets the selector drawables redraw and animate inside this grid: invalidation repaints only
     * the drawable's bounds, and scheduled frames go on the view's handler with the drawable as
     * token so they can be removed together.
     */
    private final Drawable.Callback drawableCallback
            = new Drawable.Callback()
    {
        public void invalidateDrawable(Drawable who)
        {
            NaviGridLayout.this.invalidate(who.getBounds());
        }

        public void scheduleDrawable(Drawable who, Runnable what, long when)
        {
            NaviGridLayout.this.getHandler().postAtTime(what, who, when);
        }

        public void unscheduleDrawable(Drawable who, Runnable what)
        {
            NaviGridLayout.this.getHandler().removeCallbacks(what, who);
        }
    };
    // Index 0 holds the selected background, index 1 the focused one.
    private final Animator[] animators = new Animator[2];
    /**
     * Indexed like the animators; checkIndex limits both to 0 and 1.
     */
    private final Drawable[] backgrounds = new Drawable[2];
    private final Rect endBounds = new Rect();
    private final FocusAnimationListener focusAnimationListener = new FocusAnimationListener();
    private OnFocusSearchListener focusSearchListener;
    private boolean hasGainFocus = false;
    private final Interpolator interpolator = new LinearInterpolator();
    private android.support.v17.leanback.widget.ObjectAdapter objectAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means no position chosen; syncAdapter applies a selection only when this is 0 or more.
     */
    private int selectedPosition = -1;
    private SelectionObserver selectionObserver = new SelectionObserver();
    private int selectorVelocity = 0;
    private final Rect startBounds = new Rect();
    /**
     * The item marked selected while focus is outside the grid; null otherwise.
     */
    private View selectedView;

    public NaviGridLayout(Context context)
    {
        this(context, null);
    }

    public NaviGridLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NaviGridLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw unless this flag is cleared.
        setWillNotDraw(false);
        this.bridgeAdapter.setFocusHighlight(null);
        setOnChildViewHolderSelectedListener(this.childSelectedListener);
        Resources resources = context.getResources();
        setFocusedBackground(resources.getDrawable(R.drawable.main_nav_focus));
        setSelectedBackground(resources.getDrawable(R.drawable.main_nav_selected));
        setSelectorVelocity(600);
    }

    private Animator createBoundsAnimator(Drawable drawable)
    {
        // Each background gets its own animator and evaluator, moving the drawable's bounds from
        // startBounds to endBounds.
        return ObjectAnimator.ofObject(drawable, BOUNDS_PROPERTY, new RectEvaluator(), new Rect[]{this.startBounds, this.endBounds});
    }

    private Drawable getBackgroundAt(int index)
    {
        checkIndex(index);
        return this.backgrounds[index];
    }

    /**
     * Replacing a drawable also rebuilds its animator and attaches the drawable callback, keeping
     * all three in step for that index.
     */
    private void setBackgroundAt(int index, Drawable drawable)
    {
        checkIndex(index);
        this.backgrounds[index] = drawable;
        this.animators[index] = createBoundsAnimator(drawable);
        setSelectorCallback(drawable);
    }

    private void setViewSelected(View view, boolean selected)
    {
        view.setSelected(selected);
    }

    public final void applyAdapter()
    {
        this.bridgeAdapter.setAdapter(this.objectAdapter);
        syncAdapter();
    }

    private void checkIndex(int index)
    {
        // Valid indexes are 0 for the selected background and 1 for the focused one; 2 throws.
        if ((index < 0) || (index >= 2))
            throw new IndexOutOfBoundsException("Passed index is not in valid range which is [0; 2).");
    }

    private Drawable loadDrawable(int resId)
    {
        // From API 21 the theme-aware overload resolves theme attributes inside the drawable;
        // older releases use the plain lookup.
        if (Build.VERSION.SDK_INT >= 21)
            return getResources().getDrawable(resId, getContext().getTheme());
        return getResources().getDrawable(resId);
    }

    void onChildSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition)
    {
        if (this.onItemSelectedListener != null)
            this.onItemSelectedListener.onItemSelected(position);
    }

    public void selectPosition(int position, boolean smooth)
    {
        // Asking for the current position does nothing. Otherwise the position is stored first, so
        // when the deferred observer is registered it is applied once data arrives instead of now.
        if (this.selectedPosition == position)
            return;
        this.selectedPosition = position;
        if (!this.selectionObserver.registered)
        {
            if (smooth)
            {
                setSelectedPositionSmooth(position);
            } else
            {
                setSelectedPosition(position);
            }
        }
    }

    public final void setAdapterWithPosition(android.support.v17.leanback.widget.ObjectAdapter adapter, int position)
    {
        // A null adapter is ignored, leaving the previous adapter and position in place.
        if (adapter != null)
        {
            this.objectAdapter = adapter;
            this.selectedPosition = position;
            applyAdapter();
        }
    }

    private void setFocusedBackground(Drawable drawable)
    {
        setBackgroundAt(1, drawable);
    }

    private void setSelectedBackground(Drawable drawable)
    {
        setBackgroundAt(0, drawable);
    }

    private void setSelectorCallback(Drawable drawable)
    {
        if (drawable != null)
            drawable.setCallback(this.drawableCallback);
    }

    private void setSelectorVelocity(int velocity)
    {
        this.selectorVelocity = velocity;
    }

    void syncAdapter()
    {
        // Example: with an empty adapter and position 3, the observer is registered, and the first
        // change or insertion unregisters it and selects 3; with items present, 3 is selected at
        // once. Without an adapter nothing happens.
        if (this.objectAdapter == null)
            return;
        // The bridge is installed only when it is not already the grid's adapter; later syncs just
        // update the selection.
        if (getAdapter() != this.bridgeAdapter)
            setAdapter(this.bridgeAdapter);
        // With no items yet, the selection is applied once data arrives.
        if ((this.bridgeAdapter.getItemCount() == 0) && (this.selectedPosition >= 0))
            this.selectionObserver.register();
        else if (this.selectedPosition >= 0)
            setSelectedPosition(this.selectedPosition);
    }

    public boolean isFocusWithin()
    {
        return (hasFocus()) || (getFocusedChild() != null);
    }

    public View focusSearch(View focused, int direction)
    {
        View found;
        // The listener may redirect focus, for example out of the grid; when it returns null the
        // normal grid search runs.
        if (this.focusSearchListener != null)
        {
            found = this.focusSearchListener.onFocusSearch(focused, direction);
            if (found != null)
                return found;
        }
        return super.focusSearch(focused, direction);
    }

    public int getDescendantFocusability()
    {
        return super.getDescendantFocusability();
    }

    public Drawable getFocusedBackground()
    {
        return getBackgroundAt(1);
    }

    public OnFocusSearchListener getOnFocusSearchListener()
    {
        return this.focusSearchListener;
    }

    public OnItemSelectedListener getOnItemSelectedListener()
    {
        return this.onItemSelectedListener;
    }

    public Drawable getSelectedBackground()
    {
        return getBackgroundAt(0);
    }

    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Adding here and removing in onDetachedFromWindow keeps the tree observer from notifying
        // a detached grid.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    protected void onDetachedFromWindow()
    {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        super.onDetachedFromWindow();
    }

    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        this.hasGainFocus = gainFocus;
    }

    public void onGlobalFocusChanged(View oldFocus, View newFocus)
    {
        // hasFocus is read after the change. indexOfChild matches only direct children, so the
        // marking needs focus to move from one of the grid's item views to a view outside them.
        if (!hasFocus())
        {
            // Focus left the grid: keep the current item marked as selected.
            if ((indexOfChild(oldFocus) >= 0) && (indexOfChild(newFocus) < 0))
            {
                // The child at the grid's selection is found through the layout manager; if it is
                // not laid out, findViewByPosition returns null and nothing is marked.
                this.selectedView = getLayoutManager().findViewByPosition(getSelectedPosition());
                if (this.selectedView != null)
                    this.selectedView.setSelected(true);
            }
        } else if (this.selectedView != null)
        {
            // With focus back inside, the mark is cleared, and selectedView is reset so the next
            // exit looks the item up again.
            this.selectedView.setSelected(false);
            this.selectedView = null;
        }


    }

    public void onScrollStateChanged(int state)
    {
        super.onScrollStateChanged(state);
    }

    public void onScrolled(int dx, int dy)
    {
        super.onScrolled(dx, dy);
    }

    public void requestChildFocus(View child, View focused)
    {
        super.requestChildFocus(child, focused);
    }

    public void setFocusedBackground(int resId)
    {
        setFocusedBackground(loadDrawable(resId));
    }

    public void setHasGainFocus(boolean hasGainFocus)
    {
        this.hasGainFocus = hasGainFocus;
    }

    public void setOnFocusSearchListener(OnFocusSearchListener listener)
    {
        this.focusSearchListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener)
    {
        this.onItemSelectedListener = listener;
    }

    public void setSelectedBackground(int resId)
    {
        setSelectedBackground(loadDrawable(resId));
    }

    public void setSelectedPosition(int position)
    {
        super.setSelectedPosition(position);
    }

    public void setSelectedPositionSmooth(int position)
    {
        super.setSelectedPositionSmooth(position);
    }

    public void setSelectedPositionSmooth(int position, ViewHolderTask task)
    {
        super.setSelectedPositionSmooth(position, task);
    }

    public static abstract interface OnItemSelectedListener
    {
        public abstract void onItemSelected(int position);
    }

    /**
     * Clears selection on the start view when an animation begins and sets it on the end view when
     * one ends; a cancel counts as an end, so the end view is still marked.
     */
    private final class FocusAnimationListener extends AnimatorListenerAdapter
    {
        View endView;
        View startView;

        FocusAnimationListener()
        {
        }

        public void onAnimationCancel(Animator animation)
        {
            onAnimationEnd(animation);
        }

        public void onAnimationEnd(Animator animation)
        {
            if (this.endView != null)
                NaviGridLayout.this.setViewSelected(this.endView, true);
        }

        public void onAnimationStart(Animator animation)
        {
            if (this.startView != null)
                NaviGridLayout.this.setViewSelected(this.startView, false);
        }
    }

    class RectEvaluator
            implements TypeEvaluator
    {
        private final Rect reusableRect = new Rect();

        RectEvaluator()
        {
        }

        /**
         * Each edge is interpolated linearly and truncated to int: left moving from 0 to 100 at
         * fraction 0.25 gives 0 + (int) 25.0 = 25. The same Rect is reused and returned on every
         * call.
         */
        public Rect evaluateRect(float fraction, Rect startValue, Rect endValue)
        {
            int left = startValue.left;
            int top = startValue.top;
            int endLeft = endValue.left;
            int startLeft = startValue.left;
            int startTop = startValue.top;
            int endTop = endValue.top;
            int right = startValue.right;
            int endRight = endValue.right;
            int startRight = startValue.right;
            int bottom = startValue.bottom;
            int endBottom = endValue.bottom;
            int startBottom = startValue.bottom;
            this.reusableRect.set(left + (int) (fraction * (endLeft - startLeft)), top + (int) (fraction * (endTop - startTop)), right + (int) (fraction * (endRight - startRight)), bottom + (int) (fraction * (endBottom - startBottom)));
            return this.reusableRect;
        }

        public Object evaluate(float fraction, Object startValue, Object endValue)
        {
            return evaluateRect(fraction, (Rect) startValue, (Rect) endValue);
        }
    }

    /**
     * Waits for the bridge adapter's first change or insertion, then unregisters and applies
     * selectedPosition; its registered flag also gates selection handling in the grid.
     */
    private class SelectionObserver extends RecyclerView.AdapterDataObserver
    {
        boolean registered = false;

        SelectionObserver() {}

        void register()
        {
            this.registered = true;
            NaviGridLayout.this.bridgeAdapter.registerAdapterDataObserver(this);
        }

        void resetSelection()
        {
            unregister();
            // setSelectedPosition is called directly, so selectPosition's same-position early
            // return does not block it.
            NaviGridLayout.this.setSelectedPosition(NaviGridLayout.this.selectedPosition);
        }

        void unregister()
        {
            // The guard stops a second unregister from reaching the adapter, whose observable
            // throws for an observer it does not hold.
            if (this.registered)
            {
                this.registered = false;
                NaviGridLayout.this.bridgeAdapter.unregisterAdapterDataObserver(this);
            }
        }

        public void onChanged()
        {
            resetSelection();
        }

        public void onItemRangeInserted(int positionStart, int itemCount)
        {
            resetSelection();
        }
    }
}
