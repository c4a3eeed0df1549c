/*
 * Focusable banner container that wraps a HoverVerticalViewPager inside a leanback
 * ShadowOverlayContainer. Focus stays on this container. Gaining focus raises the shadow focus
 * level and shows a border, and losing focus drops both. setPagerAdapter must be called before
 * setSelection, because setSelection reads the adapter's count to bound the index. The nested
 * BannerPagerAdapter builds one HoverPagerItemView per BannerBean and loads each banner image with
 * Glide into the item's cover.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v17.leanback.widget.FocusHighlight;
import android.support.v17.leanback.widget.ShadowOverlayContainer;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.BannerBean;
import com.evmeto.tv.tvideo.helpers.FocusZoom;

import java.util.List;

public class HoverPagerLayout extends ShadowOverlayContainer {
    private HoverVerticalViewPager viewPager;
    private FocusZoom cardHelper;
    private PagerAdapter adapter;
    private View border;

    public HoverPagerLayout(Context context) {
        this(context, null);
    }

    public HoverPagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoverPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.view_main_hover_view_pager, this);
        viewPager = (HoverVerticalViewPager) findViewById(R.id.view_pager);
        border = findViewById(R.id.border);
        // The pager and border are unfocusable and descendants are blocked, so D-pad focus lands
        // only on this container.
        viewPager.setFocusable(false);
        border.setFocusable(false);
        border.setVisibility(GONE);
        setWillNotDraw(false);
        setClipChildren(false);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setFocusableInTouchMode(true);
        setFocusable(true);
        prepareParentForShadow(this);
        // Leanback setup: the arguments enable a shadow, a dim overlay and rounded corners, in
        // that order.
        initialize(true, true, true);

        cardHelper = new FocusZoom(context, FocusHighlight.ZOOM_FACTOR_XSMALL);
    }

    /**
     * A null adapter is ignored and the previous one is kept. currentItem is passed straight to
     * the pager.
     */
    public void setPagerAdapter(PagerAdapter adapter, int currentItem) {
        if (adapter != null) {
            this.adapter = adapter;
            this.viewPager.setAdapter(adapter);
            this.viewPager.setCurrentItem(currentItem);
        }
    }

    public static class BannerPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof HoverPagerItemView) {
            }
        }

        @Override
        public int getCount() {
            // A null banner list counts as 0 pages.
            return banners != null ? banners.size() : 0;
        }


        List<BannerBean> banners;

        /**
         * The list is stored by reference, so later changes to it are seen by getCount and
         * instantiateItem.
         */
        BannerPagerAdapter(List<BannerBean> data) {
            banners = data;
        }

        public List<BannerBean> getBanners() {
            return banners;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            HoverPagerItemView view = new HoverPagerItemView(context);

            BannerBean item = banners.get(position);
            Glide.with(AppGlobals.application).load(item.getImage()).asBitmap().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.image_player_card_def).error(R.drawable.image_player_card_def).diskCacheStrategy(DiskCacheStrategy.RESULT).animate(R.anim.anim_fade_in).into(view.getCover());

            // The view is added to the container and also returned as the page key, so
            // isViewFromObject's identity check matches it.
            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Called with the focus flag: true sets the shadow focus level to 0.8, false sets it to 0.
     */
    void setShadowFocus(boolean hideCenter) {
        setShadowFocusLevel(hideCenter ? 0.8f : 0f);
    }

    public int getSelection() {
        return viewPager.getCurrentItem();
    }

    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }

    @Override
    protected void onAttachedToWindow
            () {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears any running view animation before the view leaves the window.
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The shadow and border update after the superclass has handled the focus change.
        setShadowFocus(focused);
        border.setVisibility(focused ? VISIBLE : GONE);
    }

    public void setSelection(int position) {
        // Out-of-range positions are ignored. For example, with 5 banners, position 5 or -1 does
        // nothing, and valid positions scroll smoothly.
        if (position >= 0 && position < adapter.getCount()) {
            viewPager.setCurrentItem(position, true);
        }
    }

}
