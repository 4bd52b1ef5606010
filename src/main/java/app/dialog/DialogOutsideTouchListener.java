/*
 * Forwards touches that land outside a dialog's content area to the dialog itself, so the dialog
 * reacts as it would to a touch beyond its window. Touches inside the content pass through
 * untouched.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  /**
   * Only the margin's left and top are kept; they shift the content bounds measured on each touch.
   */
  public DialogOutsideTouchListener(Dialog dialog, Rect dialogMargin) {
    this.dialog = dialog;
    left = dialogMargin.left;
    top = dialogMargin.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    View decorView = view.findViewById(android.R.id.content);
    // The content bounds are the content view's own position shifted by the margin's left and top,
    // keeping its width and height. A view at (0, 0) sized 300x200 with margin left 20 and top 40
    // gives the rectangle 20,40 to 320,240.
    int contentLeft = decorView.getLeft() + left;
    int contentRight = contentLeft + decorView.getWidth();
    int contentTop = decorView.getTop() + top;
    int contentBottom = contentTop + decorView.getHeight();

    RectF dialogRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);
    if (dialogRect.contains(event.getX(), event.getY())) {
      // Returning false lets the view's normal touch handling continue for touches inside the
      // content.
      return false;
    }
    // A copy is changed, so the incoming event keeps its own action and position.
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Treat as ACTION_OUTSIDE instead
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    if (Build.VERSION.SDK_INT < 28) {
      // Below API 28: send an ACTION_DOWN placed beyond the window touch slop,
      // so the dialog handles it as a touch outside its window.
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      // With a slop of 8 the event sits at (-9, -9), one pixel past the slop beyond the window's
      // top-left corner.
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    view.performClick();
    // The dialog's own handling decides whether the touch counts as consumed.
    return dialog.onTouchEvent(outsideEvent);
  }
}
