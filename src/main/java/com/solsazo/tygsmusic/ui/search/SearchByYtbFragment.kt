/*
 * Runs the YouTube search screen. On open it requests hot words and loads the user's search
 * history from LitePal, both shown in a panel above the hidden result list. search() saves or
 * refreshes the keyword's history row, hides the keyboard and runs a NewPipe search on the io
 * scheduler. The result comes back on the main thread, replaces the result list and stores
 * nextPage for loading more. Typing disposes any search still running, and clearing the text
 * returns to the history panel. A global-layout listener on the window's decor view clears input
 * focus. It is added in initView and removed in onDestroyView.
 */
package com.solsazo.tygsmusic.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import com.solsazo.tygsmusic.logic.bean.db.SearchHistoryDB
import com.solsazo.tygsmusic.ui.search.adapter.SearchHistoryAdapter
import com.solsazo.tygsmusic.ui.search.adapter.SearchHotWordsAdapter
import com.solsazo.tygsmusic.ui.search.adapter.SearchYtbResultAdapter
import app.common.AnalyticsLogger
import app.common.KeyboardVisibilityListener
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.EditListBinding
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import app.playlist.action.SearchEditorActionListener
import app.logging.JsonLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.netcall.UiStateViewModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import org.litepal.LitePal
import org.litepal.extension.find
import org.litepal.extension.findFirst
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.search.SearchInfo
import app.player.PlaySource
import io.reactivex.rxjava3.schedulers.Schedulers
import searching.SearchRequest
import app.search.SearchResultsObserver
import app.search.SearchClickListener
import app.search.SearchItemClickListener
import app.search.SearchResultCallbacks
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn
import kotlin.jvm.internal.Ref
import user.UserManager
import java.util.Objects
import javax.inject.Inject

/**
 * Hilt injects userManager before initData and initView run, and both history queries are filtered
 * by its uid.
 */
@AndroidEntryPoint
class SearchByYtbFragment : Hilt_SearchByYtbFragment<EditListBinding>() {
    @Inject
    lateinit var userManager: UserManager

    override fun getAdUnitId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    val resultAdapter = SearchYtbResultAdapter(arrayListOf())
    val historyAdapter = SearchHistoryAdapter(arrayListOf())
    val hotWordsAdapter = SearchHotWordsAdapter(arrayListOf())
    /**
     * Kept so that onDestroyView can remove the same listener instance from the decor view's
     * observer.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun initData() {
        // Hot words arrive through SearchResultsObserver; no error callback is set, so a failed
        // request leaves the hot-word list unchanged.
        netViewModel.ytbSearchHotWords().apply {
            onSuccess = SearchResultsObserver(this@SearchByYtbFragment)
            onError = null
        }
        // History is loaded in initData, so initView must already have attached historyAdapter to
        // its list.
        refreshHistory()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_ytb
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Until a search succeeds, only the history and hot-word panel is meant to be visible; the
        // result list and body/footer layouts start hidden.
        mBinding.listView.visibility = View.GONE
        mBinding.titleBinding.bodyLayout.visibility = View.GONE
        mBinding.titleBinding.footerLayout.visibility = View.GONE

        // history
        mBinding.titleBinding.secondaryList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.titleBinding.secondaryList.adapter = historyAdapter
        // hot words
        mBinding.titleBinding.primaryList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.titleBinding.primaryList.adapter = hotWordsAdapter
        // list
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = resultAdapter
        // One SearchResultCallbacks instance handles hot-word clicks and a second one handles
        // load-more, each built with this fragment.
        hotWordsAdapter.setOnItemChildClickListener(SearchResultCallbacks(this))
        resultAdapter.loadMoreModule.apply {
            setOnLoadMoreListener(SearchResultCallbacks(this@SearchByYtbFragment))
            isEnableLoadMore = true
        }
        // bind action
        mBinding.inputView.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        mBinding.titleBinding.emptyView.setOnClickListener(SearchClickListener(this, 0))
        mBinding.titleBinding.countView.setOnClickListener { showHistory() }
        mBinding.titleBinding.titleView.setOnClickListener(SearchClickListener(this, 1))
        showHistory()
        historyAdapter.setOnItemChildClickListener(SearchItemClickListener(this, 0))
        mBinding.iconView.visibility = View.GONE
        mBinding.iconView.setOnClickListener(SearchClickListener(this, 2))
        mBinding.inputView.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // Any text shows the clear icon; empty text also resets the status view and swaps
                // back from results to the history panel.
                val length = s.length
                if (length > 0) {
                    mBinding.iconView.visibility = View.VISIBLE
                } else {
                    mBinding.iconView.visibility = View.GONE
                    mBinding.statusView.showContent()
                    mBinding.titleBinding.scrollView.visibility = View.VISIBLE
                    mBinding.listView.visibility = View.GONE
                }
                // Each edit cancels the in-flight search, so a result for an older keyword is
                // never delivered after the text changes.
                searchDisposable?.let {
                    if (!it.isDisposed()) {
                        DisposableHelper.dispose(it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        resultAdapter.setOnItemChildClickListener(SearchItemClickListener(this, 1))
        mBinding.statusView.setOnRetryClickListener(SearchClickListener(this, 3))
        val rootView = requireActivity().window.decorView
        // When the callback reports false the input loses focus; Rect and IntRef are passed in as
        // scratch state for the listener.
        val listener = KeyboardVisibilityListener(rootView, Rect(), Ref.IntRef()) {
            if (!it) {
                mBinding.inputView.clearFocus()
            }
        }
        keyboardListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * The decor view outlives the fragment's view, so the listener must be removed here or it
     * would keep touching mBinding after the view is destroyed.
     */
    override fun onDestroyView() {
        keyboardListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
    }

