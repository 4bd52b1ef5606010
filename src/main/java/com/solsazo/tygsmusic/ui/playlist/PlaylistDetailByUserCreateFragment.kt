/*
 * Shows one playlist the user created, with its details, intro and songs. initData reads
 * playlistId from the arguments and calls loadPlaylistDetail; only a successful detail load binds
 * the data, sets the intro buttons and then calls loadSongs, so songs are never requested before
 * the detail arrives. playlistId and playlistDetail are the shared state: both loads and the share
 * item read the id, and the edit item reads the loaded detail. Two bus events are observed with
 * helper observers that receive the fragment.
 */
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
import android.widget.TextView
import app.common.loadShareMsg
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.NavigationUtils
import ui.binding.PlaylistDetailLayoutBinding
import ui.listeners.AlertDialog
import events.PlaylistEventObserver
import observers.SongEventObserver
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailByUserCreateFragment : Hilt_PlaylistDetailByUserCreateFragment<PlaylistDetailLayoutBinding>() {

    /**
     * Null only when the fragment has no arguments, because Bundle.getInt returns 0 for a missing
     * key. While it is null, both load methods return at once and the share item does nothing.
     */
    @JvmField var playlistId: Int? = null
    /**
     * Set only by a successful detail load; the edit menu item does nothing while it is null, so
     * choosing edit before the load finishes is ignored.
     */
    @JvmField var playlistDetail: PlaylistDetailInfo? = null
    @JvmField var menuDialog: PlaylistMenuDialogFragment? = null
    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail_by_user_create
    override fun getAdUnitId(): String = "ca-app-pub-0000000000000000/0000000000"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The retry button and the add-intro button get the same listener type, built with the
        // fragment and told apart only by the second argument (0 here, 1 below).
        mBinding.stateLayout.setOnRetryClickListener(PlaylistDetailEditClickListener(this, 0))
        // Every song row's item menu is built from this config, with its fourth item switched on.
        songAdapter.menuCallback = PlayItemMenuDialogFragment.MenuItemConfig().apply {
            showFourthItem = true
        }
        // A song click opens a confirmation dialog with the delete prompt. OK hands the fragment
        // and the clicked song to ConfirmAddSongAction. Both listeners force-unwrap the value they
        // receive, so they throw if it is null.
        songAdapter.onSongClick = { song ->
            AlertDialog.AlertDialogBuilder(requireContext()).apply {
                setContent(requireContext().getString(R.string.delete_ask))
                okText.setText(requireContext().getString(R.string.dialog_ok))
                cancelText.setText(requireContext().getString(R.string.dialog_cancel))
                setOkListener { ConfirmAddSongAction(this@PlaylistDetailByUserCreateFragment, song)(it!!) }
                setCancelListener { DismissDialogAction4(it!!) }
            }.build().show()
        }
        mBinding.actionBar.actionContainer.setOnClickListener(PlaylistDetailMenuClickListener(this, 0))
        mBinding.addIntroButton.setOnClickListener(PlaylistDetailEditClickListener(this, 1))
        mBinding.menuButton.setOnClickListener(PlaylistDetailMenuClickListener(this, 1))
        // Shows the whole intro, trimmed, in a dialog, which is the only way to read it once the
        // intro view cuts it off.
        mBinding.tvMoreIntro.setOnClickListener {
            AlertDialog.AlertDialogBuilder(requireContext()).apply {
                setContent(mBinding.introView.text.toString().trim())
                okText.setText(requireContext().getString(R.string.dialog_ok))
                cancelText.setText("")
                setOkListener { DismissDialogAction2(it!!) }
                setCancelListener { DismissDialogAction3(it!!) }
            }.build().show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        playlistId = arguments?.getInt("playlistId")
        loadPlaylistDetail()
        // Both observers are bound to the fragment's lifecycle, not the view's, and each is given
        // the fragment plus a code.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this, PlaylistEventObserver(this, (0x5).toInt()))
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").observe(this, SongEventObserver(this, (0x3).toInt()))
    }

    fun loadPlaylistDetail() {
        if (playlistId == null) return
        // onSuccess and onError are set on the returned object after the request is created, and
        // each run of this method makes a new one.
        val callback = netViewModel.userPlaylistDetail(playlistId!!)
        callback.onSuccess = { data ->
            playlistDetail = data
            mBinding.detailInfo = data
            mBinding.executePendingBindings()
            mBinding.introView.post {
                // The "more" button shows only while the intro's last line is ellipsized.
                val layout = mBinding.introView.layout
                // Runs in post so the TextView has a layout, which is null before measuring and
                // then counts as 0. For example, if a five-line intro is cut to three lines, line
                // index 2 has an ellipsis count above 0 and the button shows.
                val ellipsisCount = layout?.getEllipsisCount(mBinding.introView.lineCount - 1) ?: 0
                mBinding.tvMoreIntro.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
            }
            if (data.intro.isNullOrEmpty()) {
                mBinding.addIntroButton.visibility = View.VISIBLE
            } else mBinding.addIntroButton.visibility = View.GONE

            loadSongs()
        }
        callback.onError = { _, msg ->
            UiUtils.showToast(msg)
        }
    }

    fun loadSongs() {
        if (playlistId == null) return
        // The loading state shows first. Success switches to content, then to empty when there are
        // no records, so an empty playlist ends on the empty view.
        mBinding.stateLayout.showLoading()
        val callback = netViewModel.userPlaylistSongCall(playlistId!!, 1, -1)
        callback.onSuccess = { data ->
            mBinding.stateLayout.showContent()
            songAdapter.setList(data.records)
            if (data.records.isEmpty()) mBinding.stateLayout.showEmpty()
            mBinding.songs = songAdapter.data
        }
        // Only song failures switch the state layout to error; that error view's retry uses the
        // listener set in initView.
        callback.onError = { _, msg ->
            mBinding.stateLayout.showError()
            UiUtils.showToast(msg)
        }
    }

    /**
     * Handles the playlist menu by view id. Any id other than the three below does nothing.
     */
    class PlaylistMenuClickHandler(
        val fragment: PlaylistDetailByUserCreateFragment
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            when (view.id) {

                // Deleting needs a confirmation. OK is handled by DeletePlaylistDialogHandler with
                // the fragment, and cancel force-unwraps its value just as the song dialog does.
                R.id.tv_delete_playlist -> {
                    AlertDialog.AlertDialogBuilder(fragment.requireContext()).apply {
                        setContent(fragment.requireContext().getString(R.string.delete_ask))
                        okText.setText(fragment.requireContext().getString(R.string.dialog_ok))
                        cancelText.setText(fragment.requireContext().getString(R.string.dialog_cancel))
                        setOkListener(DeletePlaylistDialogHandler(fragment))
                        setCancelListener { DismissDialogAction1(it!!) }
                    }.build().show()
                }

                R.id.tv_edit_playlist -> {
                    val activity = fragment.requireActivity()
                    // Does nothing if the detail has not loaded yet; the detail object is passed to
                    // the edit screen as a Serializable.
                    val pl = fragment.playlistDetail ?: return
                    NavigationUtils.navigate(activity,
                        R.id.action_to_playlistDetailEditFragment,
                        Bundle().apply { putSerializable("playlistDetailInfo", pl) }
                    )
                }

                // Sharing runs only when playlistId is set. It passes the view model and the id to
                // loadShareMsg.
                R.id.tv_share_playlist -> {
                    fragment.playlistId?.let { id ->
                        fragment.loadShareMsg(fragment.netViewModel, id, ((0x5).toInt()))
                    }
                }
            }
        }
    }
}

/** The binding's names for this layout's views: multiple_view, tv_edit_intro and iv_menu. */
private val PlaylistDetailLayoutBinding.stateLayout get() = statusViewContainer
/**
 * These names exist only for readability; the binding fields they return are named after other
 * views.
 */
private val PlaylistDetailLayoutBinding.addIntroButton get() = durationView
private val PlaylistDetailLayoutBinding.menuButton get() = shareButton
/** The "more" button after the intro; the binding has no field of its own for tv_more_intro. */
private val PlaylistDetailLayoutBinding.tvMoreIntro: TextView
    get() = root.findViewById<TextView>(R.id.tv_more_intro)!!
