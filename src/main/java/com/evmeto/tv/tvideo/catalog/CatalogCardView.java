/*
 * Renders one catalog category as a focusable card. The constructor inflates the layout into this
 * view, and `bind` finds the child views, picks a random background, loads the icon with Glide and
 * sets the name. The focus handler then recolours the title strip. `bind` must run before the card
 * can gain focus, because titleView is only assigned there.
 */
package com.evmeto.tv.tvideo.catalog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;

import java.util.Random;

public class CatalogCardView extends LinearLayout {
    /**
     * Each card owns its own generator, so background choices are independent and repeat on every
     * rebind.
     */
    private Random random = new Random();
    private ImageView coverView;
    private TextView titleView;
    private FrameLayout backgroundView;
    /**
     * bind indexes this array with `nextInt(5)`, which yields 0 to 4. The array must keep at least
     * five entries, and any entries past the fifth are never picked.
     */
    private int[] backgrounds = new int[]
            {R.drawable.view_category_bg1, R.drawable.view_category_bg2, R.drawable.view_category_bg3,
                    R.drawable.view_category_bg4, R.drawable.view_category_bg5};


    public CatalogCardView(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children here, so `findViewById`
        // in `bind` finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.catalog_card, this);
        // Being focusable lets D-pad navigation land on the card and triggers `onFocusChanged`.
        setFocusable(true);
    }


    /**
     * Does nothing; the previous image, title and background stay until the next `bind`.
     */
    public void reset() {
    }

    /**
     * Looks up the child views on every call and assigns a fresh random background, so binding the
     * same category twice can change its colour.
     */
    public void bind(VideoCate2Bean videoCate2Bean) {
        coverView = (ImageView) findViewById(R.id.catalog_title_view);
        backgroundView = (FrameLayout) findViewById(R.id.catalog_bg);
        titleView = (TextView) findViewById(R.id.catalog_title);
        // each card gets one of the five backgrounds at random
        backgroundView.setBackgroundResource(backgrounds[random.nextInt(5)]);
        Glide.with(getContext()).load(videoCate2Bean.getMobileIcon2()).into(coverView);
        titleView.setText(videoCate2Bean.getCate2Name());
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Gaining focus switches the title strip to the selected colour, and losing it restores
        // the normal card colour.
        if (gainFocus) {
            titleView.setBackgroundColor(getResources().getColor(R.color.today_update_selected_bg));
        } else {
            titleView.setBackgroundColor(getResources().getColor(R.color.category_card_bg_color));
        }
    }
}
