package com.solsazo.tygsmusic.logic.bean

/**
 * description: 歌词信息
 */
data class LyricsInfo(
    val lyric: String?,//歌词
)
