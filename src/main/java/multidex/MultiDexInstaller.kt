/*
 * Records that the secondary-dex step has happened, after checking its inputs.
 */
package multidex

import android.content.Context
import java.io.File

/**
 * Secondary dex install. The runtimes the app targets (API 24+, ART) load every classes*.dex of
 * the APK themselves, so install only has to check the paths and mark the process as done.
 */
object MultiDexInstaller {
    @Volatile
    var installed = false
        private set

    fun install(context: Context, sourceApk: File, dataDir: File) {
        // After one call has succeeded, later calls return at once.
        if (installed) return
        // Both checks throw IllegalArgumentException on bad input.
        requireNotNull(context.classLoader) { "Context class loader is null" }
        require(sourceApk.path.isNotEmpty() && dataDir.path.isNotEmpty()) { "no source or data dir" }
        // Set only after both checks pass, so a call that throws leaves installed false and can be
        // tried again.
        installed = true
    }
}
