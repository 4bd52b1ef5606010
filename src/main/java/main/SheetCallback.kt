/*
 * Links the bottom bar's position to the player sheet's slide.
 */
package main

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.tygsmusic.ui.MainActivity

/**
 * Follows the player sheet: the bottom navigation slides out as the sheet opens and back as it
 * closes.
 */
class SheetCallback(private val activity: MainActivity) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Only the slide offset matters here, so state changes need no work.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val bar = activity.mBinding.bottomBar
        // Offsets below 0 (hiding) are clamped to 0, so the bar stays put. For example, 0.5 on a
        // 56 px bar moves it 28 px down.
        bar.translationY = bar.height * slideOffset.coerceIn(0f, 1f)
    }
}
