/*
 * Presents a full-screen input dialog for writing a comment on the song given by the songId and
 * songType arguments. A text watcher keeps statusText marked available only while the field holds
 * text. The field is focused and the soft keyboard is raised when the views are set up. Clicks on
 * statusText and textView go to PlayCommentEditClickListener with codes 0 and 1.
 */
package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import android.view.inputmethod.InputMethodManager

import com.hwscstudio.oldmusic.R

import dagger.hilt.android.AndroidEntryPoint
import ui.binding.EditTextStatusBinding
import app.play.listener.PlayCommentEditClickListener

@AndroidEntryPoint
class PlayCommentEditDialogFragment : Hilt_PlayCommentEditDialogFragment<EditTextStatusBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var songId: Int = -1
    @JvmField
    var songType: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_play_comment_edit_dialog

    override fun initData() {
        // Uses the same "not set" values as the comment list dialog: -1 for the id and "" for the
        // type.
        songId = arguments?.getInt("songId") ?: -1
        songType = arguments?.getString("songType") ?: ""
    }

    override fun isFullScreen(): Boolean = true

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        binding.statusText.setOnClickListener(PlayCommentEditClickListener(this, 0))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs on every edit, so clearing the field turns availability off again.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.statusText.available = false
                } else {
                    binding.statusText.available = true
                }
            }
        })
        binding.editText.isFocusable = true
        binding.editText.isFocusableInTouchMode = true
        // The focusable flags are set first so that requestFocus can succeed.
        binding.editText.requestFocus()
        // Posted so the keyboard request runs after the view is attached. The ?. covers
        // getSystemService returning null.
        binding.editText.post { (requireContext().getSystemService(InputMethodManager::class.java))?.showSoftInput(binding.editText, 0) }
        binding.textView.setOnClickListener(PlayCommentEditClickListener(this, 1))
    }


}
