/*
 * Glide target that writes a loaded image as a JPEG named fileName into the playlist cover temp
 * directory, then reports the file through onSuccess. The directory and file are created when
 * missing. Any exception while writing, and any failed load, are routed to onFailure instead of
 * being thrown.
 */
package app.playlist.action

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.storage.paths.StoragePaths
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

/**
 * 将资源保存到文件的Target实现
 * @param fileName 目标文件名
 * @param onSuccess 成功回调函数
 * @param onFailure 失败回调函数
 */
class SaveBitmapTarget(
    private val fileName: String,
    private val onSuccess: (File) -> Unit,
    private val onFailure: () -> Unit,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            val filesDirectory = File(StoragePaths.playlistCoverTempPath)
            if (!filesDirectory.exists()) {
                filesDirectory.mkdirs()
            }
            val imageFile = File(filesDirectory, fileName)
            if (!imageFile.exists()) {
                imageFile.createNewFile()
            }
            // A drawable that is not a BitmapDrawable throws here and ends in onFailure.
            val bitmap = (resource as BitmapDrawable).bitmap
            val fos = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG setting; FileOutputStream replaces any earlier
            // contents of the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            onSuccess(imageFile)
        } catch (e: Exception) {
            onFailure()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // nothing
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailure()
    }
}
