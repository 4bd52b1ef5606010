/*
 * Task for ordinary runtime permissions. requestMissing sorts each requested permission into
 * granted or missing, and finishes when none are missing. Otherwise it hands the request back to
 * request.requestPermissions with this task. requestWithList requests the union of the already
 * granted permissions and the given list.
 */
package app.permission

import android.content.pm.PackageManager

class BasicPermissionTask(request: PermissionRequest) : BasePermissionTask(request) {

    override fun requestMissing() {
        val deniedList = ArrayList<String>()
        for (perm in request.permissions) {
            if (y.b_2.a(request.activity, perm) == PackageManager.PERMISSION_GRANTED) {
                request.granted.add(perm)
            } else {
                deniedList.add(perm)
            }
        }
        if (deniedList.isEmpty()) {
            finish()
        } else {
            // All of request.permissions are passed here, including those just added to granted,
            // not only deniedList.
            request.requestPermissions(request.permissions, this)
        }
    }

    override fun requestWithList(list: List<String>) {
        // The set is empty only when both granted and list are empty; then the task finishes
        // without a request.
        val set: MutableSet<String> = HashSet(request.granted)
        set.addAll(list)
        if (set.isNotEmpty()) {
            request.requestPermissions(set, this)
        } else {
            finish()
        }
    }
}
