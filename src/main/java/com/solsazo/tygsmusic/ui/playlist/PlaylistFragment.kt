/*
 * Shows the signed-in user's library: two summary panels, one for liked songs and one for recently
 * played, and two playlist lists, one for created and one for saved playlists. initView fills
 * every count with zero and wires clicks to dispatcher objects. Each onResume calls
 * refreshUserPlaylists, which, for a logged-in user, fetches the playlist summary and overwrites
 * the counts, list contents and visibility. showCreateDialog keeps a second create dialog from
 * opening over one that is already showing.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsazo.tygsmusic.ui.base.BaseFragment
import app.playlist.action.PlaylistFragmentClickListener as PlaylistClickListener
import app.playlist.action.LoadPlaylistThumbnailAction as RecentPlaySongsHandler
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.playlist.adapter.PlaylistUserAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PlaylistMineBinding
import dispatch.Dispatcher as ItemClickListener
import javax.inject.Inject
import app.play.listener.DelegatingCallback as ItemListener
import observers.UserPlaylistUpdateObserver
import user.UserManager

@AndroidEntryPoint
class PlaylistFragment :
    Hilt_PlaylistFragment<PlaylistMineBinding>() {

    @Inject
    lateinit var userManager: UserManager //登录态管理

    /**
     * Despite its name, backs the list in favoriteLayout, which is titled as the user's created
     * playlists, and is filled from userPlaylist.
     */
    val userPlaylistAdapter = PlaylistUserAdapter(arrayListOf())

    /**
     * Backs the list in mineLayout, which is titled as saved playlists, and is filled from
     * favoritePlaylist.
     */
    val favoritePlaylistAdapter = PlaylistUserAdapter(arrayListOf())
    /**
     * Kept so showCreateDialog can tell whether the last dialog it opened is still on screen.
     */
    var createPlaylistDialog: PlaylistCreateDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_playlist

    override fun initData() {
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this, UserPlaylistUpdateObserver(this, 7))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.run {
            //用户喜欢的歌、最近播放先显示为0，登录后在onResume中刷新

            leftPanel.cover.setImageResource(R.drawable.icon_cover_like)
            leftPanel.title.text = getString(R.string.my_like_song)
            // The zero is passed as the string "0" into the unit format; refreshUserPlaylists
            // later replaces these texts.
            leftPanel.songCount.text = String.format(getString(R.string.playlist_num_unit), 0.toString())
            rightPanel.cover.setImageResource(R.drawable.icon_cover_like)
            rightPanel.title.text = getString(R.string.recently_play_song)
            rightPanel.songCount.text =
                String.format(getString(R.string.playlist_num_unit), 0.toString())

            favoriteLayout.binding.playlistNameView.text = getString(R.string.user_create_playlist)
            favoriteLayout.binding.songCountView.text =
                String.format(getString(R.string.playlist_total_unit), 0.toString())

            mineLayout.binding.playlistNameView.text = getString(R.string.user_save_playlist)
            mineLayout.binding.songCountView.text =
                String.format(getString(R.string.playlist_total_unit), 0.toString())
            // The saved list never shows a create button; only favoriteLayout's button is toggled
            // later.
            mineLayout.binding.createButton.visibility = View.GONE

            favoriteLayout.binding.listView.layoutManager =
                LinearLayoutManager(requireContext())
            favoriteLayout.binding.listView.adapter = userPlaylistAdapter
            //为创建的歌单列表设置空布局，首次创建空布局时刷新列表
            val recyclerView = userPlaylistAdapter.recyclerViewOrNull
            // The empty view is only installed when the adapter already has a RecyclerView;
            // otherwise the null-safe calls below skip the click listener.
            if (recyclerView != null) {
                val emptyView = LayoutInflater.from(recyclerView.context)
                    .inflate(R.layout.empty_playlist_self, recyclerView, false)
                userPlaylistAdapter.setEmptyView(emptyView)
            }
            userPlaylistAdapter.emptyLayout?.findViewById<View>(R.id.view_root)
                ?.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 2))
            userPlaylistAdapter.setOnItemClickListener(ItemClickListener(this@PlaylistFragment, 25))

            mineLayout.binding.listView.layoutManager = LinearLayoutManager(requireContext())
            mineLayout.binding.listView.adapter =favoritePlaylistAdapter
            favoritePlaylistAdapter.setOnItemChildClickListener(ItemListener(this@PlaylistFragment, 3))
            favoriteLayout.binding.createButton.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 0))
            leftPanel.rootLayout.setOnClickListener(ClickHandler(this@PlaylistFragment, 22))
            rightPanel.rootLayout.setOnClickListener(PlaylistClickListener(this@PlaylistFragment, 1))

        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up a login or a playlist change made while another
        // screen was in front.
        refreshUserPlaylists()
    }

    fun refreshUserPlaylists() {
        // Logged-out users get no request, so the zero placeholders from initView stay.
        if (userManager.isLoggedIn()) {
            val request = netViewModel.getUserPlaylist()
            request.onSuccess = {
                binding.run {
                    rightPanel.songCount.text =
                        String.format(getString(R.string.playlist_num_unit), it.historySongNum)
                    leftPanel.songCount.text =
                        String.format(getString(R.string.playlist_num_unit), it.favoriteSongNum)
                    // These counts are shown bare in full-width brackets and replace the
                    // playlist_total_unit text set in initView; e.g. playlistNum 3 shows （3）.
                    favoriteLayout.binding.songCountView.text = "（${it.playlistNum}）"
                    mineLayout.binding.songCountView.text = "（${it.favoritePlaylistNum}）"
                    userPlaylistAdapter.setList(it.userPlaylist)
                    favoritePlaylistAdapter.setList(it.favoritePlaylist)
                    // A non-zero history count reveals the recent-play panel and starts a second
                    // request, getSingerDetail(1), whose result goes to RecentPlaySongsHandler and
                    // whose errors are ignored.
                    if(it.historySongNum!=0){
                        rightPanel.rootLayout.visibility = View.VISIBLE
                        val recentRequest = netViewModel.getSingerDetail(1)
                        recentRequest.onSuccess = RecentPlaySongsHandler(this@PlaylistFragment)
                        recentRequest.onError = null
                    }
                    if(it.favoritePlaylistNum!=0){
                        mineLayout.visibility = View.VISIBLE
                    }
                    // The create button is shown only when the user has created at least one
                    // playlist; with playlistNum 0 it is hidden.
                    if(it.playlistNum!=0){
                        favoriteLayout.binding.createButton.visibility = View.VISIBLE
                    }else{
                        favoriteLayout.binding.createButton.visibility = View.GONE
                    }
                }
            }
            request.onError = null
        }
    }

    fun showCreateDialog() {
        // The != true check treats a null dialog reference, a dialog not yet created and a
        // dismissed dialog alike, so a new dialog opens unless the previous one is showing.
        if (createPlaylistDialog?.dialog?.isShowing != true) {
            createPlaylistDialog = PlaylistCreateDialogFragment()
            createPlaylistDialog?.show(childFragmentManager, "PlaylistAddDialogFragment")
        }
    }
}
