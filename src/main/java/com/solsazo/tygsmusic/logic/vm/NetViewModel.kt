/*
 * Acts as the view model that starts the app's network requests and hands each result back through
 * a CallbackHolder. Each public request method creates a holder, launches one coroutine from
 * viewModelScope, stores that Job in holder.scope and adds the holder to jobs, then returns the
 * holder right away. Some methods write the request inline: runCatching around an ApiFactory API
 * call, a cancellation check, and NetResource to route the outcome. The others hand the holder to
 * a call class through the private call helper. onCleared later cancels every listed job and then
 * the scope itself.
 */
package com.solsazo.tygsmusic.logic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.netcall.SingerListCall
import app.netcall.SingerSubscribeListCall
import app.netcall.*
import app.netcall.UserPlaylistAddSongContinuation
import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.*
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo
import com.solsazo.tygsmusic.net.NetResource
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import repository.NetRepository

class NetViewModel(val repository: NetRepository) : ViewModel() {

    /**
     * Each request method appends its holder here, and holders leave the list only in onCleared.
     * Finished requests stay listed until then, so the list grows by one entry per call.
     */
    val jobs = ArrayList<CallbackHolder<*>>()

    /** Where this ViewModel's requests start: [requestScope], on the main loop's next turn. */
    val viewModelScope: CoroutineScope
        get() = requestScope

