/*
 * Runs the singer search screen: initView opens the keyboard on the search field, attaches a
 * SingerListAdapter to the result list, and hands clicks on the clear icon, search icon, keyboard
 * action and row children to handler objects built with this fragment and an integer kind. Every
 * edit of the query shows or hides the search icon and cancels searchJob. The companion's
 * notifySubscribeChanged redraws one row after its subscription changes.
 */
package com.solsazo.tygsmusic.ui.singer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.listener.DelegatingCallback
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.adapter.SingerListAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SearchBarBinding2
import app.playlist.action.SearchEditorActionListener
import kotlinx.coroutines.Job
import app.selection.ClickDispatcher as ViewClickListener
import user.UserManager
import com.gyf.immersionbar.ImmersionBar as ViewUtils

@AndroidEntryPoint
class SingerSearchFragment : Hilt_SingerSearchFragment<SearchBarBinding2>() {

    companion object {

        const val NO_POSITION = 0

        // Refreshes the subscribe state of the row showing the given singer.
        @JvmStatic
        fun notifySubscribeChanged(
            it: SingerInfo,
            fragment: SingerSearchFragment
        ) {
            // indexOf matches by equals, and a header shifts every row down one, so data index 2
            // becomes adapter position 3 when a header exists. The "update_subscribe" payload
            // sends the refresh through the adapter's partial-bind overload rather than a full
            // rebind.
            val rawIndex = fragment.adapter.data.indexOf(it)
            fragment.adapter.notifyItemChanged(
                rawIndex + if (fragment.adapter.hasHeaderLayout()) 1 else 0,
                "update_subscribe"
            )
        }
    }

    /**
     * Kept so that a query edit can stop a search in flight. The cancel is null-safe, so it may
     * stay null.
     */
    var searchJob: Job? = null
    /**
     * Starts empty and is public so that the companion's notifySubscribeChanged can reach its data
     * and positions.
     */
    val adapter = SingerListAdapter(arrayListOf())
    lateinit var userManager: UserManager

    override fun getLayoutId(): Int = R.layout.fragment_singer_search

    override fun initData() = Unit

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pads the empty-state layout by the status bar height so it is not drawn under the bar.
        ViewUtils.setTitleBar(this, mBinding.llSearchEmpty)
        // The keyboard opens with the screen (SOFT_INPUT_STATE_ALWAYS_VISIBLE = 5).
        ViewUtils.with(this).apply {
            // Lets ImmersionBar adjust the window for the keyboard so it does not cover the field.
            // The settings take effect only at init(), which must come last.
            keyboardEnable(true)
            keyboardMode(5)
            init()
        }
        mBinding.ivClear.setOnClickListener(ClickHandler(this, 26))
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvSearch.layoutManager = layoutManager
        mBinding.rvSearch.adapter = adapter
        // Hidden at start because the query is empty. afterTextChanged keeps it in step from then
        // on.
        mBinding.ivSearch.visibility = View.GONE
        mBinding.etSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // Focus must be requested before showSoftInput, which only opens the keyboard for a
            // focused view.
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, 0)
        }
        mBinding.ivSearch.setOnClickListener(ViewClickListener(this, 28))
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // Typing "a" shows the icon, and deleting back to "" hides it again.
                if (s.isNotEmpty()) {
                    mBinding.ivSearch.visibility = View.VISIBLE
                } else {
                    mBinding.ivSearch.visibility = View.GONE
                }
                // A changed query invalidates any running search
                searchJob?.cancel(null)
            }
        })
        mBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this, 2))
        adapter.setOnItemChildClickListener(DelegatingCallback(this, 4))
    }

    /**
     * Leaves the search screen (back button, ClickHandler kind 26).
     */
    fun goBack() {
        navigateUp()
    }

    /**
     * Uses the search field's window token, since hideSoftInputFromWindow closes the keyboard of
     * that window. The nullable cast makes a missing service a no-op.
     */
    fun hideKeyboard() {
        mBinding.etSearch.apply {
            (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(
                    this.windowToken, 0
                )
        }
    }
}
