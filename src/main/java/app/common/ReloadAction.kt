/*
 * A single-method callback, so any screen can hand its own reload to a retry button.
 */
package app.common

/**
 * Something a retry button can load again (ClickDispatcher kind 2).
 */
interface ReloadAction {
    fun reload()
}
