/*
 * Stand-in for the DslTabLayout library (com.angcyo.tablayout), which no registry serves.
 * Own code written from the app's calls: keeps which tab of a DslTabLayout is selected and puts
 * that into the tab views' selected state.
 */
package com.angcyo.tablayout;

import android.view.View;
import android.view.ViewGroup;

public class DslSelector {

    private final ViewGroup container;

    /** Index of the selected tab, -1 while none is. */
    public int selectedIndex = -1;

    DslSelector(ViewGroup container) {
        this.container = container;
    }

    /** Marks the selected tab view as selected and every other one as not. */
    public void refreshSelection() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setSelected(i == selectedIndex);
        }
    }
}
