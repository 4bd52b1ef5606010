/*
 * Holds one singer's record; the generated equals and hashCode cover every field, including
 * isSubscribe, the only var, which can change after construction.
 */
package com.solsazo.tygsmusic.logic.bean

data class SingerInfo(
    val available: Int,
    val avatar: String,
    val intro: String,
    val isRecommend: Int,
    val letter: String,
    val name: String,
    val nameCht: String,
    val nameZh: String,
    val orderNo: Int,
    val regionCode: String,
    val singerId: Int,
    val subscribeNum: Int,
    val thumbnail: String,
    val type: Int,
    val youtubeUrl: String,
    var isSubscribe:Int,
)
