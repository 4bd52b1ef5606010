/*
 * Two storage paths, each built once on first access to the object from MusicApp's cache and files
 * directories.
 */
package app.storage.paths

import com.solsazo.tygsmusic.MusicApp
import java.io.File

object StoragePaths {
    val playlistCoverTempPath = MusicApp.app.cacheDir.absolutePath.let { cacheDir ->
        "$cacheDir${File.separator}playlist_cover_temp"
    }

    /**
     * Unlike the cover path, this one ends with a separator, so a file name can be appended
     * directly.
     */
    val karaokeRecordDirPath = MusicApp.app.filesDir.absolutePath.let {
        "$it${File.separator}karaoke_record${File.separator}"
    }
}