    /**
     * 获取应用配置信息
     */
    fun getAppConfig(): CallbackHolder<AppConfigInfo> {
        // The caller gets this holder before the request finishes. onSuccess and onError are read
        // with ?.invoke only when a result arrives, so handlers set right after this method
        // returns are the ones used. A result that arrives while they are still null is dropped
        // without notice.
        val callback = CallbackHolder<AppConfigInfo>()
        // launch returns the Job that is stored in callback.scope. The coroutine body reads that
        // same field to tell whether the request was cancelled before it reports anything.
        callback.scope = viewModelScope.launch {
            // runCatching turns any exception thrown while building the API or making the call
            // into a failed Result, including a CancellationException. Without it, the exception
            // would end the coroutine without reaching onError.
            val result = runCatching {
                // Sends the default locale's country code together with MusicApp.userUUID.
                // getAppConfig is the only request here built with createApi(15L); the other
                // inline requests use 30L.
                ApiFactory.createApi(15L).getAppConfig(
                    Locale.getDefault().country,
                    MusicApp.userUUID
                )
            }.onFailure {
                // If the job was cancelled, the failure is dropped and never reaches onError. The
                // == true test treats a scope that is not yet assigned (null) as not cancelled, so
                // the error is still reported in that case.
                if (callback.scope?.isCancelled == true)
                    return@launch
                // NetResource.onError turns the throwable into a code and message for onError.
                // onFailure is inline, so the return@launch after it leaves the whole coroutine,
                // and the success path below never runs once a failure is seen.
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            // This second check covers a cancellation that lands while the response is in flight.
            // Without it, a cancelled request could still call onSuccess or onError.
            if (callback.scope?.isCancelled == true)
                return@launch
            // getOrNull can be null here only if the API itself returned null, and then neither
            // handler is called. NetResource.dispatch gets the response plus two lambdas: one
            // forwards a payload to onSuccess, the other forwards a code and message to onError.
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    fun getMultiOrder(): CallbackHolder<ListData<SingerInfo>> {
        val callback = CallbackHolder<ListData<SingerInfo>>()
        // Runs SingerSubscribeListCall with exactly the arguments subscribedSingers uses. The
        // holder is built by hand here instead of through call, but the result is the same kind of
        // list.
        callback.scope = viewModelScope.launch { SingerSubscribeListCall(callback, this@NetViewModel, 1, -1).execute() }
        jobs.add(callback)
        return callback
    }

    /**
     * 获取歌单详情
     */
    fun getPlaylistDetail(id: Int): CallbackHolder<PlaylistDetailInfo> {
        val callback = CallbackHolder<PlaylistDetailInfo>()
        // Follows the same steps as getAppConfig: launch, catch, check cancellation twice, then
        // dispatch. Only the API method and its id argument differ.
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                ApiFactory.createApi(30L).getPlaylistDetail(id)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 获取歌单中的歌曲详情
     */
    fun getPlaylistSong(
        playlistId: Int,
        page: Int,
        pageSize: Int,
    ): CallbackHolder<ListData<SongInfo>> {
        val callback = CallbackHolder<ListData<SongInfo>>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // playlistId, page and pageSize go to the server unchanged, with no range or sign
                // check in this method.
                ApiFactory.createApi(30L).getPlaylistSongs(playlistId, page, pageSize)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    fun getSingerDetail(singerId: Int): CallbackHolder<ListData<SongInfo>> {
        val callback = CallbackHolder<ListData<SongInfo>>()
        // songLogCall is given the holder, this view model, 1 and singerId. It is invoked directly
        // as a function rather than through a call object's execute.
        callback.scope = viewModelScope.launch { songLogCall(callback, this@NetViewModel, 1, singerId) }
        jobs.add(callback)
        return callback
    }

    /**
     * 关注歌手
     */
    fun subscribeSinger(sid: Int): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // subscribeSinger and unSubscribeSinger differ only in the API method called for
                // the same sid. Both holders are typed Any, so onSuccess receives whatever payload
                // dispatch passes on.
                ApiFactory.createApi(30L).subscribeSinger(sid)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 取消关注歌手
     */
    fun unSubscribeSinger(sid: Int): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                ApiFactory.createApi(30L).unsubscribeSinger(sid)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 收藏歌曲
     */
    fun favoriteSong(songId: String, songType: String): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // songId and songType are sent as the strings given, with no check here.
                ApiFactory.createApi(30L).favoriteSong(songId, songType)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    fun searchSongs(keyword: String): CallbackHolder<ListData<SingerInfo>> {
        val callback = CallbackHolder<ListData<SingerInfo>>()
        // Despite its name, this runs SingerListCall with the keyword and delivers a singer list,
        // not songs. That is the same work getSingerList(keyword) does.
        callback.scope = viewModelScope.launch { SingerListCall(callback, this@NetViewModel, 1, -1, keyword).execute() }
        jobs.add(callback)
        return callback
    }

    /**
     * 收藏歌单
     */
    fun savePlaylist(pid: Int): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // savePlaylist and cancelSavePlaylist mirror each other: favoritePlaylist versus
                // unfavoritePlaylist for the same pid.
                ApiFactory.createApi(30L).favoritePlaylist(pid)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 取消收藏歌单
     */
    fun cancelSavePlaylist(pid: Int): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                ApiFactory.createApi(30L).unfavoritePlaylist(pid)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 获取用户歌单
     */
    fun getUserPlaylist(): CallbackHolder<UserPlaylistInfo> {
        val callback = CallbackHolder<UserPlaylistInfo>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // getUserPlaylists takes no arguments here, so nothing from the caller selects
                // which playlists come back.
                ApiFactory.createApi(30L).getUserPlaylists()
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 用户歌单添加歌曲
     */
    fun addSongsToUserPlaylist(
        playlistId: String,
        uniq: String,
        songList: List<Int>,
    ): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            // playlistId, uniq and the whole songList go to one UserPlaylistAddSongContinuation.
            // All songs therefore travel in a single request coroutine, not one coroutine per
            // song.
            UserPlaylistAddSongContinuation(callback, this@NetViewModel, playlistId, uniq, songList).execute()
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 删除用户歌单歌曲
     */
    fun userPlaylistDeleteSong(songId: String): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // Only the song id is sent; no playlist id is passed along with it in this
                // request.
                ApiFactory.createApi(30L).removeSongFromUserPlaylist(songId)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /**
     * 发送反馈信息.
     */
    fun feedback(content: String): CallbackHolder<Any> {
        val callback = CallbackHolder<Any>()
        callback.scope = viewModelScope.launch {
            val result = runCatching {
                // The feedback text is sent as given; blank or very long content is not checked
                // here.
                ApiFactory.createApi(30L).sendFeedback(content)
            }.onFailure {
                if (callback.scope?.isCancelled == true)
                    return@launch
                NetResource.onError(it) { code, msg -> callback.onError?.invoke(code, msg) }
                return@launch
            }
            if (callback.scope?.isCancelled == true)
                return@launch
            result.getOrNull()?.let {
                NetResource.dispatch(
                    it,
                    { data -> callback.onSuccess?.invoke(data!!) },
                    { code, msg -> callback.onError?.invoke(code, msg) }
                )
            }
        }
        jobs.add(callback)
        return callback
    }

    /** Runs one call class in viewModelScope through a new holder that onCleared can cancel. */
    private fun <T> call(block: suspend CoroutineScope.(CallbackHolder<T>) -> Unit): CallbackHolder<T> {
        val callback = CallbackHolder<T>()
        // Inside block, this is the launched coroutine's scope and the argument is the holder.
        // Each call class gets that same holder, so its result reaches the handlers the caller
        // puts on the returned value.
        callback.scope = viewModelScope.launch { block(callback) }
        jobs.add(callback)
        return callback
    }

    /**
     * GetHomeDataCall is the only call here that also receives the coroutine scope itself (this),
     * along with the holder and the view model.
     */
    fun getHomeData() = call<List<HomeDataInfo>> { GetHomeDataCall(this, it, this@NetViewModel).execute() }

    fun getHomeBanners() = call<List<HomeDataInfo.Banner>> { HomeBannerContinuation(it, this@NetViewModel).execute() }

    /**
     * KaraokePlateCall and PlatePlaylistCall are started through their invoke operator (the
     * trailing ()). Unlike most calls here, they are not given this view model.
     */
    fun karaokePlate() = call<List<HomeDataInfo>> { KaraokePlateCall(it)() }

    fun getPlatePlaylist(plateId: Int, page: Int, size: Int) =
        call<ListData<PlaylistInfo>> { PlatePlaylistCall(it, plateId, page, size)() }

    fun getSingerList(name: String?) =
        call<ListData<SingerInfo>> { SingerListCall(it, this@NetViewModel, 1, -1, name ?: "").execute() }

    fun subscribedSingers() = call<ListData<SingerInfo>> { SingerSubscribeListCall(it, this@NetViewModel, 1, -1).execute() }

    /**
     * SingerDetailCall and SingerDetailSongCall are started with call() rather than execute(). The
     * song list request passes 1 and -1 as its two fixed arguments.
     */
    fun querySingerInfo(singerId: Int) = call<SingerInfo> { SingerDetailCall(it, this@NetViewModel, singerId).call() }

    fun querySongBySinger(singerId: Int) =
        call<ListData<SongInfo>> { SingerDetailSongCall(it, this@NetViewModel, singerId, 1, -1).call() }

    fun queryId(songId: String, songType: String) = call<SongInfo> { songDetailCall(it, this@NetViewModel, songId, songType) }

    fun ytbSearchHotWords() = call<List<YtbSearchHotWordsInfo>> { YtbSearchHotWordsCall(it, this@NetViewModel).execute() }

    fun songLyrics(videoId: String?) = call<LyricsInfo> { songLyricsCall(it, this@NetViewModel, videoId ?: "") }

    fun getSongComments(songId: Int, songType: String, page: Int) =
        call<ListData<SongCommentInfo>> { SongCommentCall(it, this@NetViewModel, songId, songType, page, 20).execute() }

    fun createPlaylist(title: String, file: String = "", intro: String = "", thumbnail: String = "") =
        call<Any> { saveUserPlaylistCoroutine(title, file, intro, thumbnail, it) }

    fun userPlaylistDetail(playlistId: Int) = call<PlaylistDetailInfo> { userPlaylistDetailCall(it, this@NetViewModel, playlistId) }

    fun userPlaylistSongCall(playlistId: Int, page: Int, size: Int) =
        call<ListData<SongInfo>> { UserPlaylistSongCall(it, this@NetViewModel, playlistId, page, size).execute() }

    fun userFavoriteSongCall(page: Int, size: Int) =
        call<ListData<SongInfo>> { this.userFavoriteSongCall(it, this@NetViewModel, page, size) }

    fun addSongToPlaylist(playlistId: Int, songId: Int, songType: String? = null) =
        call<Any> { UserPlaylistAddSongContinuation(it, this@NetViewModel, songId.toString(), songType, listOf(playlistId)).execute() }

    fun favoriteSongFromYtb(duration: Int?, thumbnail: String?, title: String?, videoId: String?, viewCount: Int?) =
        call<Any> { FavoriteSongFromYtbContinuation(it, this@NetViewModel, duration, thumbnail ?: "", title ?: "", videoId ?: "", viewCount).execute() }

    fun addYtbSongsToUserPlaylist(duration: Int?, thumbnail: String?, title: String?, videoId: String?, viewCount: Int?, playlistIds: List<Int>) =
        call<Any> {
            // Every id in playlistIds goes to one continuation in this single coroutine, together
            // with the same video fields that favoriteSongFromYtb takes.
            UserPlaylistAddSongFromYtbContinuation(it, this@NetViewModel, duration, thumbnail ?: "", title ?: "", videoId ?: "", viewCount, playlistIds).execute()
        }

    fun report(content: String?, dataId: String?, dataType: Int = 1) =
        call<Any> { reportCoroutine(content ?: "", dataId ?: "", dataType, it) }

    fun loginWithGoogle(idToken: String, loginType: Int, onSuccess: (UserInfo) -> Unit, onError: (Int, String) -> Unit) =
        call<UserInfo> {
            // The handlers are assigned inside the coroutine, before LoginCall runs. They replace
            // anything the caller set on the returned holder before the coroutine started, and
            // they are in place before any result can arrive.
            it.onSuccess = onSuccess
            it.onError = onError
            LoginCall(it, this@NetViewModel, loginType, idToken).execute()
        }

    /** Clears the user's recently played list on the server. */
    fun cleanRecentlyPlayLog() = call<Any> { cleanRecentlyPlayLogCoroutine(it) }

    /** Uploads one file (a playlist cover); the result names its thumbnail and file URLs. */
    fun uploadFile(file: MultipartBody.Part) = call<UploadFileInfo> { UploadFileCall(it, this@NetViewModel, file).run() }

    /**
     * Runs once, when the view model is discarded. After this, results from cancelled jobs are not
     * delivered, because each inline request checks its Job before reporting.
     */
    override fun onCleared() {
        super.onCleared()
        for (job in jobs) {
            // Only jobs not already cancelled get cancel(); a holder whose scope is null is
            // skipped by the safe call.
            if (job.scope?.isCancelled != true) {
                job.scope?.cancel()
            }
        }
        // Emptying the list drops this view model's references to every holder. A later request
        // would start a new list entry, but in a cancelled scope.
        jobs.clear()
        // Cancels requestScope itself, which must carry a Job, because CoroutineScope.cancel
        // throws IllegalStateException otherwise. Any launch on this scope afterwards starts
        // already cancelled, so its body does not run.
        viewModelScope.cancel()
    }

}
