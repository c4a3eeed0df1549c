/*
 * A banner slider that inflates a layout holding a pager, a grid list and a hidden card, and turns
 * the pager to whichever grid item is selected. Both adapters start null, so clicks reach the
 * listener only after setBanners has built them from one list, which keeps grid and pager
 * positions aligned. Grid item clicks and pager clicks go to the registered
 * OnChildViewClickListener with the banner and its position. A custom drawing order draws the
 * focused child above its siblings.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.BannerBean;

import java.util.List;

/**
 * @file 幻灯片轮播图
 */
public class HoverSlider extends FrameLayout {

    private HoverPagerLayout pagerLayout;
    private HoverRecyclerView gridView;
    private HoverCardView cardView;

    private ArrayObjectAdapter gridAdapter;
    private HoverPagerLayout.BannerPagerAdapter pagerAdapter;

    private OnChildViewClickListener childViewClickListener;

    public HoverSlider(Context context) {
        this(context, null);
    }

    public HoverSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.view_main_hover_slider, this);

        pagerLayout = findViewById(R.id.hover_pagerLayout);
        gridView = findViewById(R.id.hover_gridView);
        cardView = findViewById(R.id.hover_cardView);
        // The card starts invisible; callers reach it through getCardView and can raise it with
        // bringCardToFront.
        cardView.setVisibility(INVISIBLE);

        gridView.setAncestors(this);
        // Without clipping, a scaled or translated child can draw past its own bounds.
        setClipChildren(false);
        setClipToPadding(true);
        setWillNotDraw(false);
        // Without this flag the framework does not call getChildDrawingOrder below.
        setChildrenDrawingOrderEnabled(true);
        // 获取焦点时停止直接分发。先将焦点分给自己的子view
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        gridView.setOnChildSelectedListener (new HoverRecyclerView.OnChildSelectedListener() {
            @Override
            public void onChildSelected(View view, int position) {
                // A negative position means nothing is selected, so the pager is left where it is.
                if (pagerLayout != null && position >= 0) {
                    pagerLayout.setSelection(position);
                }
            }
        });

        gridView.setOnItemClickListener(new HoverRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(HoverRecyclerView itemRecyclerView, View itemView, int position, long id) {
                // The size check skips a position beyond the grid adapter's items, and it also
                // blocks clicks before setBanners has run.
                if (childViewClickListener != null && gridAdapter != null && gridAdapter.size() > position) {
                    childViewClickListener.onItemClick(itemView, gridAdapter.get(position), position);
                }
            }
        });

        pagerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager's current selection is bounds-checked against the pager adapter before
                // the banner is looked up, so an out-of-range page is ignored.
                if (childViewClickListener != null && pagerAdapter != null && pagerAdapter.getCount() > pagerLayout.getSelection() && pagerLayout.getSelection() >= 0) {
                    childViewClickListener.onChildViewClick(v, pagerAdapter.getBanners().get(pagerLayout.getSelection()), pagerLayout.getSelection());
                }
            }
        });
    }

    public HoverCardView getCardView() {
        return cardView;
    }

    public void setBanners(List<BannerBean> banners) {
        // Each call replaces both adapters, so grid and pager show the same list and both restart
        // at position 0.
        gridAdapter = new ArrayObjectAdapter(new BannerPresenter());
        gridAdapter.addAll(0, banners);
        gridView.setAdapter(gridAdapter, 0);

        pagerAdapter = new HoverPagerLayout.BannerPagerAdapter(banners);
        pagerLayout.setPagerAdapter(pagerAdapter, 0);
    }

    public void bringCardToFront () {
        bringChildToFront(cardView);
    }

    /**
     * 如果使用Translation，最新重绘的View在最下面，
     * 为了使最新重绘的View在最上面，需要做特殊绘制操作；需要同时重写方法 setChildrenDrawingOrderEnabled 方法
     * @param childCount 需要绘画的View的数量
     * @param drawingPosition 将要绘制的View
     * @return 绘画顺序
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        View focused = getFocusedChild();
        if (focused != null) {
            int indexFocused = indexOfChild(focused);
            if (drawingPosition >= indexFocused) { // indexFocused之后的View索引需要改变
                if (drawingPosition < childCount - 1) {
                    // Children after the focused one are drawn in reverse and the focused child is
                    // drawn last. With 4 children and focus at index 1, positions 0,1,2,3 map to
                    // 0,3,2,1, so index 1 draws on top.
                    drawingPosition = indexFocused + childCount - 1 - drawingPosition;
                } else { // 最后一个view
                    drawingPosition = indexFocused;
                }
            }

        }
        return drawingPosition;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
    }

    /**
     * onChildViewClick receives pager clicks with a banner from the pager adapter, and onItemClick
     * receives grid clicks with the grid adapter's item.
     */
    public interface OnChildViewClickListener {
        void onChildViewClick(View view, Object object, int position);
        void onItemClick(View view, Object object, int position);
    }

    public OnChildViewClickListener getOnChildViewOnClickListener() {
        return childViewClickListener;
    }

    public void setOnChildViewOnClickListener(OnChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }
}
