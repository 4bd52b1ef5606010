/*
 * Provides a floating overlay view, owned by MediaPlayService, that the user can drag around the
 * screen. ACTION_DOWN records the touch point and the time. Each ACTION_MOVE shifts the window
 * position by the finger's movement, kept on screen. It also shows a full-width strip at the
 * bottom, which turns to its delete background while the view's bottom edge is inside the remove
 * zone. ACTION_UP or ACTION_CANCEL removes the strip. It also removes this view itself if released
 * in the zone, and a press shorter than 120 ms brings the app's task to the front. The last raw
 * point, the press time and removeViewShown carry state from one event to the next.
 */
package ui.listeners

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.service.MediaPlayService
import app.common.UiUtils

class FloatingRemoveView(context: MediaPlayService) : FrameLayout(context, null) {
    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * These are the raw screen coordinates of the previous event. Each move is measured from them.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private val movable = true
    private var pressTime: Long = 0
    private var removeView: View? = null
    /**
     * Screen sizes are read once, on first use, and then cached for the life of this view.
     */
    private val screenWidthLazy = lazy(ScreenWidthProvider)
    private val screenHeightLazy = lazy(ScreenHeightProvider)
    private var removeViewShown: Boolean = false
    private val screenHeight: Int get() = screenHeightLazy.value
    private val screenWidth: Int get() = screenWidthLazy.value

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (!movable) {
            return super.onTouchEvent(motionEvent)
        }
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = motionEvent.rawX.toInt()
                lastRawY = motionEvent.rawY.toInt()
                pressTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                //移动手指时调整悬浮窗口位置
                val tempRawX = motionEvent.rawX.toInt()
                val tempRawY = motionEvent.rawY.toInt()
                // The cast requires this view to be attached through WindowManager with
                // WindowManager.LayoutParams.
                val params = layoutParams as WindowManager.LayoutParams
                // Example: params.x is 900 and the finger moves from raw x 500 to 550, so paramsX
                // becomes 950.
                var paramsX = params.x - (lastRawX - tempRawX)
                var paramsY = params.y - (lastRawY - tempRawY)
                if (paramsX < 0) {
                    paramsX = 0
                }
                // Example: with screenWidth 1080 and width 200, an x of 950 is clamped to 880,
                // keeping the whole view on screen.
                if (paramsX > screenWidth - width) {
                    paramsX = screenWidth - width
                }
                if (paramsY < 0) {
                    paramsY = 0
                }
                if (paramsY > screenHeight - height) {
                    paramsY = screenHeight - height
                }
                params.x = paramsX
                params.y = paramsY
                windowManager.updateViewLayout(this, params)
                lastRawX = tempRawX
                lastRawY = tempRawY
                if (!removeViewShown) {
                    removeViewShown = true
                    if (removeView == null) {
                        removeView = LayoutInflater.from(context)
                            .inflate(R.layout.view_ytb_floting_remove, null, false)
                    } else {
                        // A strip that already has a parent is detached first, since adding a view
                        // that is already attached fails.
                        if (removeView?.parent != null) {
                            try {
                                removeViewShown = false
                                windowManager.removeView(removeView)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The strip is full width and 120 dp tall. It uses TYPE_PHONE before Android O
                    // and TYPE_APPLICATION_OVERLAY from O on, and it never takes focus.
                    val rmParams = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        UiUtils.dpToPxInt(120),
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            WindowManager.LayoutParams.TYPE_PHONE
                        } else {
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        },
                        (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR),
                        PixelFormat.TRANSLUCENT)
                    rmParams.gravity = Gravity.BOTTOM
                    try {
                        windowManager.addView(removeView, rmParams)
                    } catch (e: Exception) {
                    }
                }
                // The background swap gives feedback that releasing now will remove the view.
                if (isInRemoveZone) {
                    removeView?.apply {
                        this.findViewById<View>((R.id.fl_remove_view))?.apply {
                            setBackgroundResource((R.drawable.shape_ytb_remove_view_delete_bg))
                        }
                    }
                } else {
                    removeView?.apply {
                        this.findViewById<View>((R.id.fl_remove_view))?.apply {
                            setBackgroundResource((R.drawable.shape_ytb_remove_view_default_bg))
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Removal exceptions are swallowed, so a view that is already detached does not
                // crash the touch handler.
                if (isInRemoveZone) {
                    try {
                        windowManager.removeView(this)
                    } catch (e: Exception) {
                    }
                }
                try {
                    removeViewShown = false
                    windowManager.removeView(removeView)
                } catch (e: Exception) {
                }
                // Example: ACTION_DOWN at 1000 ms and ACTION_UP at 1080 ms give 80 ms, which
                // counts as a tap.
                val clickTime = System.currentTimeMillis() - pressTime
                if (clickTime < 120) {
                    val manager = context.getSystemService(
                        Context.ACTIVITY_SERVICE) as ActivityManager
                    // Up to 20 running tasks are scanned. The first whose top activity belongs to
                    // this package is brought to the front.
                    val runningTaskInfo = manager.getRunningTasks(20)
                    for (taskInfo in runningTaskInfo) {
                        if (taskInfo.topActivity?.packageName == context.packageName) {
                            manager.moveTaskToFront(taskInfo.id, 0)
                            break
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * True when the bottom edge, y plus height, lies below the screen height minus 100 dp.
     * Example: height 150 and y 1700 give 1850. On a 1920 px screen where 100 dp is 300 px, that
     * is past 1620, so the view is in the zone.
     */
    val isInRemoveZone: Boolean get() = this.height + (layoutParams as WindowManager.LayoutParams).y > screenHeight - UiUtils.dpToPxInt(100)
}
