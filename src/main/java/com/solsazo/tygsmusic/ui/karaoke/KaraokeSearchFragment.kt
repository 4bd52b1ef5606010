/*
 * Builds a karaoke search screen: ImmersionBar title and keyboard handling, a song list, and a
 * search field that takes focus and opens the soft keyboard once the view is built. Typing toggles
 * a clear icon and cancels any search job. Pressing search or Enter with an empty field shows a
 * toast, and otherwise closes the keyboard. A layout listener on the window's decor view clears
 * the field's focus when the keyboard hides and is removed in onDestroyView. Tapping a result
 * opens the input screen with that SongInfo.
 */
package com.solsazo.tygsmusic.ui.karaoke

import android.annotation.SuppressLint
import android.os.Bundle
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.common.KeyboardVisibilityListener
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.karaoke.adapter.KaraokeItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ActivitySearchBindingBase
import u9.FocusChangeListener
import com.gyf.immersionbar.ImmersionBar as ViewUtils
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class KaraokeSearchFragment :
    BaseFragment<ActivitySearchBindingBase>() {
    internal val adapter = KaraokeItemAdapter(ArrayList())
    /**
     * Cancelled on every edit of the search text; null means there is nothing to cancel.
     */
    private var searchJob: Job? = null
    /**
     * Kept so onDestroyView can remove the same listener instance, because the decor view belongs
     * to the activity and outlives this fragment's view.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun getLayoutId(): Int
        = R.layout.fragment_karaoke_search

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setTitleBar(this, binding.llTitle)
        ViewUtils.with(this).apply {
            // The keyboard mode is stored in barParams, passed back to keyboardEnable, and applied
            // by init().
            barParams.keyboardEnable = true
            barParams.keyboardMode = 5
            keyboardEnable(true, barParams.keyboardMode)
            init()
        }

        binding.buttonBack.setOnClickListener {
            hideKeyboard()
            requireParentFragment().findNavController().navigateUp()
        }


        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.layoutManager = layoutManager
        // With load-more off, scrolling to the end of the results never requests another page.
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.recyclerList.adapter = adapter

        binding.ivSearchIcon.visibility = View.GONE
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        // Focus comes before showSoftInput because the input method opens only for the focused
        // view; "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        binding.etSearch.requestFocus()
        val inputMethodManager =
            binding.etSearch.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.showSoftInput(binding.etSearch, 0)
        // Hidden until the field holds text, the icon acts as a clear button that empties the
        // field and the results and closes the keyboard.
        binding.ivSearchIcon.setOnClickListener {
            binding.etSearch.setText("")
            adapter.setList(ArrayList())
            hideKeyboard()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.ivSearchIcon.visibility = View.VISIBLE
                } else {
                    binding.ivSearchIcon.visibility = View.GONE
                }
                // Every edit cancels the pending job whatever the new text is, including when the
                // field becomes empty.
                searchJob?.cancel()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })


        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                val searchText = binding.etSearch.text.toString()
                if (searchText.isEmpty()) {
                    Toast.makeText(
                        requireContext(), getString(R.string.st_search_empty), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    hideKeyboard()
                }
                true
            } else {
                false
            }
        }
        binding.etSearch.onFocusChangeListener =
            FocusChangeListener(this, DEFAULT_VALUE + 1)


        val rootView = requireActivity().window.decorView
        // The callback receives whether the keyboard is visible. On false the field loses focus,
        // which in turn fires its FocusChangeListener set above.
        val listener = KeyboardVisibilityListener(rootView, Rect(), Ref.IntRef()) {
            if (!it) {
                binding.etSearch.clearFocus()
            }
        }
        keyboardListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        adapter.setOnItemClickListener { _, _, position ->
            hideKeyboard()
            findNavController().navigate(
                R.id.karaokeInputFragment, bundleOf(
                    "songInfo" to adapter.getItem(position)
                )
            )
        }
    }

    fun hideKeyboard() {
        val etSearch = binding.etSearch
        (etSearch.context.getSystemService("input_method") as InputMethodManager?)
            ?.hideSoftInputFromWindow(etSearch.windowToken, 0)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initData() {}

    override fun onDestroyView() {
        // The activity and window are reached through nullable calls, so removal is simply skipped
        // if the fragment is already detached.
        keyboardListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
    }


}
