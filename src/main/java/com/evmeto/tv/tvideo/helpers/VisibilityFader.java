/*
 * Shows or hides one view inside its container using a 150 ms slide from the top, with
 * TransitionManager animating the visibility change.
 */
package com.evmeto.tv.tvideo.helpers;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import android.support.transition.Slide;
import android.support.transition.TransitionManager;

public class VisibilityFader {
    ViewGroup container;
    View view;
    private final Slide fadeTransition;

    public VisibilityFader(ViewGroup container, View view){
        if (container == null || view == null){
            throw new IllegalArgumentException("Views may not be null");
        }

        this.container = container;
        this.view = view;

        fadeTransition = new Slide(Gravity.TOP);
        fadeTransition.setDuration(150L);
    }

    public void setVisible(boolean value){
        // The transition must begin before the visibility change so the framework can capture the
        // states before and after it.
        TransitionManager.beginDelayedTransition(container, fadeTransition);
        // GONE also gives up the view's space in the layout.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
