/*
 * A card with a rounded cover image and a border view, wrapped in a leanback
 * ShadowOverlayContainer. Gaining focus shows the border and runs a FocusZoom animation; losing
 * focus hides the border and reverses the zoom. Covers are set directly as drawables or loaded
 * from a URL through Glide, which shows a default card image while loading and on failure.
 */
package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v17.leanback.widget.FocusHighlight;
import android.support.v17.leanback.widget.ShadowOverlayContainer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.helpers.FocusZoom;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageCardView extends ShadowOverlayContainer
{
	private View contentView;
	private View border;
	private RoundedImageView cover;
	private FocusZoom focusHighlighter;
	
	public ImageCardView(Context context)
	{
		this(context, null);
	}

	public ImageCardView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ImageCardView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_image_card_view, this, true);
		cover = (RoundedImageView) findViewById(R.id.cover);
		border = findViewById(R.id.border);
		// The border starts hidden and only onFocusChanged toggles it afterwards, so it is shown
		// while the card has focus.
		border.setVisibility(View.GONE);
		prepareParentForShadow(this);

		// The three true flags ask the container for a shadow, a colour dimming overlay and
		// rounded corners.
		initialize(true, true, true);
		setClipChildren(false);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// FOCUS_BLOCK_DESCENDANTS
		setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// Descendants are blocked from focus so the card itself receives onFocusChanged and drives
		// both the zoom and the border.
		focusHighlighter = new FocusZoom(context, FocusHighlight.ZOOM_FACTOR_XSMALL);
	}

	void updateFocusHighlight(boolean gainFocus)
	{
		if (this.focusHighlighter != null)
			this.focusHighlighter.animateFocus(this, gainFocus);
	}

	public RoundedImageView getCover()
	{
		return this.cover;
	}

	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	protected void onDetachedFromWindow()
	{
		clearAnimation();
		super.onDetachedFromWindow();
	}

	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		updateFocusHighlight(gainFocus);
		border.setVisibility(gainFocus ? View.VISIBLE : View.GONE);
	}

	public void setCover(Drawable drawable)
	{
		if (this.cover != null)
			this.cover.setImageDrawable(drawable);
	}

	public void setupCover(String url)
	{

		// Bitmaps decode as RGB_565, two bytes per pixel instead of four; the disk cache keeps the
		// transformed result, and the fade-in runs when the image arrives.
		Glide.with(AppGlobals.application)
				.load(url)
				.asBitmap()
				.format(DecodeFormat.PREFER_RGB_565)
				.placeholder(R.drawable.image_player_card_def)
				.error(R.drawable.image_player_card_def)
				.diskCacheStrategy(DiskCacheStrategy.RESULT)
				.animate(R.anim.anim_fade_in)
				.into(this.cover);
	}
}
