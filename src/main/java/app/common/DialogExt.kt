package app.common

import androidx.fragment.app.DialogFragment

/**
 * True while the dialog is added to a fragment manager; a null dialog counts as not showing, so
 * callers open a new one only when this is false.
 */
fun DialogFragment?.isShowing(): Boolean = this != null && isAdded
