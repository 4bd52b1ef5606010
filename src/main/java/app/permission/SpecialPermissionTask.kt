/*
 * Task for one special permission chosen by type: 1 is SYSTEM_ALERT_WINDOW, 0 is
 * POST_NOTIFICATIONS, and any other value is WRITE_SETTINGS. requestMissing finishes right away
 * when the permission was not asked for, is already allowed, or there is no callback. Otherwise it
 * hands the permission to the callback without finishing. requestWithList stores the request and
 * this task on the invisible fragment, then opens the matching system settings page or calls the
 * fragment's fallback. BackgroundLocationCallback reads those same two fragment fields.
 */
package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class SpecialPermissionTask(request: PermissionRequest, private val type: Int) : BasePermissionTask(request) {

    override fun requestMissing() {
        val pB = permissionBuilder
        val req = request
        when (type) {
            1 -> {
                if (req.permissionsSet.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    // Both the device and targetSdk must be at least M (23). Example: targetSdk 22
                    // on an API 30 device takes the else branch and counts as granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && req.targetSdk >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(req.activity)) {
                            finish()
                        } else {
                            // Without a callback the task finishes and does not add the permission
                            // to granted.
                            if (req.callback == null) {
                                finish()
                            } else {
                                // finish() is not called on this path; the task stays open after
                                // the hand-off.
                                req.callback!!.requestPermissions(pB, arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
                            }
                        }
                    } else {
                        // Below M the overlay permission is treated as granted and removed from
                        // permissionsSet.
                        req.granted.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                        req.permissionsSet.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                        finish()
                    }
                } else {
                    finish()
                }
            }

            0 -> {
                // Unlike the other two branches, there is no SDK or targetSdk check before the
                // enabled test.
                if (req.permissionsSet.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    val context = req.activity
                    // Notifications are already enabled for the app
                    if (x.v_2(context).a()) {
                        finish()
                    } else {
                        if (req.callback == null) {
                            finish()
                        } else {
                            req.callback!!.requestPermissions(pB, arrayListOf(Manifest.permission.POST_NOTIFICATIONS))
                        }
                    }
                } else {
                    finish()
                }
            }

            else -> {
                // Every type other than 0 and 1 lands here.
                if (req.permissionsSet.contains(Manifest.permission.WRITE_SETTINGS)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && req.targetSdk >= Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(req.activity)) {
                            finish()
                        } else {
                            if (req.callback == null) {
                                finish()
                            } else {
                                req.callback!!.requestPermissions(pB, arrayListOf(Manifest.permission.WRITE_SETTINGS))
                            }
                        }
                    } else {
                        // As with the overlay branch, below M the permission counts as granted and
                        // leaves permissionsSet.
                        req.granted.add(Manifest.permission.WRITE_SETTINGS)
                        req.permissionsSet.remove(Manifest.permission.WRITE_SETTINGS)
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    override fun requestWithList(list: List<String>) {
        val req: PermissionRequest = request
        // The request and task must be set on the fragment before any launch, so its result
        // handling can reach them.
        val fragment = req.invisibleFragment
        fragment.pb = req
        fragment.task = this
        when (type) {
            1 -> {
                // On M and above, the overlay settings page opens only when drawing is not yet
                // allowed. The "package:" URI targets this app's entry. In every other case
                // fragment.i() is called directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(fragment.requireContext())) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                        fragment.h.launch(intent)
                    } else {
                        fragment.i()
                    }
                } else {
                    fragment.i()
                }
            }

            0 -> {
                // From O (26) the app's notification settings page opens, with the package passed
                // as EXTRA_APP_PACKAGE. Below that, NotificationSettingsAction is passed to
                // fragment.j only when fragment.h() returns true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireActivity().packageName)
                    fragment.l.launch(intent)
                } else {
                    // Below Android O there is no notification settings page to open
                    if (fragment.h()) {
                        fragment.j(NotificationSettingsAction(fragment))
                    }
                }
            }

            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The write-settings page opens only on M and above, when writing is not yet
                    // allowed. Otherwise WriteSettingsAction goes to fragment.j, again only if
                    // fragment.h() is true.
                    if (!Settings.System.canWrite(fragment.requireContext())) {
                        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                        fragment.i.launch(intent)
                    } else {
                        if (fragment.h()) {
                            fragment.j(WriteSettingsAction(fragment))
                        }
                    }
                } else {
                    if (fragment.h()) {
                        fragment.j(WriteSettingsAction(fragment))
                    }
                }
            }
        }
    }
}
