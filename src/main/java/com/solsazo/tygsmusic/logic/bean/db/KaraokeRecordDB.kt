/*
 * Holds a saved karaoke recording as a LitePal row that the player can also play as a PlayItem.
 */
package com.solsazo.tygsmusic.logic.bean.db

import app.player.PlayItem
import org.litepal.crud.LitePalSupport

data class KaraokeRecordDB(
    val id: Long,
    val video_data_id: Int,
    var duration: Long,
    val record_file_path: String,
    val user_uid: String,
    val create_time: Long
): LitePalSupport(), PlayItem{
    /**
     * The play id is the video data id as text, so 42 becomes "42".
     */
    override val dataPlayId: String
        get() = "$video_data_id"

    /**
     * Always returns null, so recordings carry no title.
     */
    fun getDataPlayTitle(): String? {
        return null
    }

    override val dataPlayUrl: String
        get() = record_file_path
}
