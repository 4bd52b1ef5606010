package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kg.l_2;

import lg.h_2;
import lg.v_2;

/**
 * Reports keyboard show or hide through onChange by watching the window's visible height on each
 * layout pass.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final Rect visibleFrame;
    public final v_2 lastHeight;
    public final l_2 onChange;

    public KeyboardVisibilityListener(View view, Rect visibleFrame, v_2 lastHeight, l_2 onChange) {
        this.rootView = view;
        this.visibleFrame = visibleFrame;
        this.lastHeight = lastHeight;
        this.onChange = onChange;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = this.rootView;
        h_2.f(rootView, "$rootView");
        Rect visibleFrame = this.visibleFrame;
        h_2.f(visibleFrame, "$r");
        v_2 lastHeight = this.lastHeight;
        h_2.f(lastHeight, "$lastHeight");
        l_2 onChange = this.onChange;
        h_2.f(onChange, "$onChange");

        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.height();

        // A stored height of 0 means there is no baseline yet, so the first pass only records it
        // and reports nothing.
        if (lastHeight.c == 0) {
            lastHeight.c = height;
            return;
        }

        // A positive value means the visible area shrank. For example, 1800 to 1100 gives 700,
        // which is reported as TRUE.
        int diff = lastHeight.c - height;

        // A change of more than 200px in the visible height means the keyboard was shown or hidden
        if(diff > 200){
            onChange.invoke(Boolean.TRUE);
            // The baseline moves only when the 200px threshold is crossed, so smaller shifts keep
            // being measured against the old height.
            lastHeight.c=height;
        }else if(diff<-200) {
            onChange.invoke(Boolean.FALSE);
            lastHeight.c=height;
        }

    }
}
