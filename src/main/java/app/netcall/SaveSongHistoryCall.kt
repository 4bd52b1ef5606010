/*
 * Fire-and-forget: each call launches a new coroutine in the receiver scope, and the returned Job
 * is the only handle on it.
 */
package app.netcall

import app.network.ApiFactory
import com.solsazo.tygsmusic.logic.bean.SongInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Posts a song that has started to the logged-in user's play history; the server moves a song it
 * already holds to the top. Nothing waits for the answer, so a failure passes silently.
 */
fun CoroutineScope.saveSongHistoryCall(song: SongInfo) = launch {
    // A null songType is sent as an empty string, and runCatching keeps any thrown exception from
    // reaching the scope.
    runCatching { ApiFactory.createApi(30L).saveSongHistory(song.songId, song.songType.orEmpty()) }
}
