/*
 * Holds LiveData that observers read for call results and favorite state, plus a firstLoad flag
 * that starts as true.
 */
package app.netcall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * UI 状态 ViewModel。
 */
class UiStateViewModel : ViewModel() {

    val commentResult = MutableLiveData<Any?>()

    val reportResult = MutableLiveData<Any?>()

    val favoriteState = MutableLiveData<Boolean>()

    val playlistResult = MutableLiveData<Any?>()

    var firstLoad = true
}
