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
    private static final Property<Drawable, Rect> BOUNDS_PROPERTY = Property.of(Drawable.class, Rect.class, "bounds");
    private ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter();
    private final OnChildViewHolderSelectedListener childSelectedListener
            = new OnChildViewHolderSelectedListener()
    {
        public void onChildViewHolderSelected(RecyclerView paramAnonymousRecyclerView, RecyclerView.ViewHolder paramAnonymousViewHolder, int paramAnonymousInt1, int paramAnonymousInt2)
        {
            if (!NaviGridLayout.this.selectionObserver.registered)
            {
                NaviGridLayout.this.selectedPosition = paramAnonymousInt1;
                NaviGridLayout.this.onChildSelected(paramAnonymousRecyclerView, paramAnonymousViewHolder, paramAnonymousInt1, paramAnonymousInt2);
            }
        }
    };
    private final Drawable.Callback drawableCallback
            = new Drawable.Callback()
    {
        public void invalidateDrawable(Drawable paramAnonymousDrawable)
        {
            NaviGridLayout.this.invalidate(paramAnonymousDrawable.getBounds());
        }

        public void scheduleDrawable(Drawable paramAnonymousDrawable, Runnable paramAnonymousRunnable, long paramAnonymousLong)
        {
            NaviGridLayout.this.getHandler().postAtTime(paramAnonymousRunnable, paramAnonymousDrawable, paramAnonymousLong);
        }

        public void unscheduleDrawable(Drawable paramAnonymousDrawable, Runnable paramAnonymousRunnable)
        {
            NaviGridLayout.this.getHandler().removeCallbacks(paramAnonymousRunnable, paramAnonymousDrawable);
        }
    };
    // Index 0 holds the selected background, index 1 the focused one.
    private final Animator[] animators = new Animator[2];
    private final Drawable[] backgrounds = new Drawable[2];
    private final Rect endBounds = new Rect();
    private final FocusAnimationListener focusAnimationListener = new FocusAnimationListener();
    private OnFocusSearchListener focusSearchListener;
    private boolean hasGainFocus = false;
    private final Interpolator interpolator = new LinearInterpolator();
    private android.support.v17.leanback.widget.ObjectAdapter objectAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedPosition = -1;
    private SelectionObserver selectionObserver = new SelectionObserver();
    private int selectorVelocity = 0;
    private final Rect startBounds = new Rect();
    private View selectedView;

    public NaviGridLayout(Context paramContext)
    {
        this(paramContext, null);
    }

    public NaviGridLayout(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public NaviGridLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        setWillNotDraw(false);
        this.bridgeAdapter.setFocusHighlight(null);
        setOnChildViewHolderSelectedListener(this.childSelectedListener);
        Resources resources = paramContext.getResources();
        setFocusedBackground(resources.getDrawable(R.drawable.main_nav_focus));
        setSelectedBackground(resources.getDrawable(R.drawable.main_nav_selected));
        setSelectorVelocity(600);
    }

    private Animator createBoundsAnimator(Drawable paramDrawable)
    {
        return ObjectAnimator.ofObject(paramDrawable, BOUNDS_PROPERTY, new RectEvaluator(), new Rect[]{this.startBounds, this.endBounds});
    }

    private Drawable getBackgroundAt(int paramInt)
    {
        checkIndex(paramInt);
        return this.backgrounds[paramInt];
    }

    private void setBackgroundAt(int paramInt, Drawable paramDrawable)
    {
        checkIndex(paramInt);
        this.backgrounds[paramInt] = paramDrawable;
        this.animators[paramInt] = createBoundsAnimator(paramDrawable);
        setSelectorCallback(paramDrawable);
    }

    private void setViewSelected(View paramView, boolean paramBoolean)
    {
        paramView.setSelected(paramBoolean);
    }

    public final void applyAdapter()
    {
        this.bridgeAdapter.setAdapter(this.objectAdapter);
        syncAdapter();
    }

    private void checkIndex(int paramInt)
    {
        if ((paramInt < 0) || (paramInt >= 2))
            throw new IndexOutOfBoundsException("Passed index is not in valid range which is [0; 2).");
    }

    private Drawable loadDrawable(int paramInt)
    {
        if (Build.VERSION.SDK_INT >= 21)
            return getResources().getDrawable(paramInt, getContext().getTheme());
        return getResources().getDrawable(paramInt);
    }

    void onChildSelected(RecyclerView paramRecyclerView, RecyclerView.ViewHolder paramViewHolder, int paramInt1, int paramInt2)
    {
        if (this.onItemSelectedListener != null)
            this.onItemSelectedListener.onItemSelected(paramInt1);
    }

    public void selectPosition(int paramInt, boolean paramBoolean)
    {
        if (this.selectedPosition == paramInt)
            return;
        this.selectedPosition = paramInt;
        if (!this.selectionObserver.registered)
        {
            if (paramBoolean)
            {
                setSelectedPositionSmooth(paramInt);
            } else
            {
                setSelectedPosition(paramInt);
            }
        }
    }

    public final void setAdapterWithPosition(android.support.v17.leanback.widget.ObjectAdapter paramQ, int paramInt)
    {
        if (paramQ != null)
        {
            this.objectAdapter = paramQ;
            this.selectedPosition = paramInt;
            applyAdapter();
        }
    }

    private void setFocusedBackground(Drawable paramDrawable)
    {
        setBackgroundAt(1, paramDrawable);
    }

    private void setSelectedBackground(Drawable paramDrawable)
    {
        setBackgroundAt(0, paramDrawable);
    }

    private void setSelectorCallback(Drawable paramDrawable)
    {
        if (paramDrawable != null)
            paramDrawable.setCallback(this.drawableCallback);
    }

    private void setSelectorVelocity(int paramInt)
    {
        this.selectorVelocity = paramInt;
    }

    void syncAdapter()
    {
        if (this.objectAdapter == null)
            return;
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
        View localView;
        if (this.focusSearchListener != null)
        {
            localView = this.focusSearchListener.onFocusSearch(focused, direction);
            if (localView != null)
                return localView;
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
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    protected void onDetachedFromWindow()
    {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        super.onDetachedFromWindow();
    }

    public void onDraw(Canvas paramCanvas)
    {
        super.onDraw(paramCanvas);
    }

    protected void onFocusChanged(boolean paramBoolean, int paramInt, Rect paramRect)
    {
        super.onFocusChanged(paramBoolean, paramInt, paramRect);
        this.hasGainFocus = paramBoolean;
    }

    public void onGlobalFocusChanged(View oldFocus, View newFocus)
    {
        if (!hasFocus())
        {
            // Focus left the grid: keep the current item marked as selected.
            if ((indexOfChild(oldFocus) >= 0) && (indexOfChild(newFocus) < 0))
            {
                this.selectedView = getLayoutManager().findViewByPosition(getSelectedPosition());
                if (this.selectedView != null)
                    this.selectedView.setSelected(true);
            }
        } else if (this.selectedView != null)
        {
            this.selectedView.setSelected(false);
            this.selectedView = null;
        }


    }

    public void onScrollStateChanged(int paramInt)
    {
        super.onScrollStateChanged(paramInt);
    }

    public void onScrolled(int paramInt1, int paramInt2)
    {
        super.onScrolled(paramInt1, paramInt2);
    }

    public void requestChildFocus(View child, View focused)
    {
        super.requestChildFocus(child, focused);
    }

    public void setFocusedBackground(int paramInt)
    {
        setFocusedBackground(loadDrawable(paramInt));
    }

    public void setHasGainFocus(boolean paramBoolean)
    {
        this.hasGainFocus = paramBoolean;
    }

    public void setOnFocusSearchListener(OnFocusSearchListener paramOnFocusSearchListener)
    {
        this.focusSearchListener = paramOnFocusSearchListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener paramOnItemSelectedListener)
    {
        this.onItemSelectedListener = paramOnItemSelectedListener;
    }

    public void setSelectedBackground(int paramInt)
    {
        setSelectedBackground(loadDrawable(paramInt));
    }

    public void setSelectedPosition(int paramInt)
    {
        super.setSelectedPosition(paramInt);
    }

    public void setSelectedPositionSmooth(int paramInt)
    {
        super.setSelectedPositionSmooth(paramInt);
    }

    public void setSelectedPositionSmooth(int paramInt, ViewHolderTask paramAr)
    {
        super.setSelectedPositionSmooth(paramInt, paramAr);
    }

    public static abstract interface OnItemSelectedListener
    {
        public abstract void onItemSelected(int paramInt);
    }

    private final class FocusAnimationListener extends AnimatorListenerAdapter
    {
        View endView;
        View startView;

        FocusAnimationListener()
        {
        }

        public void onAnimationCancel(Animator paramAnimator)
        {
            onAnimationEnd(paramAnimator);
        }

        public void onAnimationEnd(Animator paramAnimator)
        {
            if (this.endView != null)
                NaviGridLayout.this.setViewSelected(this.endView, true);
        }

        public void onAnimationStart(Animator paramAnimator)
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

        public Rect evaluateRect(float paramFloat, Rect paramRect1, Rect paramRect2)
        {
            int i = paramRect1.left;
            int j = paramRect1.top;
            int k = paramRect2.left;
            int m = paramRect1.left;
            int n = paramRect1.top;
            int i1 = paramRect2.top;
            int i2 = paramRect1.right;
            int i3 = paramRect2.right;
            int i4 = paramRect1.right;
            int i5 = paramRect1.bottom;
            int i6 = paramRect2.bottom;
            int i7 = paramRect1.bottom;
            this.reusableRect.set(i + (int) (paramFloat * (k - m)), j + (int) (paramFloat * (i1 - n)), i2 + (int) (paramFloat * (i3 - i4)), i5 + (int) (paramFloat * (i6 - i7)));
            return this.reusableRect;
        }

        public Object evaluate(float paramFloat, Object paramObject1, Object paramObject2)
        {
            return evaluateRect(paramFloat, (Rect) paramObject1, (Rect) paramObject2);
        }
    }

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
            NaviGridLayout.this.setSelectedPosition(NaviGridLayout.this.selectedPosition);
        }

        void unregister()
        {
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

        public void onItemRangeInserted(int paramInt1, int paramInt2)
        {
            resetSelection();
        }
    }
}
