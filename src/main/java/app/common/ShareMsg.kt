/*
 * The share flow for a fragment. A CallbackHolder receives the URL, the call runs in the view
 * model's scope, and the success path wraps a plain-text ACTION_SEND intent in an untitled
 * chooser.
 */
package app.common

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.netcall.ShareUrlCall
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import kotlinx.coroutines.launch

/**
 * Asks the server for the share URL of an item (id and share type, e.g. 3 liked list, 4 playlist,
 * 5 user playlist) and offers it to the system share sheet; an error is toasted.
 */
fun Fragment.loadShareMsg(viewModel: NetViewModel, id: Int, type: Int) {
    val holder = CallbackHolder<String>()
    holder.onSuccess = { url ->
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(intent, null))
    }
    holder.onError = { _, msg -> UiUtils.showToast(msg) }
    // The holder is registered in viewModel.jobs and given its Job, so the view model keeps track
    // of the pending call.
    viewModel.jobs.add(holder)
    holder.scope = viewModel.viewModelScope.launch {
        ShareUrlCall(holder, viewModel, id, type.toString(), System.currentTimeMillis().toString()).call()
    }
}
