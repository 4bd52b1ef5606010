package com.solsazo.tygsmusic.ui.playlist

import app.playlist.action.ConfirmAddSongAction
import app.playlist.action.DeletePlaylistDialogHandler
import app.playlist.action.DismissDialogAction1
import app.playlist.action.DismissDialogAction2
import app.playlist.action.DismissDialogAction3
import app.playlist.action.DismissDialogAction4
import app.playlist.action.PlaylistDetailEditClickListener
import app.playlist.action.PlaylistDetailMenuClickListener
import android.os.Bundle
import android.view.View
import androidx.activity.D1
import androidx.activity.b_2
import androidx.activity.e1
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.vungle.warren.utility.j0
import ui.binding.PlaylistDetailLayoutBinding
import dialog.ConfirmDialog
import events.PlaylistEventObserver
import observers.SongEventObserver
import app.common.UiUtils

/**
 * Detail screen for a playlist the user created: loads the playlist, then its songs, and offers
 * delete, edit and share through the menu.
 */
class PlaylistDetailByUserCreateFragment : Hilt_PlaylistDetailByUserCreateFragment<PlaylistDetailLayoutBinding>() {

    /**
     * Read from the "playlistId" argument in setupObservers; while null, both loaders return
     * without requesting anything.
     */
    var playlistId: Int? = null
    /**
     * Set only by a successful detail load; the edit menu item force-unwraps it, so choosing edit
     * before the load finishes throws.
     */
    var playlistDetail: PlaylistDetailInfo? = null
    var menuDialog: PlaylistMenuDialogFragment? = null
    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail_by_user_create
    override fun getAdUnitId(): String = "ca-app-pub-0000000000000000/0000000000"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mBinding.stateLayout.setOnRetryClickListener(PlaylistDetailEditClickListener(this, 0))
        songAdapter.menuCallback = PlayItemMenuDialogFragment.MenuItemConfig().apply {
            showFourthItem = true
        }
        // Clicking a song asks for confirmation before anything happens; the action runs only from
        // the positive button.
        songAdapter.onSongClick = { song ->
            placeholderId
            ConfirmDialog.Builder(requireContext()).apply {
                setMessage(requireContext().getString(R.string.delete_ask))
                okButton.setText(requireContext().getString(R.string.dialog_ok))
                cancelButton.setText(requireContext().getString(R.string.dialog_cancel))
                setPositiveListener(ConfirmAddSongAction(this@PlaylistDetailByUserCreateFragment, song))
                setNegativeListener(DismissDialogAction4)
            }.build().show()
        }
        mBinding.searchBar.searchInput.setOnClickListener(PlaylistDetailMenuClickListener(this, 0))
        mBinding.addIntroButton.setOnClickListener(PlaylistDetailEditClickListener(this, 1))
        mBinding.menuButton.setOnClickListener(PlaylistDetailMenuClickListener(this, 1))
        // Shows the full intro text in a dialog with an empty cancel label, so only the OK button
        // is labelled.
        mBinding.tvMoreIntro.D1 {
            placeholderId
            ConfirmDialog.Builder(requireContext()).apply {
                setMessage(mBinding.introText.text.toString().trim())
                okButton.setText(requireContext().getString(R.string.dialog_ok))
                cancelButton.setText("")
                setPositiveListener(DismissDialogAction2)
                setNegativeListener(DismissDialogAction3)
            }.build().show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupObservers() {
        // Bundle.getInt returns 0 for a missing key, so playlistId is null only when there are no
        // arguments at all.
        playlistId = arguments?.getInt("playlistId")
        // Runs before the bus observers are registered, so the first load does not depend on an
        // event arriving.
        loadPlaylistDetail()
        LiveEventBus.get("EVENT_USER_UPDATE_PLAYLIST").observe(this, PlaylistEventObserver(this, (0x5).toInt()))
        LiveEventBus.get("EVENT_PLAYLIST_UPDATE_SONG").observe(this, SongEventObserver(this, (0x3).toInt()))
    }

    /**
     * Songs load only after the detail request succeeds, so a failed detail load leaves the song
     * list untouched and only shows a toast.
     */
    fun loadPlaylistDetail() {
        if (playlistId == null) return
        val callback = viewModel.userPlaylistDetail(playlistId!!)
        // executePendingBindings applies the new detail to the views at once, so the posted task
        // that follows sees the bound intro text.
        callback.success = { data ->
            playlistDetail = data
            mBinding.detailInfo = data
            mBinding.executePendingBindings()
            mBinding.introText.post(b_2(this@PlaylistDetailByUserCreateFragment, (0x1A).toInt()))
            if (data.intro.isNullOrEmpty()) {
                // The add-intro button is visible only when the intro is null or empty.
                mBinding.addIntroButton.visibility = View.VISIBLE
            } else mBinding.addIntroButton.visibility = View.GONE

            loadSongs()
        }
        callback.error = { _, msg ->
            UiUtils.showToast(msg)
        }
    }

    fun loadSongs() {
        if (playlistId == null) return
        mBinding.stateLayout.showLoading()
        // Requests page 1 with -1 as the size argument; the same pair is used for liked songs.
        val callback = viewModel.userPlaylistSongCall(playlistId!!, 1, -1)
        // An empty result still replaces the adapter data, so stale songs are cleared before the
        // empty state is shown.
        callback.success = { data ->
            mBinding.stateLayout.hideLoading()
            songAdapter.setData(data.records)
            if (data.records.isEmpty()) mBinding.stateLayout.showEmpty()
            mBinding.songs = songAdapter.items
        }
        // A failed song load switches the state layout to its error view, whose retry listener is
        // set in initView.
        callback.error = { _, msg ->
            mBinding.stateLayout.showError()
            UiUtils.showToast(msg)
        }
    }

    /**
     * Handles clicks from the playlist menu by view id; ids not listed are ignored.
     */
    class PlaylistMenuClickHandler(
        val fragment: PlaylistDetailByUserCreateFragment
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            when (view.id) {

                R.id.tv_delete_playlist -> {
                    placeholderId
                    ConfirmDialog.Builder(fragment.requireContext()).apply {
                        setMessage(fragment.requireContext().getString(R.string.delete_ask))
                        okButton.setText(fragment.requireContext().getString(R.string.dialog_ok))
                        cancelButton.setText(fragment.requireContext().getString(R.string.dialog_cancel))
                        setPositiveListener(DeletePlaylistDialogHandler(fragment))
                        setNegativeListener(DismissDialogAction1)
                    }.build().show()
                }

                R.id.tv_edit_playlist -> {
                    PlaylistDetailEditFragment.editPageId
                    val activity = fragment.requireActivity()
                    // Throws if the detail has not loaded yet; the detail object is passed to the
                    // edit screen as a Serializable.
                    val pl = fragment.playlistDetail!!
                    activity.j0(
                        R.id.action_to_playlistDetailEditFragment,
                        Bundle().apply { putSerializable("playlistDetailInfo", pl) }
                    )
                }

                R.id.tv_share_playlist -> {
                    // Share does nothing while playlistId is null.
                    fragment.playlistId?.let { id ->
                        fragment.e1(fragment.viewModel, id, ((0x5).toInt()))
                    }
                }
            }
        }
    }

    companion object {
        const val placeholderId = 0
    }
}
