/*
 * Each call sends one multipart request; success replaces uploadFileInfo, while a failure keeps
 * whatever an earlier upload stored.
 */
package app.playlist.action

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads the saved cover image; the result is kept in the fragment's uploadFileInfo, which the save
 * action sends as the playlist's new cover. Loading ends either way.
 */
class UploadFileHandler(private val fragment: PlaylistDetailEditFragment) : (File) -> Unit {
    override fun invoke(file: File) {
        // The part is named file and is always declared image/jpeg, whatever the file holds;
        // asRequestBody reads the file when the request is sent, so the file must still exist
        // then.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        fragment.netViewModel.uploadFile(part).apply {
            onSuccess = {
                fragment.hideLoading()
                fragment.uploadFileInfo = it
            }
            onError = { _, msg ->
                fragment.hideLoading()
                UiUtils.showToast(msg)
            }
        }
    }
}
