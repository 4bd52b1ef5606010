/*
 * Stand-in for the MultipleStatusView library (com.classic.common.MultipleStatusView), which no
 * registry serves. Own code written from the app's calls: showLoading / showContent / showEmpty /
 * showError and setOnRetryClickListener.
 *
 * The children declared in the layout are the content. The loading, empty and error views are
 * plain views this class creates itself on first use; showing one of them hides the content
 * children, showContent brings the content back and hides them. Tapping the empty or the error
 * view runs the retry listener.
 */
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;

    private View loadingView;
    private View emptyView;
    private View errorView;
    private OnClickListener retryListener;
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored, and the loading, empty and error views are always built in code,
     * while the library can inflate layouts named in XML. There is also no no-network state here,
     * which the library provides.
     */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The state last shown: one of the STATUS_* constants. */
    public int getViewStatus() {
        return viewStatus;
    }

    public void showLoading() {
        if (loadingView == null) {
            LinearLayout box = centeredBox();
            box.addView(new ProgressBar(getContext()));
            box.addView(label("Loading…"));
            loadingView = box;
        }
        showStatusView(loadingView, STATUS_LOADING);
    }

    public void showEmpty() {
        if (emptyView == null) {
            LinearLayout box = centeredBox();
            box.addView(label("Nothing here yet"));
            emptyView = box;
        }
        showStatusView(emptyView, STATUS_EMPTY);
    }

    public void showError() {
        if (errorView == null) {
            LinearLayout box = centeredBox();
            box.addView(label("Something went wrong"));
            TextView retry = label("Tap to retry");
            retry.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
            box.addView(retry);
            errorView = box;
        }
        showStatusView(errorView, STATUS_ERROR);
    }

    public void showContent() {
        viewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(isStatusView(child) ? GONE : VISIBLE);
        }
    }

    /** Runs when the empty or error view is tapped; null removes the listener. */
    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    private void showStatusView(View statusView, int status) {
        viewStatus = status;
        if (statusView.getParent() == null) {
            if (statusView != loadingView) {
                statusView.setOnClickListener(v -> {
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                });
            }
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? VISIBLE : GONE);
        }
    }

    private boolean isStatusView(View view) {
        return view == loadingView || view == emptyView || view == errorView;
    }

    private LinearLayout centeredBox() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        return box;
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
