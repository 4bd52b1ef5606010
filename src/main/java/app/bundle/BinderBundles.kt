/*
 * Static helper, exposed to Java, that stores a nullable IBinder in a Bundle under a key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

/**
 * BinderBundles - IBinder Bundle 扩展
 */
object BinderBundles {

    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
