/*
 * Stand-in for the WheelPicker library (com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout),
 * which no registry serves. Own code written from the app's calls (the sleep-timer picker:
 * setOnNumberSelectedListener, getWheelView, setDefaultValue).
 *
 * A wheel of whole numbers, 1 to 120 by default (minutes for the sleep timer). Each time the wheel
 * stops on an item, the listener gets its position and number.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {

    private final WheelView wheelView;
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        List<Integer> numbers = new ArrayList<>();
        // The range is fixed at 1 to 120 in this stub, whereas the library's NumberWheelLayout
        // takes its range, with a step, from setRange.
        for (int i = 1; i <= 120; i++) {
            numbers.add(i);
        }
        wheelView.setData(numbers);
        wheelView.setOnItemSelectedListener((position, item) -> {
            if (onNumberSelectedListener != null && item instanceof Number) {
                onNumberSelectedListener.onNumberSelected(position, (Number) item);
            }
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }

    /** Moves the wheel to the item equal to value (no listener call); an unknown value is ignored. */
    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }
}
