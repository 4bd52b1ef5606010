/*
 * A full-screen dialog for naming and creating a playlist. initViews focuses the text field and
 * opens the keyboard. It toggles the clear icon and statusText as text appears or empties, and
 * routes both the editor action and taps on statusText to createPlaylist. createPlaylist trims the
 * name and rejects blank input with a toast; otherwise it shows loading, calls
 * viewModel.createPlaylist, and on success posts EVENT_USER_UPDATE_PLAYLIST before dismissing.
 * onDestroyView hides the keyboard again.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ui.binding.SearchBarBinding
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistCreateDialogFragment : Hilt_PlaylistCreateDialogFragment<SearchBarBinding>() {

    companion object {
        const val DEFAULT_PLAYLIST_ID = 0
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_playlist_create_dialog

    override fun isFullScreen(): Boolean = true

    override fun initData() {}

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding.editText.isFocusable = true
        mBinding.editText.isFocusableInTouchMode = true
        mBinding.editText.requestFocus()
        // The keyboard request is deferred with post so it runs after the field is attached and
        // focused; showSoftInput can be ignored before that.
        mBinding.editText.post { showInputMethod(mBinding.editText) }
        mBinding.textView.setOnClickListener { dismiss() }
        // The clear icon stays hidden until afterTextChanged sees text.
        mBinding.imageView.isGone = true
        mBinding.imageView.setOnClickListener { clearEditText() }
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // Typing "a" shows the icon and sets statusText available; deleting back to ""
                // reverses both. Input of only spaces counts as non-empty here, but createPlaylist
                // trims it and rejects it.
                if (s.isNotEmpty()) {
                    mBinding.imageView.isVisible = true
                    mBinding.statusText.available = true
                } else {
                    mBinding.imageView.isGone = true
                    mBinding.statusText.available = false
                }
            }
        })
        // Any editor action, whatever its id, starts creation, and returning true consumes the
        // event.
        mBinding.editText.setOnEditorActionListener { _, _, _ ->
            createPlaylist()
            true
        }
        mBinding.statusText.setOnClickListener {
            createPlaylist()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val editText = mBinding.editText
        // The field's window token is used so the keyboard opened in initViews is closed when the
        // view goes away.
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm != null) {
            (imm as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    fun createPlaylist() {
        val playlistName = mBinding.editText.text.toString().trim()
        // The check runs on the trimmed text, so "  " gives the same toast as "".
        if (TextUtils.isEmpty(playlistName)) {
            val errorTxt = getString(R.string.playlist_name_not_empty)
            UiUtils.showToast(errorTxt)
            return
        }
        // Loading is shown before the request, and both callbacks dismiss it, so it never stays up
        // after a reply.
        showLoading()
        val call = viewModel.createPlaylist(playlistName)
        // On success the event is posted with a null payload, which carries no playlist data, and
        // only then does the dialog close.
        call.onSuccess = {
            dismissLoading()
            LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
            dismiss()
        }
        call.onError = { _, msg ->
            dismissLoading()
            UiUtils.showToast(msg)
        }
    }

    /**
     * Opens the soft keyboard for the given field.
     */
    private fun showInputMethod(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun clearEditText() {
        mBinding.editText.setText("")
    }
}