    /**
     * Resets the panel: it hides the header, shows emptyView, redraws the history rows and turns
     * editing off.
     */
    fun showHistory() {
        mBinding.titleBinding.headerLayout.visibility = View.GONE
        mBinding.titleBinding.emptyView.visibility = View.VISIBLE
        historyAdapter.notifyDataSetChanged()
        historyAdapter.editing = false
    }

    /**
     * Loads the current user's history newest first; with no rows the footer is hidden and the
     * panel reset, otherwise the footer is shown.
     */
    fun refreshHistory() {
        val result = LitePal
            .order("search_time desc")
            .where("user_uid = ?", userManager.uid)
            .find<SearchHistoryDB>()
        historyAdapter.setList(result)
        if (result.isNullOrEmpty()) {
            mBinding.titleBinding.footerLayout.visibility = View.GONE
            showHistory()
        } else {
            mBinding.titleBinding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The observer of the latest search, kept so that the TextWatcher can dispose it; it is
     * replaced on each search.
     */
    var searchDisposable: ConsumerSingleObserver<SearchInfo>? = null
    var searchKeyword: String = ""
    /**
     * Set from each successful result's nextPage, so paging continues from the latest search only.
     */
    var nextPage: Page? = null

    fun search() {
        val text = mBinding.inputView.text
        searchKeyword = text.toString().trim()
        // A blank or whitespace-only input shows a toast and returns before anything is saved or
        // requested.
        if (TextUtils.isEmpty(searchKeyword)) {
            val toast = getString(R.string.search_words_not_empty)
            UiUtils.showToast(toast)
            return
        }

        // add to history list
        val keywords = searchKeyword
        // Upserts one history row per user and keyword. Searching "lofi" twice bumps the existing
        // row's search_time so it sorts first under search_time desc, and no second row is added.
        val search = LitePal.where(
            "user_uid = ? and search_keyword = ?",
            userManager.uid,
            keywords
        ).findFirst<SearchHistoryDB>()
        if (search != null) {
            search.search_time = System.currentTimeMillis()
            search.save()
        } else {
            SearchHistoryDB(
                0L,
                keywords,
                System.currentTimeMillis(),
                userManager.uid
            ).save()
        }
        // Refreshes after saving so that the keyword appears at the top of the history list.
        refreshHistory()
        // hide keyboard
        val hideSoftKeyboard = { view: View ->
            val inputMethodManager =
                view.context.getSystemService(Activity.INPUT_METHOD_SERVICE)
            if (inputMethodManager != null) {
                (inputMethodManager as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        }
        hideSoftKeyboard(mBinding.inputView)
        mBinding.statusView.showLoading()
        val serviceId = ServiceList.YouTube.serviceId
        // NewPipe uses -1 for a missing service; this fails fast instead of making a request that
        // can't succeed.
        if (serviceId == -1) {
            throw IllegalArgumentException("serviceId is NO_SERVICE_ID")
        }
        // run the search in the background and deliver the result on the main thread
        val request = SingleFromCallable(
            SearchRequest(
                serviceId,
                searchKeyword,
                arrayListOf("videos")
            )
        )
        val ioScheduler = Schedulers.io()
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        // The callable runs on the io scheduler and the result is handed over to the main thread,
        // so both callbacks may touch views.
        val subscribed = SingleSubscribeOn(request, ioScheduler)
        val mainScheduler = AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
        val observed = SingleObserveOn(subscribed, mainScheduler)
        val observer = ConsumerSingleObserver<SearchInfo>(
            {
                JsonLogger.logJson(Gson().toJson(it))

                // Stored before the list is filled so that a load-more triggered by the new rows
                // uses this result's page.
                nextPage = it.nextPage

                mBinding.statusView.showContent()
                mBinding.titleBinding.scrollView.visibility = View.GONE
                mBinding.listView.visibility = View.VISIBLE
                // relatedItems is serialized and parsed back through YtbSearchInfoList's type
                // token to turn NewPipe items into YtbSearchInfo; setList replaces the earlier
                // results instead of appending to them.
                val itemJson = Gson().toJson(it.relatedItems)
                val item = Gson().fromJson<List<YtbSearchInfo>>(
                    itemJson,
                    YtbSearchInfoList().type
                )
                resultAdapter.setList(item)
            },
            {
                // On failure the toast is shown and loading ends, but the earlier results and
                // nextPage are left unchanged.
                val string = getString(R.string.net_error)
                UiUtils.showToast(string)
                mBinding.statusView.showContent()

                it.printStackTrace()
            }
        )
        // The observer itself is the disposable, so it is stored after subscribing and later
        // cancelled by the TextWatcher.
        observed.subscribe(observer)
        searchDisposable = observer
    }

    /**
     * Click action that plays one search result. It replaces the player's playlist with just this
     * song at index 0, posts null to playlistResult in the activity-scoped UiStateViewModel and
     * logs the click with the video id.
     */
    class PlaySongAction(
        private val info: SongInfo,
        private val fragmentRef: SearchByYtbFragment
    ) : () -> Unit {
        override fun invoke() {
            val player = when (PlaySource.MUSIC_TYB) {
                PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                else -> null
            }
            // With no running service, playback is skipped but the post and the click log still
            // happen.
            if (player != null) {
                player.setPlaylist(arrayListOf(info), 0)
            }
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the action runs.
            fragmentRef.requireActivity().let {
                ViewModelProvider(it).get(UiStateViewModel::class.java).playlistResult.postValue(
                    null
                )
            }
            AnalyticsLogger.logClick(info.videoId, "search_result")
        }
    }
}
