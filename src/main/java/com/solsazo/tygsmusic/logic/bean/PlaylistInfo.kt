package com.solsazo.tygsmusic.logic.bean

/**
 *  描述：断点歌单
 */
data class PlaylistInfo(
        val available: Int,
        val category: Int,
        val intro: String?,//简介
        val orderNo: Int,
        val plateId: Int,
        val playlistId: Int,
        val pubDate: String?,
        val subTitle: String?,//标题
        val thumbnail: String?,//缩略图地址
        val title: String?,//自定义标题|歌单标题
        val validDate: String?,
        val songList: List<SongInfo>
)
