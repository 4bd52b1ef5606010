/*
 * Holds one song record that a list adapter can show as a typed row and the player can play.
 * isBzModel chooses which video id becomes the play URL.
 */
package com.solsazo.tygsmusic.logic.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.player.PlayItem
import java.io.Serializable

data class SongInfo(
    val dataId:Int,
    val allowed:String?,
    val available:Int,
    val blocked:String?,
    val duration:Long,
    val laudNum:Int,
    val orderNo:Int,
    val playlistId:Int,
    val songId:Int,
    val thumbnail:String?,
    val title:String?,
    val titleCht:String?,
    val titleZh:String?,
    val validDate:String?,
    val videoId:String?,
    val bzVideoId:String?,
    val viewCount:Long,
    val singerName:String?,
    val songType:String?,
    var isFavorite:Int?,
    var isLaud:Int?,
    val lyrics:String?
):Serializable, MultiItemEntity, PlayItem {
    /**
     * Defaults to 0. Set it before the adapter reads itemType to pick a row layout.
     */
    var mItemType:Int = 0
    override val itemType:Int
        get() = mItemType

    /**
     * Falls back to an empty string when the chosen id is null. For example, with isBzModel true
     * and bzVideoId null, the result is "" even if videoId is set.
     */
    override val dataPlayUrl: String
        get() = if(!isBzModel){
            videoId ?: ""
        }else{
            bzVideoId ?: ""
        }
    override val dataPlayId: String
        get() = songId.toString()
    val dataPlayTitle: String?
        get() = title
    var isAddPlaylist = false//自定义歌单，搜索歌曲是否已添加至歌单
    var isYtbSearchData = false
    var isBzModel = false //是否为bz模式，播放地址取bzVideoId
}
