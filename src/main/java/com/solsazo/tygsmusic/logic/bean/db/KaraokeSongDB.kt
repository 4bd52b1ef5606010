/*
 * Stores a karaoke song as a LitePal row, with its song details kept as JSON text.
 */
package com.solsazo.tygsmusic.logic.bean.db

import com.solsazo.tygsmusic.logic.bean.SongInfo
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

//卡拉OK歌曲
data class KaraokeSongDB(
    val id: Long,
    val video_data_id: Int,
    var song_info_json: String,
    val user_uid: String,
    val create_time: Long
): LitePalSupport(){
    /**
     * LitePal skips this field, so it is never saved and starts as null.
     */
    @Column(ignore = true)
    var songInfo: SongInfo? = null
}
