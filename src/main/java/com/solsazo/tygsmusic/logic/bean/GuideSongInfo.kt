/*
 * Holds one guide song's text, thumbnail and video fields, all nullable; being Serializable, it
 * can be stored in a Bundle.
 */
package com.solsazo.tygsmusic.logic.bean

import java.io.Serializable

data class GuideSongInfo(
    val lyric: String?,
    val thumbnail: String?,
    val title: String?,
    val titleCht: String?,
    val titleZh: String?,
    val videoId: String?,
) : Serializable
