/*
 * Holds a user's playlist counts plus nullable favourite and own Playlist lists.
 */
package com.solsazo.tygsmusic.logic.bean

/**
 * 用户歌单
 */
data class UserPlaylistInfo(
    val favoritePlaylist: List<Playlist>?,
    val favoritePlaylistNum: Int,//收藏歌单数量
    val favoriteSongNum: Int,//收藏歌曲数量
    val historySongNum: Int,
    val playlistNum: Int,//歌单数量
    val userPlaylist: List<Playlist>?
) {
    data class Playlist(
        val num: Int,
        val playlistId: Int,
        val thumbnail: String?,//缩略图
        val title: String?//歌单
    ) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it.
         */
        var customIsChoose: Boolean = false//自定义弹窗选择
    }
}
