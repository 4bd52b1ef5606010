/*
 * Static helpers that size a video slot, fill a layout with a text ad and hide the keyboard on
 * touch; each works on the view it is given and keeps no state.
 */
package util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * View helpers of the player sheet.
 */
object ViewUtils {

    /**
     * Gives a video placeholder the 16:9 height of the screen width, so the video moved onto it
     * keeps its shape.
     */
    @JvmStatic
    fun setChildViewHeight(view: View, activity: Activity) {
        // A view with no layout params yet is left alone.
        val params = view.layoutParams ?: return
        // Integer math: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607, the fraction dropped.
        params.height = activity.resources.displayMetrics.widthPixels * 9 / 16
        // Assigning the params back requests a new layout; changing the object alone would not.
        view.layoutParams = params
    }

    /**
     * Asks for a text ad for [layout]; a loaded ad's headline is added to the layout as a line of
     * text. Without a fill the layout stays as it is.
     */
    @JvmStatic
    fun setAdMobTextAdLayout(activity: Activity?, adUnitId: String, layout: ViewGroup) {
        // No activity or an empty id sends no request.
        if (activity == null || adUnitId.isEmpty()) return
        // Every loaded ad adds another TextView, so calling this again on the same layout stacks
        // lines.
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { ad ->
                layout.addView(TextView(activity).apply { text = ad.headline })
            }
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Touching [view] hides the soft keyboard of [fragment]'s window; the touch itself is not
     * consumed.
     */
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun hideKeyboardOnTouch(fragment: Fragment, view: View) {
        view.setOnTouchListener { v, _ ->
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            // Returning false lets the view handle the touch as usual, so a click still fires.
            false
        }
    }
}
