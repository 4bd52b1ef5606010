/*
 * Full-screen menu for the play page, whose buttons show notice dialogs, open a sleep-timer picker
 * or share the playing song. Each button logs its click and then dismisses the menu.
 */
package com.solsazo.tygsmusic.ui.play

import app.common.AnalyticsLogger
import android.app.Dialog
import android.content.Intent
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import android.os.Bundle
import android.view.View
import ui.binding.SongShareBindingBase
import com.hwscstudio.oldmusic.R
import dagger.hilt.android.AndroidEntryPoint
import com.solsazo.tygsmusic.MusicApp
import ui.listeners.AlertDialog

/** 播放页更多功能菜单 */
@AndroidEntryPoint
class PlayDetailMenuDialogFragment : Hilt_PlayDetailMenuDialogFragment<SongShareBindingBase>() {
    private var countdownDialog: PlayCountdownChooseDialogFragment? = null
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_play_detail_menu_dialog

    override fun initData() {
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // The share button is shown unless shareEnable is explicitly false; absent arguments or an
        // absent key leave it visible.
        if (this.arguments?.getBoolean("shareEnable") ?: true) {
            binding.tvShare.visibility = View.VISIBLE
        } else {
            binding.tvShare.visibility = View.GONE
        }
        binding.tvSongIntro.setOnClickListener {
            val builder = AlertDialog.AlertDialogBuilder(requireContext())
            builder.setContent(getString(R.string.song_no_intro))
            builder.okText.text = getString(R.string.i_know)
            // Emptying the cancel text leaves one acknowledge button, and both listeners only
            // dismiss the notice.
            builder.cancelText.text = ""
            builder.setOkListener { (it as? Dialog)?.dismiss() }
            builder.setCancelListener { (it as? Dialog)?.dismiss() }
            builder.build().show()
            AnalyticsLogger.logClick(null, "play_detail_menu_intro")
            dismiss()
        }
        binding.tvPlayTv.setOnClickListener {
            val builder = AlertDialog.AlertDialogBuilder(requireContext())
            builder.setContent(getString(R.string.play_on_tv_download))
            builder.okText.text = getString(R.string.i_know)
            builder.cancelText.text = ""
            builder.setOkListener { (it as? Dialog)?.dismiss() }
            builder.setCancelListener { (it as? Dialog)?.dismiss() }
            builder.build().show()
            AnalyticsLogger.logClick(null, "play_detail_menu_tv")
            dismiss()
        }
        binding.tvCountdown.setOnClickListener {
            // A new picker is created only when the previous one is not currently added, so
            // repeated taps do not stack pickers.
            if (countdownDialog?.isAdded != true) {
                countdownDialog = PlayCountdownChooseDialogFragment()
                // The chosen value is passed to the countdown service as milliseconds; if that
                // service is null, the choice does nothing.
                countdownDialog?.onChoose = { millis -> MusicApp.countDownService?.start(millis.toLong()) }
                // Shown on the parent's manager so the picker stays open after this menu dismisses
                // just below.
                countdownDialog?.show(parentFragmentManager, "PlayCountdownChooseDialogFragment")
            }
            AnalyticsLogger.logClick(null, "play_detail_menu_countdown")
            dismiss()
        }
        // With no playing song nothing is shared; a null title becomes an empty string in front of
        // the link, which is built from dataPlayUrl.
        binding.tvShare.setOnClickListener {
            // Shares the playing song's video link through the system share sheet.
            PlayViewModel.getPlayingSong()?.let { song -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${song.title ?: ""} https://www.youtube.com/watch?v=${song.dataPlayUrl}"), getString(R.string.app_name))) }
            AnalyticsLogger.logClick(null, "play_detail_menu_share")
            dismiss()
        }
    }

    companion object
}
