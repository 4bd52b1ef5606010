package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Reports keyboard show or hide through onChange by watching the window's visible height on each
 * layout pass.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final Rect visibleFrame;
    public final Ref.IntRef lastHeight;
    public final Function1<Boolean, ?> onChange;

    public KeyboardVisibilityListener(View view, Rect visibleFrame, Ref.IntRef lastHeight, Function1<Boolean, ?> onChange) {
        this.rootView = view;
        this.visibleFrame = visibleFrame;
        this.lastHeight = lastHeight;
        this.onChange = onChange;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = this.rootView;
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Rect visibleFrame = this.visibleFrame;
        Intrinsics.checkNotNullParameter(visibleFrame, "$r");
        Ref.IntRef lastHeight = this.lastHeight;
        Intrinsics.checkNotNullParameter(lastHeight, "$lastHeight");
        Function1<Boolean, ?> onChange = this.onChange;
        Intrinsics.checkNotNullParameter(onChange, "$onChange");

        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = visibleFrame.height();

        // A stored height of 0 means there is no baseline yet, so the first pass only records it
        // and reports nothing.
        if (lastHeight.element == 0) {
            lastHeight.element = height;
            return;
        }

        // A positive value means the visible area shrank. For example, 1800 to 1100 gives 700,
        // which is reported as TRUE.
        int diff = lastHeight.element - height;

        // A change of more than 200px in the visible height means the keyboard was shown or hidden
        if(diff > 200){
            onChange.invoke(Boolean.TRUE);
            // The baseline moves only when the 200px threshold is crossed, so smaller shifts keep
            // being measured against the old height.
            lastHeight.element=height;
        }else if(diff<-200) {
            onChange.invoke(Boolean.FALSE);
            lastHeight.element=height;
        }

    }
}
