package app.search;

import ai.l_2;

import android.view.View;

import app.common.AnalyticsLogger;
import app.extractor.SearchRequest;
import app.rx.ResultConsumer;

import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;

import qh.u;

import ui.binding.EditListBinding;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Loads the next page of YouTube search results and handles taps on hot-word items.
 */
public final class SearchResultCallbacks implements c5.a_2, c5.c_2 {

    public final SearchByYtbFragment fragment;

    public SearchResultCallbacks(SearchByYtbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        int serviceId = ServiceList.YouTube.getServiceId();
        String keyword = fragment.searchKeyword;
        // Only the "videos" content filter is requested.
        ArrayList contentFilters = u.U(new String[]{"videos"});

        // The fragment's nextPage is passed with the request so this call continues from it.
        Page nextPage = fragment.nextPage;
        // A service id of -1 means no service; the request is refused before any work is queued.
        if (serviceId == -1) {
            throw new IllegalArgumentException("serviceId is NO_SERVICE_ID");
        }
        SearchRequest request = new SearchRequest(serviceId, keyword, contentFilters, nextPage);
        uf.a_2 single = new uf.a_2<>(request);
        vf.b_2 ioScheduler = yf.a_2.a;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // The request is wrapped with the yf.a_2.a scheduler, then results are moved to the
        // mf.b_2.a scheduler below.
        uf.c_2 subscribedSingle = new uf.c_2<>(single, ioScheduler);
        nf.a_2 mainScheduler = mf.b_2.a;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        l_2 observable = new uf.b_2<>(subscribedSingle, mainScheduler);

        SearchPageObserver result = new SearchPageObserver(fragment);

        // Success goes to SearchPageObserver, errors to SearchErrorObserver; both hold the
        // fragment.
        observable.u(new tf.a_2<>(
                new ResultConsumer(2, result),
                new FunctionConsumer<>(1, new SearchErrorObserver(fragment))
        ));
    }

    @Override
    public final void e(x4.f_2 adapter, View v, int i) {
        // Position i indexes the hot-words adapter list directly; an out-of-range i throws.
        YtbSearchHotWordsInfo info = fragment.hotWordsAdapter.j.get(i);
        String keyword = info.getKeywords();

        EditListBinding binding = fragment.getBinding();
        // Text must be set before search() so the search reads the tapped keyword.
        binding.inputView.setText(keyword);
        fragment.search();
        fragment.getBinding().inputView.requestFocus();

        AnalyticsLogger.logClick(info, "hot_words");
    }
}
