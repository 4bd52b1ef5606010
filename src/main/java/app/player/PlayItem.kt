/*
 * Declares the id and URL that a playlist entry must supply.
 */
package app.player

/**
 * 播放列表条目接口
 */
interface PlayItem {

    val dataPlayId:String

    val dataPlayUrl:String
}
