/*
 * Base for a playback timer choice: subclasses supply its title, active state, action and display,
 * and each option carries its own mutable selected flag.
 */
package app.playback

import com.solsazo.tygsmusic.ui.base.BaseActivity

abstract class TimerOption {
    var selected = false

    abstract val title: String
    abstract val isActive: Boolean

    abstract fun execute()
    abstract fun showOn(owner: BaseActivity<*>, target: Int, sourceView: String, selected: Boolean)
}
