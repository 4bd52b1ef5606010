/*
 * Stand-in for the DslTabLayout library (com.angcyo.tablayout), which no registry serves.
 * Own code written from the app's calls: the pager side that a DslTabLayout drives. The app's
 * tabs/link/TabPagerLink implements it for a ViewPager.
 */
package com.angcyo.tablayout;

public interface PagerController {

    /** The page the pager shows now. */
    int getCurrentPosition();

    /** Asked by the tab layout when its selected tab changed from {@code from} to {@code to};
     * {@code smooth} is true when the user picked the tab. */
    void scrollToPage(int from, int to, boolean smooth);
}
