/*
 * Stand-in for the ShadowLayout library (com.lihang.ShadowLayout), which no registry serves.
 * Own code written from the app's calls: the app only inflates it from layouts and uses it as a
 * plain container view (click listeners, visibility, selected state), so it is a FrameLayout.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no shadow, whereas ShadowLayout itself paints one from its layout attributes.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
