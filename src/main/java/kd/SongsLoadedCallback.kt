/*
 * Success callback of the singer's song request. Only the records of the returned page go on to
 * the tab; the other ListData fields are dropped.
 */
package kd

import androidx.lifecycle.ViewModelProvider
import app.netcall.SongLiveDataViewModel
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment

/**
 * Hands the singer's songs to the Songs tab through the detail screen's shared view model.
 */
class SongsLoadedCallback(private val fragment: SingerDetailFragment) : (ListData<SongInfo>) -> Unit {
    override fun invoke(songs: ListData<SongInfo>) {
        // Setting value on LiveData must happen on the main thread. Readers have to get the view
        // model from this same fragment to see the list.
        ViewModelProvider(fragment).get(SongLiveDataViewModel::class.java).songList.value = songs.records
    }
}
