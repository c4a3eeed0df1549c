/*
 * Builds a row that pairs one ad card with a banner slider, both inflated from a single layout.
 * Data comes in through setAd and setBanners, and clicks go out through two listener interfaces:
 * the card reports the stored ad, and the slider's two callbacks are passed on to the hover
 * listener. The listener fields are read at click time, so listeners may be set or replaced before
 * or after the data.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.support.v17.leanback.widget.ShadowOverlayContainer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.AdBean;
import com.evmeto.tv.tvideo.bean.BannerBean;
import com.evmeto.tv.tvideo.widget.slider.HoverSlider;

import java.util.List;

public class AdRowView extends ShadowOverlayContainer {
    
    private ImageCardView boardView;
    private HoverSlider slider;
    private OnBoardViewClickListener boardClickListener;
    private OnHoverSliderClickListener hoverSliderClickListener;
    /**
     * Last ad given to setAd; it may be null, and it is what a card click reports.
     */
    private AdBean ad;
    
    
    public AdRowView(Context context) {
        this(context, null);
    }
    
    public AdRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public AdRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_video_apical, this);
        boardView = (ImageCardView) findViewById(R.id.board_view);
        slider = (HoverSlider) findViewById(R.id.slider_view);
        // Turning off clipping lets children, such as a scaled or shadowed card, draw past this
        // view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setFocusableInTouchMode(true);
        // Children get focus first; the row itself takes focus only when no child can.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setChildrenDrawingOrderEnabled(true);
        
        boardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boardClickListener != null)
                    boardClickListener.onBoardViewClick(v, ad);
            }
        });
        
        slider.setOnChildViewOnClickListener(new HoverSlider.OnChildViewClickListener() {
            
            @Override
            public void onChildViewClick(View v, Object object, int position) {
                // The slider's child-click callback is delivered to the hover listener as
                // onItemClick.
                if (hoverSliderClickListener != null)
                    hoverSliderClickListener.onItemClick(v, object, position);
            }
            
            @Override
            public void onItemClick(View v, Object object, int position) {
                // The slider's onItemClick callback is delivered to the hover listener as
                // onItemSelected, not onItemClick.
                if (hoverSliderClickListener != null)
                    hoverSliderClickListener.onItemSelected(v, object, position);
            }
        });
    }
    
    /**
     * The ad is stored even when the card is missing, so a later card click still reports it. A
     * null ad shows the bundled board picture instead of the ad's cover.
     */
    public void setAd(AdBean ad) {
        this.ad = ad;
        if (boardView != null) {
            if (ad != null) {
                boardView.setupCover(ad.getPic());
            } else {
                boardView.setCover(getContext().getResources().getDrawable(R.drawable.pic_main_board));
            }
        }
    }
    
    /**
     * A null or empty list is ignored, so the slider keeps whatever banners it showed before.
     */
    public void setBanners(List<BannerBean> banners) {
        if (banners != null && banners.size() > 0) {
            slider.setBanners(banners);
        }
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
    
    public OnBoardViewClickListener getOnBoardViewClickListener() {
        return boardClickListener;
    }
    
    public OnHoverSliderClickListener getOnHoverSliderClickListener() {
        return hoverSliderClickListener;
    }
    
    /**
     * Returning true tells the framework that the children overlap, so alpha changes on this row
     * are drawn through an offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return true;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    public void setOnBoardViewClickListener(OnBoardViewClickListener listener) {
        this.boardClickListener = listener;
    }
    
    public void setOnHoverSliderClickListener(OnHoverSliderClickListener listener) {
        this.hoverSliderClickListener = listener;
    }
    
    public interface OnBoardViewClickListener {
        void onBoardViewClick(View v, Object object);
    }
    
    public interface OnHoverSliderClickListener {
        void onItemClick(View v, Object object, int position);
        
        void onItemSelected(View v, Object object, int position);
    }
}
