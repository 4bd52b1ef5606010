/*
 * Holds one search hot word: keywords plus available, dataId, orderNo.
 */
package com.solsazo.tygsmusic.logic.bean

data class YtbSearchHotWordsInfo(
    val available: Int,
    val dataId: Int,
    val keywords: String?,
    val orderNo: Int
)
