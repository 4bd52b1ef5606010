/*
 * A full-screen menu dialog for a playlist. Its edit and delete rows go to
 * PlaylistMenuClickListener with codes 0 and 1, and its share row goes to ClickHandler with code
 * 23.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import app.playlist.action.PlaylistMenuClickListener
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.TripleTextBinding

/**
 * 歌单菜单弹窗
 */

@AndroidEntryPoint
class PlaylistMenuDialogFragment(
) : Hilt_PlaylistMenuDialogFragment<TripleTextBinding>() {
    @JvmField var clickListener: ((View) -> Unit)? = null

    override fun isFullScreen(): Boolean =
        true

    override fun getLayoutId(): Int =
        R.layout.fragment_playlist_menu_dialog

    override fun initData() {}

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.tvEditPlaylist.setOnClickListener(PlaylistMenuClickListener(this, 0))
        binding.tvSharePlaylist.setOnClickListener(ClickHandler(this, 23))

        binding.tvDeletePlaylist.setOnClickListener(PlaylistMenuClickListener(this, 1))

    }

}
