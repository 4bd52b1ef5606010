/*
 * Stand-in for the DslTabLayout library (com.angcyo.tablayout.DslTabLayout), which no registry
 * serves. Own code written from the app's calls (tabs/link/TabPagerLink and the singer/user
 * detail bindings).
 *
 * A horizontal row of tabs: every child view is a tab and they share the width equally unless the
 * layout gives them a weight. Tapping a tab selects it, moves the indicator line under it and tells
 * the PagerController set by setupViewPager. The pager reports back through the members below,
 * which keep the short names the app calls them by:
 *   P   the pager's scroll state (ViewPager.SCROLL_STATE_*), written by the pager listener;
 *   O   the PagerController given to setupViewPager;
 *   k   the indicator (a DslTabIndicator), and k(index, notify, fromUser) selects a tab;
 *   a() ends an indicator move: the indicator settles under the selected tab;
 *   b(f) puts the indicator f (0..1) of the way from k.currentIndex to k.targetIndex.
 */
package com.angcyo.tablayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {

    /** Which tab is selected; refreshSelection() writes it into the tab views. */
    public final DslSelector dslSelector = new DslSelector(this);

    /** Runs the indicator from the old tab to a tab the user picked. */
    public final ValueAnimator _scrollAnimator = ValueAnimator.ofFloat(0f, 1f);

    /** The indicator line. */
    public final DslTabIndicator k;

    /** The pager the tabs drive, or null. */
    public PagerController O;

    /** The pager's scroll state; 0 is idle. */
    public int P;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // No DslTabLayout XML attributes are read. Only the theme's colorAccent colours the
        // indicator, unlike the library, which styles its tabs and indicator from its own declared
        // attributes.
        TypedArray colors = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        int color = colors.getColor(0, 0xFF1E6FD9);
        colors.recycle();
        k = new DslTabIndicator(color);
        _scrollAnimator.setDuration(240);
        _scrollAnimator.addUpdateListener(animation -> b(animation.getAnimatedFraction()));
        _scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                a();
            }
        });
    }

    /** Links the tabs to a pager and selects the tab of the page it shows. */
    public void setupViewPager(PagerController controller) {
        O = controller;
        if (controller != null) {
            k(controller.getCurrentPosition(), false, false);
        }
    }

    /**
     * Selects the tab at index. With notify, the PagerController is told (smooth = fromUser, so a
     * tab tap moves the pager and a page change reported by the pager does not move it again).
     */
    public void k(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int previous = dslSelector.selectedIndex;
        dslSelector.selectedIndex = index;
        dslSelector.refreshSelection();
        if (previous == index) {
            return;
        }
        if (P != 0) {
            // the pager is being dragged or settles: its scroll offsets move the indicator
            k.targetIndex = index;
        } else if (previous < 0 || !isLaidOut()) {
            a();
        } else {
            _scrollAnimator.cancel();
            k.currentIndex = previous;
            k.targetIndex = index;
            _scrollAnimator.start();
        }
        if (notify && O != null) {
            O.scrollToPage(previous < 0 ? index : previous, index, fromUser);
        }
    }

    /** Ends an indicator move: it settles under the selected tab. */
    public void a() {
        k.currentIndex = dslSelector.selectedIndex;
        k.targetIndex = dslSelector.selectedIndex;
        k.fraction = 0f;
        invalidate();
    }

    /** Puts the indicator the given fraction of the way from k.currentIndex to k.targetIndex. */
    public void b(float fraction) {
        k.fraction = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (params != null && params.weight == 0f) {
            params.width = 0;
            params.weight = 1f;
        }
        child.setOnClickListener(v -> k(indexOfChild(v), true, true));
        if (dslSelector.selectedIndex < 0) {
            k(0, false, false);
        } else {
            dslSelector.refreshSelection();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        k.draw(canvas, this);
    }
}
