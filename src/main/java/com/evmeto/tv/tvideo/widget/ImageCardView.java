package com.evmeto.tv.tvideo.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v17.leanback.widget.ag;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.helpers.FocusZoom;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageCardView extends ag
{
	private View contentView;
	private View border;
	private RoundedImageView cover;
	private FocusZoom focusHighlighter;
	
	public ImageCardView(Context paramContext)
	{
		this(paramContext, null);
	}

	public ImageCardView(Context paramContext, AttributeSet paramAttributeSet)
	{
		this(paramContext, paramAttributeSet, 0);
	}

	public ImageCardView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
	{
		super(paramContext, paramAttributeSet, paramInt);
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_image_card_view, this, true);
		cover = (RoundedImageView) findViewById(R.id.cover);
		border = findViewById(R.id.border);
		border.setVisibility(View.GONE);
		a(this);

		a(true, true, true);
		setClipChildren(false);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// FOCUS_BLOCK_DESCENDANTS
		setDescendantFocusability(393216);
		focusHighlighter = new FocusZoom(paramContext, 4);
	}

	void updateFocusHighlight(boolean paramBoolean)
	{
		if (this.focusHighlighter != null)
			this.focusHighlighter.animateFocus(this, paramBoolean);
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

	protected void onFocusChanged(boolean paramBoolean, int paramInt, Rect paramRect)
	{
		super.onFocusChanged(paramBoolean, paramInt, paramRect);
		updateFocusHighlight(paramBoolean);
		border.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
	}

	public void setCover(Drawable paramDrawable)
	{
		if (this.cover != null)
			this.cover.setImageDrawable(paramDrawable);
	}

	public void setupCover(String url)
	{

		g_2.b(AppGlobals.application)
				.a(url)
				.h()
				.a(DecodeFormat.PREFER_RGB_565)
				.b(R.drawable.image_player_card_def)
				.c(R.drawable.image_player_card_def)
				.a(DiskCacheStrategy.RESULT)
				.a(R.anim.anim_fade_in)
				.a(this.cover);
	}
}
