/*
 * Shows a full-screen action menu for one song. initData reads the song and an optional
 * MenuItemConfig from the arguments, binds the song into the layout, and shows or hides the four
 * rows. initViews then attaches an index-tagged click listener to each row. The nullable lambda
 * fields hold per-action callbacks that the owner can set.
 */
package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.View
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import ui.binding.FragmentPlayItemMenuDialogBinding
import java.io.Serializable
import javax.inject.Inject
import app.play.listener.PlayItemMenuActionListener
import app.play.listener.PlayItemMenuClickListener
import user.UserManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayItemMenuDialogFragment : Hilt_PlayItemMenuDialogFragment<FragmentPlayItemMenuDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_play_item_menu_dialog



    override fun isFullScreen(): Boolean = true

    var songInfo: SongInfo? = null
    @Inject
    lateinit var userManager: UserManager
    @JvmField var onPlayNext: (() -> Unit)? = null
    @JvmField var onAddToPlaylist: (() -> Unit)? = null
    @JvmField var onShare: (() -> Unit)? = null
    @JvmField var onDelete: (() -> Unit)? = null

    override fun initData() {
        // The nullable cast gives null when the arguments or the key are missing, but a stored
        // value of another type throws ClassCastException.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        binding.setSongInfo(songInfo)
        val menuItemConfig = arguments?.getSerializable("menuItemConfig") as MenuItemConfig?
        if (menuItemConfig != null) {
            binding.tvPlay.visibility = if (menuItemConfig.showFirstItem) View.VISIBLE else View.GONE
            binding.tvAddPlaylist.visibility = if (menuItemConfig.showSecondItem) View.VISIBLE else View.GONE
            binding.tvShare.visibility = if (menuItemConfig.showThirdItem) View.VISIBLE else View.GONE
            binding.tvDelete.visibility = if (menuItemConfig.showFourthItem) View.VISIBLE else View.GONE
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.tvPlay.setOnClickListener(PlayItemMenuClickListener(this, 0))
        binding.tvAddPlaylist.setOnClickListener(PlayItemMenuActionListener(this, 0))
        binding.tvShare.setOnClickListener(PlayItemMenuClickListener(this, 1))
        binding.tvDelete.setOnClickListener(PlayItemMenuActionListener(this, 1))
    }

    /**
     * Serializable so it can travel in the arguments Bundle. By default the first three rows are
     * shown and the fourth is hidden. Only the second and fourth flags are var, so the first and
     * third are always true.
     */
    class MenuItemConfig : Serializable {
        val showFirstItem = true
        var showSecondItem = true
        val showThirdItem = true
        var showFourthItem = false
    }

    companion object {
        const val defaultIndex = 0
    }
}
