package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.PlaylistClickListener
import callbacks.RecentPlaySongsHandler
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.playlist.adapter.PlaylistUserAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PlaylistMineBinding
import itemclicks.ItemClickListener
import javax.inject.Inject
import listeners.ItemListener
import observers.UserPlaylistUpdateObserver
import user.UserManager

@AndroidEntryPoint
class PlaylistFragment :
    BaseFragment<PlaylistMineBinding>() {

    @Inject
    lateinit var userManager: UserManager //登录态管理

    val userPlaylistAdapter = PlaylistUserAdapter(mutableListOf())

    val favoritePlaylistAdapter = PlaylistUserAdapter(mutableListOf())
    var createPlaylistDialog: PlaylistCreateDialogFragment? = null

    override val layoutId: Int
        get() = R.layout.fragment_playlist

    override fun initData() {
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this, UserPlaylistUpdateObserver(this, 7))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.run {
            //用户喜欢的歌、最近播放先显示为0，登录后在onResume中刷新

            leftPanel.coverView.setImageResource(R.drawable.icon_cover_like)
            leftPanel.titleView.text = getString(R.string.my_like_song)
            // Placeholder counts of 0 until refreshUserPlaylists fills in real values after login.
            leftPanel.countView.text = String.format(getString(R.string.playlist_num_unit), 0.toString())
            rightPanel.coverView.setImageResource(R.drawable.icon_cover_like)
            rightPanel.titleView.text = getString(R.string.recently_play_song)
            rightPanel.countView.text =
                String.format(getString(R.string.playlist_num_unit), 0.toString())

            favoriteLayout.binding.titleView.text = getString(R.string.user_create_playlist)
            favoriteLayout.binding.countView.text =
                String.format(getString(R.string.playlist_total_unit), 0.toString())

            mineLayout.binding.titleView.text = getString(R.string.user_save_playlist)
            mineLayout.binding.countView.text =
                String.format(getString(R.string.playlist_total_unit), 0.toString())
            mineLayout.binding.moreButton.visibility = View.GONE

            favoriteLayout.binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            favoriteLayout.binding.recyclerView.adapter = userPlaylistAdapter
            //为创建的歌单列表设置空布局，首次创建空布局时刷新列表
            val recyclerView = userPlaylistAdapter.t
            if (recyclerView != null) {
                val emptyView = LayoutInflater.from(recyclerView.context)
                    .inflate(R.layout.empty_playlist_self, recyclerView, false)
                // Item count taken before the empty view is installed; comparing against it
                // afterwards shows whether the empty view added a row.
                val itemCount = userPlaylistAdapter.itemCount
                val isNewLayout: Boolean
                // A wrapping FrameLayout is created once and reused; later passes only copy the
                // inflated view's width and height onto it.
                if (userPlaylistAdapter.o == null) {
                    val emptyLayout = FrameLayout(emptyView.context)
                    userPlaylistAdapter.o = emptyLayout
                    val layoutParams = emptyView.layoutParams
                    val params = if (layoutParams == null) {
                        null
                    } else {
                        ViewGroup.LayoutParams(layoutParams.width, layoutParams.height)
                    }
                    // With no layout params on the inflated view, the wrapper fills its parent in
                    // both directions.
                    emptyLayout.layoutParams = params ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    isNewLayout = true
                } else {
                    val layoutParams = emptyView.layoutParams
                    if (layoutParams != null) {
                        val emptyLayoutParams = userPlaylistAdapter.o!!.layoutParams
                        emptyLayoutParams.width = layoutParams.width
                        emptyLayoutParams.height = layoutParams.height
                        userPlaylistAdapter.o!!.layoutParams = emptyLayoutParams
                    }
                    isNewLayout = false
                }
                // Clearing the wrapper first keeps it to exactly one empty view across repeated
                // initViews calls.
                userPlaylistAdapter.o!!.removeAllViews()
                userPlaylistAdapter.o!!.addView(emptyView)
                userPlaylistAdapter.k = true
                // Refresh only when the wrapper is new; if the count grew, the empty view is
                // announced as a single insert at position 0, otherwise the whole list is redrawn.
                if (isNewLayout && userPlaylistAdapter.l()) {
                    if (userPlaylistAdapter.itemCount > itemCount) {
                        userPlaylistAdapter.notifyItemInserted(0)
                    } else {
                        userPlaylistAdapter.notifyDataSetChanged()
                    }
                }
            }
            // The click target is looked up inside the empty layout, so nothing is bound when the
            // empty layout was never created.
            userPlaylistAdapter.o?.findViewById<View>(R.id.view_root)
                ?.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 2))
            userPlaylistAdapter.r = ItemClickListener(this@PlaylistFragment, 25)

            mineLayout.binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mineLayout.binding.recyclerView.adapter =favoritePlaylistAdapter
            favoritePlaylistAdapter.r = ItemListener(this@PlaylistFragment, 3)
            favoriteLayout.binding.moreButton.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 0))
            leftPanel.cardView.setOnClickListener(ClickHandler(this@PlaylistFragment, 22))
            rightPanel.cardView.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 1))

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts and lists reload after login or after returning from
        // another screen.
        refreshUserPlaylists()
    }

    fun refreshUserPlaylists() {
        // Logged-out users keep the zero placeholders and get no request.
        if (userManager.isLoggedIn()) {
            val request = mainViewModel.getUserPlaylist()
            request.onSuccess = {
                binding.run {
                    rightPanel.countView.text =
                        String.format(getString(R.string.playlist_num_unit), it.historySongNum)
                    leftPanel.countView.text =
                        String.format(getString(R.string.playlist_num_unit), it.favoriteSongNum)
                    // The section counts are overwritten with a bare bracketed number, replacing
                    // the playlist_total_unit text set in initViews.
                    favoriteLayout.binding.countView.text = "（${it.playlistNum}）"
                    mineLayout.binding.countView.text = "（${it.favoritePlaylistNum}）"
                    userPlaylistAdapter.t(it.userPlaylist)
                    favoritePlaylistAdapter.t(it.favoritePlaylist)
                    // The recent-play card and its song request appear only when the history count
                    // is non-zero; a zero count does not hide a card that is already showing.
                    if(it.historySongNum!=0){
                        rightPanel.cardView.visibility = View.VISIBLE
                        val recentRequest = mainViewModel.getSingerDetail(1)
                        recentRequest.onSuccess = RecentPlaySongsHandler(this@PlaylistFragment)
                        recentRequest.onError = null
                    }
                    // The saved-playlists section is only ever shown here and never hidden again,
                    // even if the count drops to zero later.
                    if(it.favoritePlaylistNum!=0){
                        mineLayout.visibility = View.VISIBLE
                    }
                    // Unlike the sections above, the more button is switched both ways, so it
                    // follows the current created-playlist count.
                    if(it.playlistNum!=0){
                        favoriteLayout.binding.moreButton.visibility = View.VISIBLE
                    }else{
                        favoriteLayout.binding.moreButton.visibility = View.GONE
                    }
                }
            }
            // Errors are ignored, leaving whatever counts are already on screen.
            request.onError = null
        }
    }

    fun showCreateDialog() {
        // A new create dialog is shown only when the check on the existing instance fails, which
        // keeps one dialog from being stacked on another.
        if (!m_2.l1(createPlaylistDialog)) {
            createPlaylistDialog = PlaylistCreateDialogFragment()
            createPlaylistDialog?.show(childFragmentManager, "PlaylistAddDialogFragment")
        }
    }
}
