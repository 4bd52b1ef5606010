/*
 * Stand-in for the DslTabLayout library (com.angcyo.tablayout), which no registry serves.
 * Own code written from the app's calls: the line drawn under the selected tab. While it moves,
 * it sits between the tab at currentIndex and the tab at targetIndex, {@code fraction} of the way.
 */
package com.angcyo.tablayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class DslTabIndicator {

    /** Tab the indicator moves away from. */
    public int currentIndex = -1;
    /** Tab the indicator moves to. */
    public int targetIndex = -1;
    /** 0 = under currentIndex, 1 = under targetIndex. */
    public float fraction;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DslTabIndicator(int color) {
        paint.setColor(color);
    }

    void draw(Canvas canvas, ViewGroup tabs) {
        View from = tabs.getChildAt(currentIndex);
        View to = tabs.getChildAt(targetIndex < 0 ? currentIndex : targetIndex);
        if (from == null || to == null) {
            return;
        }
        float density = tabs.getResources().getDisplayMetrics().density;
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float toCenter = (to.getLeft() + to.getRight()) / 2f;
        float fromWidth = from.getWidth() / 2f;
        float toWidth = to.getWidth() / 2f;
        float center = fromCenter + (toCenter - fromCenter) * fraction;
        float halfWidth = (fromWidth + (toWidth - fromWidth) * fraction) / 2f;
        float bottom = tabs.getHeight();
        canvas.drawRect(center - halfWidth, bottom - 3 * density, center + halfWidth, bottom, paint);
    }
}
