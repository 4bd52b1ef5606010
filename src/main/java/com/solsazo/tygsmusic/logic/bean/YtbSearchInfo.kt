/*
 * Holds one search result and converts it to a SongInfo, taking the song id from the url's v query
 * parameter and marking the result as search data.
 */
package com.solsazo.tygsmusic.logic.bean

import android.net.Uri

data class YtbSearchInfo(
    val duration: Int,
    val infoType: String,
    val name: String,
    val serviceId: Int,
    val streamType: String,
    val textualUploadDate: String,
    val thumbnailUrl: String,
    val uploadDate: UploadDate,
    val uploaderName: String,
    val uploaderUrl: String,
    val uploaderVerified: Boolean,
    val url: String,
    val viewCount: Long
) {
    data class UploadDate(
        val isApproximation: Boolean,
        val offsetDateTime: OffsetDateTime
    )

    /**
     * Declares no members, so uploadDate carries no date fields.
     */
    class OffsetDateTime
    companion object{
        /**
         * 将搜索结果转换为 SongInfo
         */
        fun convert(ytbInfo:YtbSearchInfo):SongInfo{
            // Positional arguments; duration is widened to Long and the id comes from url2Id, so
            // it may be null or empty.
            return SongInfo(
                0, null, 1, null,
                ytbInfo.duration.toLong(),
                0, 0, 0, 0,
                ytbInfo.thumbnailUrl,
                ytbInfo.name,
                null, null, null,
                url2Id(ytbInfo.url),
                null,
                ytbInfo.viewCount,
                ytbInfo.uploaderName,
                "9",
                0, 0, null
            ).also {
                it.isYtbSearchData = true
            }
        }

        /**
         * 处理 url 转 id
         */
        private fun url2Id(url:String):String?{
            return try {
                // A url whose query holds v=abc yields abc; without v it yields null.
                Uri.parse(url).getQueryParameter("v")
            }catch (e:Exception){
                ""
            }
        }
    }
}
