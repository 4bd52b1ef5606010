/*
 * Drives the player bottom sheet's slide animation. Each slide offset is eased and then used to
 * fade the compact play bar out, fade the player view in and post UI events that depend on a
 * first-load flag. The same offset morphs a container from the play bar's line view toward the
 * player view's position and size. State is read from the binding and the two view models, and the
 * callback itself stores nothing between slides.
 */
package app.play.listener

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import app.netcall.UiStateViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.tygsmusic.logic.vm.PlayViewModel

import ui.binding.PlayDetailBinding

class PlayBarSlideCallback (private val binding: PlayDetailBinding,private val mainViewModel:UiStateViewModel,
                            private val playViewModel: PlayViewModel) :   BottomSheetBehavior.BottomSheetCallback(){

    /**
     * After a 200 ms delay, lays the container out at the collapsed end (fraction 0), matching the
     * line view's bounds.
     */
    init {
        binding.adContainer.postDelayed({
            updatePlaceholderBounds(0f)
        }, 200)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The default AccelerateInterpolator squares its input, so a slide offset of 0.5 becomes
        // 0.25.
        val offset = AccelerateInterpolator().getInterpolation(slideOffset)
        if ((0 <= offset && offset <= 0.6) ) {
            updatePlayBarAlpha(offset)
        }
        // The player view fades in over eased offsets 0.4 to 1; at 0.7 its alpha is (0.7 - 0.4) /
        // 0.6 = 0.5.
        if (0.4 <= offset && offset <= 1.0) {
            playViewModel.playerView?.alpha = (offset - 0.4f) / 0.6f
        }
        // Above 0.6 the play bar is pinned fully transparent and gone.
        if (offset > 0.6) {
            updatePlayBarAlpha(0.6f)
            if(mainViewModel.firstLoad) {
                mainViewModel.reportResult.postValue(null)
            }


        }
        if (offset < 0.4) {
            playViewModel.playerView?.alpha =  0f
            if(!mainViewModel.firstLoad) {
                mainViewModel.commentResult.postValue(null)
            }
        }

        updatePlaceholderBounds(offset)

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    /**
     * Alpha falls linearly from 1 at offset 0 to 0 at offset 0.6; at 0.3 it is 0.5, and only an
     * alpha of exactly 0 hides the bar.
     */
    private fun updatePlayBarAlpha(offset: Float) {
        val playBar = binding.detailTitleLayout.wlContainer
        playBar.alpha = 1f - offset / 0.6f
        if (playBar.alpha != 0f) {
            playBar.visibility = View.VISIBLE
        } else {
            playBar.visibility = View.GONE
        }


    }


    /**
     * Nothing moves until viewLive holds a view. Each of left, top, width and height is source +
     * (destination - source) * fraction, truncated to an Int. For example, with a left margin of
     * 16, a player x of 216 and a fraction of 0.5, the new left margin is 116.
     */
    private fun updatePlaceholderBounds(offsetFraction: Float) {
        val playBarView: View = binding.detailTitleLayout.vLine


        val imagePlayer: View = playViewModel.viewLive.value?:return

        val position = IntArray(2)
        imagePlayer.getLocationInWindow(position)

        var viewGroupLayoutParams = playBarView.layoutParams
        val mlp1 = viewGroupLayoutParams as? ViewGroup.MarginLayoutParams
        val placeholderSourceLeft = mlp1?.leftMargin?:0
        val placeholderSourceTop = playBarView.top
        val locationX = position[0]
        val locationY = position[1]
        val sourceWidth = playBarView.width
        val destinationWidth = imagePlayer.width
        val sourceHeight = playBarView.height
        val destinationHeight = imagePlayer.height



        val layoutParams =
            binding.ytbContainer.layoutParams as FrameLayout.LayoutParams
        val newLeftMargin = placeholderSourceLeft + ((locationX - placeholderSourceLeft) * offsetFraction).toInt()
        val newTopMargin = placeholderSourceTop + ((locationY - placeholderSourceTop) * offsetFraction).toInt()
        layoutParams.setMargins(newLeftMargin, newTopMargin, 0, 0)
        layoutParams.width = sourceWidth + ((destinationWidth - sourceWidth) * offsetFraction).toInt()
        layoutParams.height = sourceHeight + ((destinationHeight - sourceHeight) * offsetFraction).toInt()
        binding.ytbContainer.layoutParams = layoutParams

    }

}
