/*
 * Clears Glide's disk cache and the contents of the app's internal and external cache folders. It
 * then switches to the main thread to clear Glide's memory cache and report completion through
 * onFinished.
 */
package app.support

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanCacheJob(
    private val context: Context,
    private val scope: LifecycleCoroutineScope,
    private val onFinished: () -> Unit
) {

    fun run() {
        // 磁盘缓存只能在后台线程清理
        Glide.get(context).clearDiskCache()

        context.cacheDir?.listFiles()?.forEach {
            when {
                // Top-level folders are kept and only their contents are deleted, while top-level
                // files are removed directly.
                it.isDirectory -> it.listFiles()?.forEach { file -> file.deleteRecursively() }
                else -> it.delete()
            }
        }
        context.externalCacheDir?.listFiles()?.forEach {
            when {
                it.isDirectory -> it.listFiles()?.forEach { file -> file.deleteRecursively() }
                else -> it.delete()
            }
        }

        scope.launch(Dispatchers.Main) {
            Glide.get(context).clearMemory()
            onFinished()
        }
    }

}
