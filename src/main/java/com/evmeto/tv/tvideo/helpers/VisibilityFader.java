package com.evmeto.tv.tvideo.helpers;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.a.i;
import com.a.k;

public class VisibilityFader {
    ViewGroup container;
    View view;
    private final i fadeTransition;

    public VisibilityFader(ViewGroup container, View view){
        // Both views are required, so a null fails at construction rather than on the first
        // setVisible.
        if (container == null || view == null){
            throw new IllegalArgumentException("Views may not be null");
        }

        this.container = container;
        this.view = view;

        fadeTransition = new i(Gravity.TOP);
        fadeTransition.a(150L);
    }

    public void setVisible(boolean value){
        k.a(container, fadeTransition);
        // Hiding uses GONE, so the view also gives up its layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
