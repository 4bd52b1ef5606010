/*
 * Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk, the 7.x API the app
 * calls), which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * IronSource.fillNextLoads.
 */
package com.ironsource.mediationsdk;

/** A banner size in dp; SMART fills the width at banner height. */
public final class ISBannerSize {

    public static final ISBannerSize SMART = new ISBannerSize(-1, 50);

    private final int width;
    private final int height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp, or -1 for the whole width. */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
