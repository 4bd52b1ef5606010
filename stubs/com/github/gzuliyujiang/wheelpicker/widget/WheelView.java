/*
 * Stand-in for the WheelPicker library's wheel view, which no registry serves. Own code written
 * from the app's calls (getData / setData through NumberWheelLayout.getWheelView()).
 *
 * Shows five items at a time with the selected one in the middle. Dragging scrolls the items; on
 * release the wheel snaps to the nearest item, selects it and tells its listener.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends View {

    /** Told when the wheel stops on an item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, Object item);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private int currentPosition;
    /** Drag distance in pixels; positive when the items were pulled down. */
    private float scrollOffset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public List<?> getData() {
        return Collections.unmodifiableList(data);
    }

    /** Replaces the items; the selection stays at the same position when it still exists. */
    public void setData(List<?> items) {
        List<Object> copy = new ArrayList<>(items);
        data.clear();
        data.addAll(copy);
        if (currentPosition >= data.size()) {
            currentPosition = Math.max(0, data.size() - 1);
        }
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return currentPosition < data.size() ? data.get(currentPosition) : null;
    }

    /** Selects the item equal to value without telling the listener. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            currentPosition = index;
            scrollOffset = 0;
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle() {
        // Lifting the finger snaps the wheel straight to the nearest item, with no fling and no
        // animation; the library's WheelView keeps scrolling with the release speed before it
        // settles.
        int target = currentPosition - Math.round(scrollOffset / itemHeight);
        target = Math.max(0, Math.min(data.size() - 1, target));
        scrollOffset = 0;
        invalidate();
        if (target >= 0 && target != currentPosition) {
            currentPosition = target;
            if (listener != null) {
                listener.onItemSelected(target, data.get(target));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float textOffset = (paint.descent() + paint.ascent()) / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * itemHeight + scrollOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean middle = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(middle ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - textOffset, paint);
        }
    }
}
