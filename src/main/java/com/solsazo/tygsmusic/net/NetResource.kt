package com.solsazo.tygsmusic.net

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp

data class NetResource<T>(val status: Int, val data: T, val msg: String) {

    companion object {

        val ERROR_5110 = Pair(5110, "")

        fun onError(e: Throwable, p: (Int, String) -> Unit) {
            // Throwables always map to status -1 with the shared error text.
            e.printStackTrace()
            p(-1, COMMON_ERROR_MSG)
        }

        private val COMMON_ERROR_MSG = MusicApp.context.getString(R.string.net_error)
        fun <T> dispatch(result: NetResource<T>, onSuccess: (T) -> Unit, onError: (Int, String) -> Unit) {
            // Only status 200 with non-null data goes to the success callback; a failure status
            // reaches the error callback even when it carries data.
            if (result.status == 200 && result.data != null)
                onSuccess(result.data)
            else {
                // Status 5110 reports an empty message; every other failure reports the shared
                // network error text.
                val msg = if (result.status == ERROR_5110.first)
                    ERROR_5110.second else COMMON_ERROR_MSG
                onError(result.status, msg)
            }
        }
    }
}
