/*
 * Uploads one multipart file part through the view model's repository and gives the resulting
 * UploadFileInfo to a typed success callback. Failures go to the error callback. Neither runs
 * after the holder's scope is cancelled.
 */
package app.netcall

import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.UploadFileInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import okhttp3.MultipartBody

internal class UploadFileCall(
    private val cb: CallbackHolder<UploadFileInfo>,
    private val vm: NetViewModel,
    private val filePart: MultipartBody.Part
) {
    suspend fun run() {
        val resource = try {
            vm.repository.uploadFile(filePart)
        } catch (e: Throwable) { if (cb.scope?.isCancelled == true) return; NetResource.onError(e) { code,msg -> cb.onError?.invoke(code,msg) }; return }
        // Drop the result once the caller's job is cancelled
        if (cb.scope?.isCancelled == true) return
        // The success payload is asserted non-null before it reaches onSuccess.
        NetResource.dispatch(resource, { cb.onSuccess?.invoke(it!!) }, { code,msg -> cb.onError?.invoke(code,msg) })
    }
}
