/*
 * Static helpers, exposed to Java through JvmStatic, that store a nullable Size or SizeF in a
 * Bundle by delegating to Bundle's own put methods.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * SizeBundles - Size/SizeF Bundle 扩展
 */
object SizeBundles {

    @JvmStatic
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, size: SizeF?) {
        bundle.putSizeF(key, size)
    }
}
