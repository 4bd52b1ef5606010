/*
 * Shows a full-width, content-height dialog with the dialog_music_alert layout, assembled through
 * AlertDialogBuilder. The builder's init inflates the layout, looks up the title, content, ok and
 * cancel views and sets the layout as the dialog's content. Callers set text and listeners, then
 * call build, which hides empty parts and returns the dialog. Because build checks text at the
 * moment it is called, text set afterwards does not restore a hidden view.
 */
package ui.listeners

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hwscstudio.oldmusic.R
import app.common.UiUtils

class AlertDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    private val windowAnimations = -1
    override fun onStart() {
        super.onStart()
        if (windowAnimations != -1) {
            window?.setWindowAnimations(windowAnimations)
        }
        // The attributes are changed and then assigned back to window.attributes so the window
        // applies the new size, MATCH_PARENT by WRAP_CONTENT, on each start.
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    class AlertDialogBuilder(context: Context) {
        private val dialog: AlertDialog
        private val root: View
        private val contentText: TextView?
        private val titleText: TextView?
        val okText: TextView
        val cancelText: TextView
        /**
         * With no title, the title is hidden and both buttons get a 23 dp top margin in its place.
         * Empty content is hidden. The cancel view, found again through the dialog and the same
         * view as cancelText, is hidden when its text is empty.
         */
        fun build(): AlertDialog {
            if (TextUtils.isEmpty(titleText?.text)) {
                titleText?.visibility = View.GONE
                var layoutParams2 = okText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams2.setMargins(layoutParams2.leftMargin,
                    UiUtils.dpToPxInt(23),
                    layoutParams2.rightMargin,
                    layoutParams2.bottomMargin)
                layoutParams2 = cancelText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams2.setMargins(layoutParams2.leftMargin,
                    UiUtils.dpToPxInt(23),
                    layoutParams2.rightMargin,
                    layoutParams2.bottomMargin)
            }
            if (TextUtils.isEmpty(contentText?.text) && contentText != null) {
                contentText.visibility = View.GONE
            }
            if (TextUtils.isEmpty(dialog.findViewById<TextView>(R.id.tv_cancel)!!.text)) {
                dialog.findViewById<TextView>((R.id.tv_cancel))!!.visibility = View.GONE
            }
            return dialog
        }

        /**
         * The listener receives the dialog as its argument. Nothing here dismisses it, so the
         * callback must do so itself.
         */
        fun setOkListener(click: (Any?) -> Unit) {
            okText.setOnClickListener { click.invoke(dialog) }
        }

        fun setCancelListener(click: (Any?) -> Unit) {
            cancelText.setOnClickListener { click.invoke(dialog) }
        }

        fun setContent(content: String?) {
            contentText?.text = content
        }

        init {
            dialog = AlertDialog(context)
            root = View.inflate(context, R.layout.dialog_music_alert, null)
            contentText = root.findViewById<TextView?>(R.id.tv_content)
            titleText = root.findViewById(R.id.tv_title)
            okText = root.findViewById<TextView>(R.id.tv_ok)!!
            cancelText = root.findViewById<TextView>(R.id.tv_cancel)!!
            dialog.setContentView(root)
        }
    }

}
