/*
 * Queues the songs of all given playlists into the app's media player as one playlist, then posts
 * a null playlistResult to the UiStateViewModel scoped to the host activity.
 */
package app.home2

import androidx.lifecycle.ViewModelProvider
import app.netcall.UiStateViewModel
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.home.adapter.Plate1Provider

class PlaySongsAction(private val songs: List<PlaylistInfo>, private val owner: Plate1Provider) :
    Function0<Unit> {
    override fun invoke() {
        val songInfos = arrayListOf<SongInfo>()
        songs.forEach {
            // Songs keep playlist order: playlists of 3 and 2 songs give a 5-song list that starts
            // at index 0.
            songInfos.addAll(it.songList)
        }
        val startPosition = 0
        val player = MusicApp.mediaPlayService?.player
        // With no media service or player, nothing is queued, but the null result is still posted.
        if (player != null) {
            player.setPlaylist(songInfos, startPosition)
        }
        // The activity-scoped ViewModel is shared with the other fragments of that activity.
        owner.fragment.requireActivity().let {
            ViewModelProvider(it).get(UiStateViewModel::class.java).playlistResult
                .postValue(null)
        }
    }
}
