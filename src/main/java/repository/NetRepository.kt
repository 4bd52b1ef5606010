/*
 * Each method builds a MusicApi through ApiFactory and returns the NetResource from the matching
 * call. Being suspend functions, they must be called from a coroutine, and callers read success or
 * failure from the result.
 */
package repository

import app.network.ApiFactory
import app.network.MusicApi
import com.solsazo.tygsmusic.logic.bean.UploadFileInfo
import com.solsazo.tygsmusic.logic.bean.UserInfo
import com.solsazo.tygsmusic.net.NetResource
import okhttp3.MultipartBody
import java.util.Locale
import java.util.TimeZone

/**
 * The requests that the call classes send through the view model's repository, each on a MusicApi
 * built with the usual 30-second timeout.
 */
class NetRepository {

    /**
     * A new MusicApi is created for every request; none is cached.
     */
    private fun api(): MusicApi = ApiFactory.createApi(30L)

    /**
     * A null token is sent as an empty string. The device's language code and time-zone id, for
     * example "en" and "Europe/Paris", go with the login.
     */
    suspend fun login(loginType: Int?, token: String?): NetResource<UserInfo> =
        api().login(loginType, token ?: "", Locale.getDefault().language, TimeZone.getDefault().id)

    suspend fun deleteUserPlaylist(userPlaylistId: String): NetResource<Any> = api().removeUserPlaylist(userPlaylistId)

    /**
     * userPlaylistId may be null and is passed on as it is.
     */
    suspend fun editUserPlaylist(file: String, intro: String, thumbnail: String, title: String, userPlaylistId: Int?): NetResource<Any> =
        api().editUserPlaylist(file, intro, thumbnail, title, userPlaylistId)

    suspend fun favoriteSongFromYtb(duration: Int?, thumbnail: String, title: String, videoId: String, viewCount: Int?): NetResource<Any> =
        api().addFavoriteSongFromSearch(duration, thumbnail, title, videoId, viewCount, emptyList())

    suspend fun submitFirebaseToken(fcmToken: String): NetResource<Any> = api().registerFcmToken(fcmToken)

    suspend fun uploadFile(file: MultipartBody.Part): NetResource<UploadFileInfo> = api().uploadFile(file)
}
