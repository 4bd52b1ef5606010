/*
 * Lets a FrameLayout shown in its own WindowManager window be dragged around the screen, with a
 * bottom drop zone that closes it. On touch down it records the raw finger position and the time.
 * Each move shifts the window's x and y by the finger delta, clamped to the screen, and the first
 * move of a drag shows a full-width overlay at the bottom. That overlay is tinted by whether the
 * view sits over the zone. On release or cancel the view removes its own window if over the zone,
 * always hides the overlay, and a quick tap brings the app's task to the front. The view's
 * layoutParams must be WindowManager.LayoutParams, so it has to be added through a WindowManager
 * before any touch or zone check.
 */
package com.solsazo.tygsmusic.ui.custom

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import common.dpToPxInt

class FloatingViewGroup(context: Context) : FrameLayout(context, null) {

    /**
     * Used both to move or remove this view's window and to add or remove the bottom overlay.
     */
    var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Real screen height including system decorations, read on each use so a rotation counts
    private inline val screenHeight: Int
        get() {
            val manager = MusicApp.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getRealMetrics(metrics)
            return metrics.heightPixels
        }
    /**
     * Reads the resources' display metrics rather than the real metrics that screenHeight uses.
     */
    private inline val screenWidth: Int get() = MusicApp.context.resources.displayMetrics.widthPixels

    /**
     * When false, touches fall through to FrameLayout's default handling and no dragging happens.
     */
    var draggable = true
    var inDeleteZone = false
    var lastRawX = 0
    var lastRawY = 0
    /**
     * Down time in milliseconds, compared on release to tell a tap from a drag.
     */
    var downTime = 0L
    /**
     * Inflated on the first drag and reused by later drags.
     */
    var removeTarget: View? = null
    /**
     * Keeps the overlay from being added again on every move of the same drag.
     */
    var removeTargetShown = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!draggable) return super.onTouchEvent(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // The delta is last minus current, so a finger moving right by 30 px gives dx =
                // -30, and left -= dx adds 30.
                val dx = lastRawX - event.rawX.toInt()
                val dy = lastRawY - event.rawY.toInt()
                var left = (layoutParams as WindowManager.LayoutParams).x
                var top = (layoutParams as WindowManager.LayoutParams).y
                //只能拖动到屏幕内
                left -= dx
                if (left < 0) {
                    left = 0
                }
                // The maximum is checked after the minimum. With screenWidth 1080 and width 200,
                // left stops at 880.
                if (left > screenWidth - width) {
                    left = screenWidth - width
                }
                top -= dy
                if (top < 0) {
                    top = 0
                }
                // Same clamp vertically, so the bottom edge never goes past the real screen
                // height.
                if (top > screenHeight - height) {
                    top = screenHeight - height
                }
                (layoutParams as WindowManager.LayoutParams).x = left
                (layoutParams as WindowManager.LayoutParams).y = top
                windowManager.updateViewLayout(this, layoutParams as WindowManager.LayoutParams)
                // Storing the current point makes the next delta relative to this event, not to
                // the down point.
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                if (!removeTargetShown) {
                    removeTargetShown = true
                    if (removeTarget == null)
                        removeTarget = LayoutInflater.from(context).inflate(R.layout.view_ytb_floting_remove, null, false)
                    else {
                        // A target still attached to a window is detached first, so the addView
                        // below starts from a view with no parent.
                        if (removeTarget?.parent != null) {
                            try {
                                removeTargetShown = false
                                windowManager.removeView(removeTarget)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Full-width overlay 120dp tall. It uses TYPE_PHONE below Android O and
                    // TYPE_APPLICATION_OVERLAY from O on, and is not focusable so it takes no key
                    // focus.
                    val removeLayoutParams = WindowManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 120.dpToPxInt,
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                                WindowManager.LayoutParams.TYPE_PHONE
                            else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
                    removeLayoutParams.gravity = Gravity.BOTTOM
                    try {
                        windowManager.addView(removeTarget, removeLayoutParams)
                    } catch (e: java.lang.Exception) {
                    }
                }
                // Runs on every move, so the tint follows the view into and out of the zone.
                if (isOverRemoveZone()) {
                    removeTarget?.findViewById<View>(R.id.fl_remove_view)?.setBackgroundResource(R.drawable.shape_ytb_remove_view_delete_bg)
                } else {
                    removeTarget?.findViewById<View>(R.id.fl_remove_view)?.setBackgroundResource(R.drawable.shape_ytb_remove_view_default_bg)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isOverRemoveZone()) {
                    try {
                        inDeleteZone = false
                        windowManager.removeView(this)
                    } catch (e: java.lang.Exception) {
                    }
                }
                // Runs whether or not the view was deleted, and exceptions are swallowed when the
                // overlay is not attached.
                try {
                    removeTargetShown = false
                    windowManager.removeView(removeTarget)
                } catch (e: java.lang.Exception) {
                }
                // A press under 120 ms counts as a tap. It scans up to 20 running tasks and moves
                // the first one whose top activity is in this package to the front.
                if (System.currentTimeMillis() - downTime < 120) {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    for (task in am.getRunningTasks(20)) {
                        if (task.topActivity?.packageName == context.packageName) {
                            am.moveTaskToFront(task.id, 0)
                            break
                        }
                    }
                }
            }
        }
        // Every event is consumed while draggable, so FrameLayout's own click handling never sees
        // them.
        return true
    }


    /**
     * Treats y as the distance from the top. With screenHeight 2000, 100dp = 300 px and height
     * 200, it is true once y exceeds 1500.
     */
    fun isOverRemoveZone(): Boolean {
        return (layoutParams as WindowManager.LayoutParams).y + height > screenHeight - 100.dpToPxInt
    }

}
