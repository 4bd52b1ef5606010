/*
 * Writing isChecked inside the listener calls it again with the restored value, which then equals
 * isSelected, so the loop stops after one extra call.
 */
package app.selection

import android.widget.CompoundButton

/**
 * Check-change listener of a SelectionManager's check-box style items: selection changes only
 * through clicks, so a button's checked state is put back to its selected state.
 */
class SelectionStore : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked != buttonView.isSelected) {
            buttonView.isChecked = buttonView.isSelected
        }
    }
}
