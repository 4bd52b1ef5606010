/*
 * Holds one song comment; its four String fields may be null, but its Int fields cannot.
 */
package com.solsazo.tygsmusic.logic.bean

data class SongCommentInfo(
    val available: Int,
    val avatar: String?,
    val commentId: Int,
    val content: String?,
    val localTime: String?,
    val nickname: String?,
    val songId: Int,
    val songType: Int,
    val userId: Int,
)
