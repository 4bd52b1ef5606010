/*
 * Shows a centered confirmation dialog whose agree row toggles a checked flag. updateCheckState
 * redraws the check icon and the row's opacity from that flag. The confirm button closes the
 * dialog only once the flag is set, and cancel always closes it.
 */
package com.solsazo.tygsmusic.ui.custom

import ad.DialogDeleteAccountBinding
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.hwscstudio.oldmusic.R
import dagger.hilt.android.AndroidEntryPoint
import hd.AccountRepository
import javax.inject.Inject
import app.common.UiUtils
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment as CustomDialog

@AndroidEntryPoint
class DeleteAccountDialog : CustomDialog<DialogDeleteAccountBinding>() {
    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Starts false from DEFAULT_STATE, and each tap on the agree row flips it.
     */
    var checked: Boolean = DEFAULT_STATE

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, after super, when the dialog window exists; each access is
        // null-safe, so nothing happens if there is no dialog.
        dialog?.window?.setGravity(Gravity.CENTER)

        // set the width and height
        val attributes = dialog?.window?.attributes
        attributes?.width = UiUtils.dpToPxInt(320)
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the new width and height to the window.
        dialog?.window?.attributes = attributes
    }

    override fun initData() {
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // Draws the state before any tap, so the icon and opacity match the unchecked default.
        updateCheckState()
        binding.confirmButton.setOnClickListener {
            // While unchecked, a tap on confirm does nothing.
            if (checked) {
                dismiss()
            }
        }
        binding.agreeRow.setOnClickListener {
            checked = !checked
            updateCheckState()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_account
    }

    /**
     * Checked shows the selected icon at full opacity, and unchecked shows the default icon at
     * half opacity (0.5).
     */
    fun updateCheckState() {
        if (checked) {
            binding.checkIcon.setImageResource(R.drawable.icon_bullet_frame_select_selected)
            binding.agreeRow.alpha = 1f
        } else {
            binding.checkIcon.setImageResource(R.drawable.icon_bullet_frame_select_default)
            binding.agreeRow.alpha = 0.5f
        }
    }

    companion object {
        private const val DEFAULT_STATE = false
    }
}
