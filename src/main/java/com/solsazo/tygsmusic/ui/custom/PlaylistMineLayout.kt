/*
 * A vertical LinearLayout that inflates layout_mine_playlist into itself and flips expanded on
 * each click of its root layout.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.hwscstudio.oldmusic.R
import ui.binding.CreatePlaylistBinding

class PlaylistMineLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = DataBindingUtil.inflate<CreatePlaylistBinding>(LayoutInflater.from(getContext()), R.layout.layout_mine_playlist, this, true)

    init {
        orientation = VERTICAL
        binding.rootLayout.setOnClickListener { expanded = !expanded }
    }

    /**
     * This initializer runs after the init block but before any click, so the first click turns
     * the flag false.
     */
    var expanded = true

}
