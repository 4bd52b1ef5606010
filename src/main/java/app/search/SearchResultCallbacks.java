/*
 * Handles two events of the search screen. On load-more, it builds a YouTube search for the
 * fragment's current keyword and next page, runs it on the IO scheduler, and delivers the outcome
 * on the Android main thread. A page goes to SearchPageObserver and an error to
 * SearchErrorObserver, both bound to the same fragment. On a hot-word click, it copies that word
 * into the input, runs a search, refocuses the input and logs the click.
 */
package app.search;

import android.view.View;

import app.common.AnalyticsLogger;
import app.extractor.SearchRequest;

import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;

import ui.binding.EditListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class SearchResultCallbacks implements OnLoadMoreListener, OnItemChildClickListener {

    public final SearchByYtbFragment fragment;

    public SearchResultCallbacks(SearchByYtbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int serviceId = ServiceList.YouTube.getServiceId();
        String keyword = fragment.getSearchKeyword();
        // Limits results to the "videos" content filter, wrapped in a new ArrayList rather than
        // the fixed-size list from Arrays.asList.
        ArrayList<String> contentFilters = new ArrayList<>(Arrays.asList("videos"));

        Page nextPage = fragment.getNextPage();
        // -1 means no service; the request is refused before any work is scheduled.
        if (serviceId == -1) {
            throw new IllegalArgumentException("serviceId is NO_SERVICE_ID");
        }
        SearchRequest request = new SearchRequest(serviceId, keyword, contentFilters, nextPage);
        // The request is the callable, so the search runs only when the Single is subscribed to.
        SingleFromCallable single = new SingleFromCallable<>(request);
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // subscribeOn moves the blocking search onto the IO scheduler, keeping it off the main
        // thread.
        SingleSubscribeOn subscribedSingle = new SingleSubscribeOn<>(single, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // observeOn moves the result back to the main thread, where the observers can update
        // views.
        Single observable = new SingleObserveOn<>(subscribedSingle, mainScheduler);

        SearchPageObserver result = new SearchPageObserver(fragment);

        // Subscribing starts the request. Kinds 2 and 1 both take the default path, which simply
        // invokes the wrapped observer.
        observable.subscribe(new ConsumerSingleObserver<>(
                new FunctionConsumer<>(2, result),
                new FunctionConsumer<>(1, new SearchErrorObserver(fragment))
        ));
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View v, int i) {
        // Position i indexes the adapter's current data list, so it must match what is displayed;
        // an out-of-range position throws.
        YtbSearchHotWordsInfo info = fragment.getHotWordsAdapter().getData().get(i);
        String keyword = info.getKeywords();

        EditListBinding binding = fragment.getBinding();
        binding.inputView.setText(keyword);
        fragment.search();
        fragment.getBinding().inputView.requestFocus();

        // Logs the clicked item under the "hot_words" source.
        AnalyticsLogger.logClick(info, "hot_words");
    }
}
