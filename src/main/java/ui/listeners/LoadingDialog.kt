/*
 * Shows the dialog_loading layout in a dialog with the common dialog style.
 */
package ui.listeners

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.hwscstudio.oldmusic.R

class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
