/*
 * Holds the player screen's views and favourite state, and sends favourite and unfavourite
 * requests for a song. toggleFavorite reads the song's isFavorite flag and launches one of the
 * three top-level request functions. Each returns a CallbackHolder whose onSuccess and onError
 * callbacks update the flag and post to LiveData for observers. The companion reaches the shared
 * player through MusicApp.mediaPlayService.
 */
package com.solsazo.tygsmusic.logic.vm

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.net.NetResource
import repository.NetRepository
import androidx.lifecycle.viewModelScope
import app.netcall.FavoriteSongCall
import app.netcall.FavoriteSongCall2
import app.netcall.UnFavoriteSongCall
import app.network.CallbackHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.player.MediaPlayer
import app.player.PlaySource
import app.player.PlaySourceHolder

class PlayViewModel(
    val netRepository: NetRepository
) : ViewModel() {

    /** Where this ViewModel's requests start: [requestScope], on the main loop's next turn. */
    val viewModelScope: CoroutineScope
        get() = requestScope

    companion object {

        @JvmStatic
        fun getPlayingSong(): SongInfo? {
            // Gives a song only while the play source is MUSIC_TYB, the service exists and its
            // current item is a SongInfo; otherwise null.
            val player = if (PlaySourceHolder.currentPlaySource == PlaySource.MUSIC_TYB)
                MusicApp.mediaPlayService?.player else null
            return (player?.currentItem as? SongInfo)
        }

        @JvmStatic
        fun getPlayer(): MediaPlayer? {
            // Unlike getPlayingSong, this ignores the play source.
            return MusicApp.mediaPlayService?.player
        }
    }

    @SuppressLint("StaticFieldLeak")
    var miniPlayerView: View? = null

    @SuppressLint("StaticFieldLeak")
    var playerView: View? = null
    @SuppressLint("StaticFieldLeak")
    val viewLive = MutableLiveData<View?>()
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null


    val favoriteLive = MutableLiveData<Boolean>()
    /**
     * Acts only as a signal: each change posts null, so observers should re-read the song's
     * isFavorite rather than the value.
     */
    val favoriteChanged = MutableLiveData<Any?>()


    val resultLive = MutableLiveData<Any?>()
    val messageLive = MutableLiveData<String>()

    fun toggleFavorite(info: SongInfo) {
        // Only 1 counts as favourited, so any other value leads to an add request.
        val isFavorite = info.isFavorite == 1
        if (!isFavorite) {
            // YouTube search results are favourited by their video fields, catalogue songs by
            // songId and songType.
            val holder = if (info.isYtbSearchData)
                addFavoriteData(
                    this, info.duration.toInt(),
                    info.thumbnail, info.title, info.videoId, info.viewCount.toInt()
                ) else
                addFavoriteData(this, info.songId.toString(), info.songType)
            // The callbacks are assigned after the request is launched, so they must be in place
            // before the call reports back.
            holder.onSuccess = {
                info.isFavorite = 1
                favoriteChanged.postValue(null)
            }

            holder.onError = { code, msg ->
                if (code == NetResource.ERROR_5110.first) {
                    info.isFavorite = 1
                    favoriteChanged.postValue(null)
                } else messageLive.postValue(msg)
            }
        } else {
            // Removal goes by songId and songType, whatever isYtbSearchData is.
            val holder = unFavoriteData(this, info.songId.toString(), info.songType)
            holder.onSuccess = {
                info.isFavorite = 0
                favoriteChanged.postValue(null)
            }

            holder.onError = { code, msg ->
                if (code == NetResource.ERROR_5110.first) {
                    info.isFavorite = 0
                    favoriteChanged.postValue(null)
                } else messageLive.postValue(msg)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the view references held by viewLive and playerView.
        viewLive.value = null
        playerView = null
    }
}

/** Favourites a YouTube search result by its video fields; the holder carries the callbacks. */
fun addFavoriteData(vm: PlayViewModel, duration: Int, thumbnail: String?, title: String?, videoId: String?, viewCount: Int): CallbackHolder<Any> {
    val holder = CallbackHolder<Any>()
    // Null text fields are sent as empty strings; the launched Job is kept in holder.scope.
    holder.scope = vm.viewModelScope.launch { FavoriteSongCall2(holder, vm, duration, thumbnail ?: "", title ?: "", videoId ?: "", viewCount)() }
    return holder
}

/** Favourites a catalogue song by its id and type. */
fun addFavoriteData(vm: PlayViewModel, songId: String, songType: String?): CallbackHolder<Any> {
    val holder = CallbackHolder<Any>()
    holder.scope = vm.viewModelScope.launch { FavoriteSongCall(this, holder, vm, songId, songType ?: "").execute() }
    return holder
}

/** Removes a song from the favourites. */
fun unFavoriteData(vm: PlayViewModel, songId: String, songType: String?): CallbackHolder<Any> {
    val holder = CallbackHolder<Any>()
    // songType is passed on as given, possibly null, unlike the add path, which sends an empty
    // string.
    holder.scope = vm.viewModelScope.launch { UnFavoriteSongCall(holder, vm, songId, songType).execute() }
    return holder
}
