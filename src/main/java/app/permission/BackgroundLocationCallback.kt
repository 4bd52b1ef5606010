/*
 * Handles the outcome of a background-location request, using the request and task stored on the
 * invisible fragment. If granted, the permission moves into granted and out of pending and
 * forever, and the task finishes. If denied, at most one explanation handler is called. The task
 * is left open only when a handler was called and the request's isRequested is true.
 */
package app.permission

import com.permissionx.guolindev.request.InvisibleFragment

class BackgroundLocationCallback(private val fragment: InvisibleFragment, private val granted: Boolean) : () -> Unit {

    override fun invoke() {
        val weakRef = fragment
        if (granted) {
            weakRef.pb.granted.add(ACCESS_BACKGROUND_LOCATION)
            weakRef.pb.pending.remove(ACCESS_BACKGROUND_LOCATION)
            weakRef.pb.forever.remove(ACCESS_BACKGROUND_LOCATION)
            weakRef.task.finish()
        } else {
            val shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION)
            val request = weakRef.pb
            var explained = false
            // The callback is used only when a rationale should be shown, and rationaleHandler
            // only when it should not. So one of them, or neither, is called.
            if (request.callback != null && shouldShowRequestPermissionRationale) {
                request.callback!!.requestPermissions(weakRef.task.permissionBuilder, arrayListOf(ACCESS_BACKGROUND_LOCATION))
                explained = true
            } else {
                if (request.rationaleHandler != null && !shouldShowRequestPermissionRationale) {
                    request.rationaleHandler!!.requestRationale(weakRef.task.rationaleBuilder, arrayListOf(ACCESS_BACKGROUND_LOCATION))
                    explained = true
                }
            }
            // Example: a denial with no callback and no rationaleHandler sets no flag and falls
            // through to finish().
            if (explained) {
                if (request.isRequested) {
                    return
                }
            }
            weakRef.task.finish()
        }
    }

    companion object {
        const val ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"
    }
}
