/*
 * PermissionX calls this once the user has denied a permission for good. The callback only builds
 * the dialog; the library opens the settings page when the positive button is pressed.
 */
package app.karaoke

import com.hwscstudio.oldmusic.R
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

/**
 * The microphone permission was denied for good: the user is offered the app's settings page,
 * with the same texts as the explain dialog (MultiCallback kind 25).
 */
class RecordPermissionSettingsCallback(private val activity: KaraokeActivity) : ForwardToSettingsCallback {

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        // The denied list is passed through unchanged, so the dialog covers every permission still
        // refused.
        scope.showForwardToSettingsDialog(
            deniedList,
            activity.getString(R.string.record_permission_tip),
            activity.getString(R.string.open_permission),
            activity.getString(R.string.dialog_cancel)
        )
    }
}
