/*
 * Shows a two-page guide. A progress view stays up until the guide view model's song list arrives,
 * and then one SongFragment per song is placed in a ViewPager. The list is taken from the current
 * LiveData value, or from an observer if no value exists yet, and showSongs acts only on exactly
 * two songs. updateIndicator keeps currentPosition, the two indicator colors and the button label
 * in step. The next button either moves to page 1 or finishes with a fade, and back presses are
 * ignored.
 */
package com.solsazo.tygsmusic.ui.guide

import ad.ActivityGuideSongBinding
import ad.FragmentGuideSongBinding
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.GuideSongInfo
import com.solsazo.tygsmusic.logic.vm.guideViewModel
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper
import sd.PageChangeListener

@AndroidEntryPoint
class GuideSongActivity : BaseActivity<ActivityGuideSongBinding>() {

    /**
     * Tracks the indicator's page; the next button reads it to choose between paging forward and
     * finishing.
     */
    var currentPosition: Int = 0

    override fun initViews() {
        StatusBarHelper.with(this).apply {
            barParams.statusBarColor = Color.BLACK
        }.init()

        binding.progressView.show()

        // bind action
        binding.viewPager.registerOnPageChangeCallback(
            PageChangeListener(this),
        )
        binding.nextButton.setOnClickListener {
            // On page 0 the button moves to the second page; from any other page it leaves the
            // guide.
            if (currentPosition == 0) {
                binding.viewPager.currentItem = 1
            } else {
                finish()
            }
        }

        // Starts with the first page's look: the first indicator opaque and the label for the next
        // step.
        updateIndicator(START_POSITION)
    }

    override fun initData() {
        // A list already loaded is shown at once; otherwise an observer tied to this activity's
        // lifecycle shows it when it arrives.
        val oldData = MusicApp.guideViewModel.songs.value
        if (oldData == null) {
            MusicApp.guideViewModel.songs.observe(this) {
                showSongs(it)
            }
        } else {
            showSongs(oldData)
        }
    }

    fun isFullScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide_song
    }

    /**
     * Back is ignored, so the next button is the only way to leave.
     */
    override fun onBackPressed() {
        return
    }

    fun showSongs(list: List<GuideSongInfo>) {
        // Any other size, such as an empty list, returns early; the progress view stays visible
        // and no adapter is set.
        if (list.size != 2) {
            return
        }

        binding.progressView.hide()

        // set adapter
        val fragments = arrayListOf(
            SongFragment().apply {
                // Each page receives its song in its arguments under REQUEST_INDEX, and
                // SongFragment reads it back in initView.
                arguments = bundleOf(
                    SongFragment.REQUEST_INDEX to list[0],
                )
            },
            SongFragment().apply {
                arguments = bundleOf(
                    SongFragment.REQUEST_INDEX to list[1],
                )
            },
        )

        binding.viewPager.adapter = GuideSongPagerAdapter(
            fragmentActivity = this,
            data = fragments,
        )
    }

    fun updateIndicator(position: Int) {
        currentPosition = position

        // Colors are ARGB hex: the active bar is opaque white and the other is white with a low
        // alpha.
        if (position == 0) {
            binding.firstIndicator.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            binding.secondIndicator.setBackgroundColor(Color.parseColor("#33FFFFFF"))
            binding.nextButton.text = getString(R.string.next_step)
        } else {
            binding.firstIndicator.setBackgroundColor(Color.parseColor("#33FFFFFF"))
            binding.secondIndicator.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            binding.nextButton.text = getString(R.string.start_listen_music)
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish(), so a fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Shows one guide page, bound to the song passed in its arguments.
     */
    class SongFragment : BaseFragment<FragmentGuideSongBinding>() {

        lateinit var songInfo: GuideSongInfo

        override fun initView(view: View, savedInstanceState: Bundle?) {

            // Arguments must be set before the fragment is shown; requireArguments throws if none
            // exist, and the cast fails if the value is missing or not a GuideSongInfo.
            val data = requireArguments().getSerializable(REQUEST_INDEX)
            songInfo = data as GuideSongInfo

            // Hands the song to the layout's data binding variable.
            binding.songInfo = songInfo
        }

        override fun initData() {
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_guide_song
        }

        companion object {
            const val REQUEST_INDEX = "guideSongInfo"
        }
    }

    companion object {
        private const val START_POSITION = 0
    }
}
