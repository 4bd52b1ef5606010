/*
 * Holds observable state for a song list screen: the loaded songs and an error message.
 */
package app.netcall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsazo.tygsmusic.logic.bean.SongInfo

class SongLiveDataViewModel : ViewModel() {
    val songList = MutableLiveData<List<SongInfo>>()

    val errorMessage = MutableLiveData<String>()
}
