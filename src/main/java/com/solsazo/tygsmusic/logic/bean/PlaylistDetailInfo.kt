package com.solsazo.tygsmusic.logic.bean

import java.io.Serializable

/**
 * description: 歌单详情
 */
data class PlaylistDetailInfo(
    val available: Int,
    val category: Int,
    val favoriteId: Int,//收藏Id
    var intro: String?,//简介
    var isFavorite: Int,//是否收藏
    val orderNo: Int,
    val plateId: Int,
    val playlistId: Int,
    val pubDate: String?,
    val songList: List<SongInfo>?,
    val subTitle: String?,//标题
    var thumbnail: String?,//缩略图地址
    val title: String?,//自定义标题|歌单标题
    val userPlayListId: Int,//用户歌单Id
    val validDate: String?
): Serializable
