/*
 * Declares the service's HTTP endpoints for Retrofit, which generates the implementation at
 * runtime. Each suspend method returns the body parsed by Gson into a NetResource of the named
 * type; saveBuriedPoint returns a Call instead. Reads put parameters in the query string, most
 * writes send form fields, and deletions that name an item pass it as a query parameter. Paged
 * lists take current and size and come back as ListData.
 */
package app.network

import com.solsazo.tygsmusic.logic.bean.AppConfigInfo
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.LyricsInfo
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.bean.UploadFileInfo
import com.solsazo.tygsmusic.logic.bean.UserInfo
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo
import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo
import com.solsazo.tygsmusic.net.NetResource

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them against the base URL's host root and drops
 * any path segment the base URL carries.
 */
interface MusicApi {

    /**
     * name is always sent, so an empty string still appears in the URL as an empty name parameter.
     */
    @GET("/tyjq/singer/page")
    suspend fun getSingerPage(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("name") name: String
    ): NetResource<ListData<SingerInfo>>

    /**
     * loginType is nullable; Retrofit leaves a null form field out of the body entirely instead of
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/login")
    suspend fun login(
        @Field("loginType") loginType: Int?,
        @Field("token") token: String,
        @Field("language") language: String,
        @Field("timeZone") timeZone: String
    ): NetResource<UserInfo>

    @GET("/tyjq/index/banner")
    suspend fun getBanners(): NetResource<List<HomeDataInfo.Banner>>

    /**
     * Every method in this interface that takes songId also takes songType, so a song is named by
     * the pair.
     */
    @GET("/tyjq/song/detail")
    suspend fun getSongDetail(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<SongInfo>

    @GET("/tyjq/index/karaoke")
    suspend fun getKaraokeHome(): NetResource<List<HomeDataInfo>>

    @GET("/tyjq/singer/detail")
    suspend fun getSingerDetail(
        @Query("singerId") singerId: Int
    ): NetResource<SingerInfo>

    /**
     * Declared as POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("/tyjq/search/word")
    suspend fun getHotSearchWords(): NetResource<List<YtbSearchHotWordsInfo>>

    @GET("/tyjq/song/lyrics")
    suspend fun getLyrics(@Query("videoId") videoId: String): NetResource<LyricsInfo>

    @GET("/tyjq/index/data")
    suspend fun getHomeData(): NetResource<List<HomeDataInfo>>

    /**
     * The uuid form field is passed by the caller and is independent of the uuid header that
     * ApiFactory adds.
     */
    @FormUrlEncoded
    @POST("/tyjq/configdata")
    suspend fun getAppConfig(
        @Field("regionCode") regionCode: String,
        @Field("uuid") uuid: String
    ): NetResource<AppConfigInfo>

    @Multipart
    @POST("/tyjq/common/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): NetResource<UploadFileInfo>

    @GET("/tyjq/song/page")
    suspend fun getSongPage(
        @Query("singerId") singerId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    @GET("/tyjq/user/singer/subscribe/list")
    suspend fun getSubscribedSingers(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SingerInfo>>

    /**
     * parentId is a list, which Retrofit encodes as one repeated parentId field per element, so an
     * empty list sends none; a null duration or viewCount is omitted.
     */
    @FormUrlEncoded
    @POST("/tyjq/search/favorite/song/add")
    suspend fun addFavoriteSongFromSearch(
        @Field("duration") duration: Int?,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("videoId") videoId: String,
        @Field("viewCount") viewCount: Int?,
        @Field("parentId") parentId: List<Int>
    ): NetResource<Any>

    /**
     * Takes the same fields as addFavoriteSongFromSearch and encodes them the same way; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("/tyjq/search/playlist/song/add")
    suspend fun addSongToSearchPlaylist(
        @Field("duration") duration: Int?,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("videoId") videoId: String,
        @Field("viewCount") viewCount: Int?,
        @Field("parentId") parentId: List<Int>
    ): NetResource<Any>

    // ---- 歌单相关接口 ----
    @DELETE("/tyjq/user/playlist/remove")
    suspend fun removeUserPlaylist(
        @Query("userPlaylistId") userPlaylistId: String
    ): NetResource<Any>

    @GET("/tyjq/playlist/detail")
    suspend fun getPlaylistDetail(@Query("playlistId") playlistId: Int): NetResource<PlaylistDetailInfo>

    @GET("/tyjq/playlist/page")
    suspend fun getPlaylistPage(
        @Query("plateId") plateId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<PlaylistInfo>>

    @GET("/tyjq/user/song/log/Page")
    suspend fun getSongHistory(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    @GET("/tyjq/user/song/favorite/page")
    suspend fun getFavoriteSongs(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * subscribeSinger sends singerId as a form field; unsubscribeSinger undoes it with the same id
     * as a query parameter.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/singer/subscribe/save")
    suspend fun subscribeSinger(
        @Field("singerId") singerId: Int
    ): NetResource<Any>

    @DELETE("/tyjq/user/singer/subscribe/remove")
    suspend fun unsubscribeSinger(
        @Query("singerId") singerId: Int
    ): NetResource<Any>

    @GET("/tyjq/playlist/song/page")
    suspend fun getPlaylistSongs(
        @Query("playlistId") playlistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * The name argument goes out under the form key keyword, and current and size travel as form
     * fields here, not as query parameters as in the GET page endpoints.
     */
    @FormUrlEncoded
    @POST("/tyjq/search/karaoke")
    suspend fun searchKaraoke(
        @Field("current") current: Int,
        @Field("size") size: Int,
        @Field("keyword") name: String
    ): NetResource<ListData<SongInfo>>

    @FormUrlEncoded
    @POST("/tyjq/user/song/favorite/save")
    suspend fun favoriteSong(
        @Field("songId") songId: String,
        @Field("songType") songType: String
    ): NetResource<Any>

    @DELETE("/tyjq/user/song/favorite/remove")
    suspend fun unfavoriteSong(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<Any>

    /**
     * songId is an Int here, although favoriteSong and likeSong take it as a String.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/log/save")
    suspend fun saveSongHistory(
        @Field("songId") songId: Int,
        @Field("songType") songType: String
    ): NetResource<Any>

    /**
     * Sends no parameters at all, unlike the other deletions, which name the item to remove.
     */
    @DELETE("/tyjq/user/song/log/remove")
    suspend fun clearSongHistory(): NetResource<Any>

    /**
     * Returns ListData but takes no current or size, so this method cannot ask for further pages.
     */
    @GET("/tyjq/recommend/song/page")
    suspend fun getRecommendedSongs(): NetResource<ListData<SongInfo>>

    @FormUrlEncoded
    @POST("/tyjq/user/playlist/save")
    suspend fun createUserPlaylist(
        @Field("title") title: String,
        @Field("file") file: String,
        @Field("intro") intro: String,
        @Field("thumbnail") thumbnail: String
    ): NetResource<Any>

    /**
     * Sends the same four strings as createUserPlaylist plus userPlaylistId, which is nullable and
     * omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/edit")
    suspend fun editUserPlaylist(
        @Field("file") file: String,
        @Field("intro") intro: String,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("userPlaylistId") userPlaylistId: Int?
    ): NetResource<Any>

    /**
     * Uses the same query name and result type as getPlaylistDetail with a user playlist path; the
     * id goes in playlistId here, whereas song paging for user playlists uses userPlaylistId.
     */
    @GET("/tyjq/user/playlist/detail")
    suspend fun getUserPlaylistDetail(@Query("playlistId") playlistId: Int): NetResource<PlaylistDetailInfo>

    /**
     * Adds one song to several user playlists in one call, sending userPlaylistId as a repeated
     * field per list element.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/song/add")
    suspend fun addSongToUserPlaylist(
        @Field("songId") songId: String,
        @Field("songType") songType: String,
        @Field("userPlaylistId") userPlaylistId: List<Int>
    ): NetResource<Any>

    /**
     * Takes only dataId, not the songId, songType and userPlaylistId used when adding.
     */
    @DELETE("/tyjq/user/playlist/song/remove")
    suspend fun removeSongFromUserPlaylist(
        @Query("dataId") dataId: String
    ): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/user/playlist/favorite/save")
    suspend fun favoritePlaylist(
        @Field("playlistId") playlistId: Int,
    ): NetResource<Any>

    @DELETE("/tyjq/user/playlist/favorite/remove")
    suspend fun unfavoritePlaylist(
        @Query("playlistId") playlistId: Int,
    ): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/song/comment/save")
    suspend fun postSongComment(
        @Field("songId") songId: Int,
        @Field("songType") songType: String,
        @Field("content") content: String
    ): NetResource<Any>

    /**
     * Pages comments by current and size, naming the song by the same Int songId and String
     * songType used to post them.
     */
    @GET("/tyjq/song/comment/list")
    suspend fun getSongComments(
        @Query("songId") songId: Int,
        @Query("songType") songType: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongCommentInfo>>

    /**
     * likeSong and unlikeSong follow the favoriteSong pattern: POST form fields to set, DELETE
     * query parameters to clear.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/laud/save")
    suspend fun likeSong(
        @Field("songId") songId: String,
        @Field("songType") songType: String
    ): NetResource<Any>

    @DELETE(" /tyjq/user/song/laud/remove")
    suspend fun unlikeSong(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<Any>

    @GET("/tyjq/user/playlist/song/page")
    suspend fun getUserPlaylistSongs(
        @Query("userPlaylistId") userPlaylistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * The only endpoint here whose payload is a bare String; shareTime is taken as a String, so
     * the caller formats it.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/share/url")
    suspend fun getShareUrl(
        @Field("bizId") bizId: Int,
        @Field("category") category: String,
        @Field("shareTime") shareTime: String
    ): NetResource<String>

    @FormUrlEncoded
    @POST("/tyjq/fcm/register/token")
    suspend fun registerFcmToken(
        @Field("fcmToken") fcmToken: String
    ): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/common/report")
    suspend fun reportContent(
        @Field("content") content: String,
        @Field("dataId") dataId: String,
        @Field("dataType") dataType: Int
    ): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/common/feedback")
    suspend fun sendFeedback(
        @Field("content") content: String
    ): NetResource<Any>

    @GET("/tyjq/user/playlist/all")
    suspend fun getUserPlaylists(): NetResource<UserPlaylistInfo>

    /**
     * Not a suspend function: the returned Call sends nothing until execute or enqueue is called,
     * and a Call runs only once. All fifteen fields are non-null Strings, so unused kwarg slots
     * still go in the body.
     */
    @FormUrlEncoded
    @POST("/tyjq/buriedpoint/save")
    fun saveBuriedPoint(
        @Field("event") event: String,
        @Field("sessionId") sessionId: String,
        @Field("eventTime") eventTime: String,

        @Field("local") local: String,
        @Field("phoneModel") phoneModel: String,

        @Field("kwarg1") kwarg1: String,
        @Field("kwarg2") kwarg2: String,
        @Field("kwarg3") kwarg3: String,
        @Field("kwarg4") kwarg4: String,
        @Field("kwarg5") kwarg5: String,
        @Field("kwarg6") kwarg6: String,
        @Field("kwarg7") kwarg7: String,
        @Field("kwarg8") kwarg8: String,
        @Field("kwarg9") kwarg9: String,
        @Field("kwarg10") kwarg10: String
    ): Call<NetResource<Any>>
}
