/*
 * Drives the app from a first start under Robolectric against a stub server. It covers subscribing
 * to singers from the singer list and from the subscribed list, singer search, and the bc_5 search
 * screen's hot words, history and paging. Each test opens the main screen, taps through the UI and
 * waits frame by frame with waitFor until rows are laid out. Some checks read the UI's adapters
 * and views, and others ask the server directly over HTTP with the logged-in user's token. logIn
 * swaps in a new main screen controller, so a test keeps using the one it returns.
 */
package com.solsazo.tygsmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.MainActivity;
import com.solsazo.tygsmusic.ui.login.LoginActivity;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;
import com.solsazo.tygsmusic.ui.search.adapter.SearchYtbResultAdapter;
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment;
import com.solsazo.tygsmusic.ui.singer.SingerFragment;
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment;
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import user.UserManager;

/**
 * The singer list's subscribe buttons, the subscribed singers list from the User page, singer search, and the
 * YouTube search's hot words, history and paging to the end of results, driven from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SingerAndSearchTest {

    /**
     * As a class rule, one server serves every test in the class, so state it holds outlives a
     * single test.
     */
    @ClassRule
    public static final AppStartTest.StubServer SERVER = new AppStartTest.StubServer();

    /** The activities a test opened, all ended after it (a failed test too), so the next start is a first start. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Runs after each test, and logIn also calls it mid-test; the list is never cleared, so the
     * isDestroyed check skips controllers an earlier call already ended.
     */
    @After
    public void endActivities() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /**
     * Registers the controller for the after-test cleanup and hands it back unchanged, so it can
     * wrap a builder call inline.
     */
    private <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    @Test
    public void hotWordsShowAndAKeywordSearchListsResultsAndIsKeptInTheHistory() throws Exception {
        ActivityController<MainActivity> c = opened(AppStartTest.startMainScreen());
        MainActivity main = c.get();
        main.findViewById(R.id.bc_5).performClick();
        SearchByYtbFragment search = AppStartTest.fragment(main.getSupportFragmentManager(), SearchByYtbFragment.class);
        // Hot words arrive from the server asynchronously, so the check waits until "Harbor
        // Lights" shows before asserting it.
        waitFor(() -> AppStartTest.visibleTexts(search.getBinding().getRoot()).contains("Harbor Lights"));
        assertTrue(AppStartTest.visibleTexts(search.getBinding().getRoot()).contains("Harbor Lights"));

        search.getBinding().inputView.setText("Harbor");
        // Sends the keyboard's search action, which is what starts the search here, not the text
        // change.
        search.getBinding().inputView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !search.getResultAdapter().getData().isEmpty());
        assertEquals("Harbor Lights", search.getResultAdapter().getData().get(0).getName());
        // The keyword just searched is expected at index 0 of the history adapter.
        assertEquals("Harbor", search.getHistoryAdapter().getData().get(0).getSearch_keyword());
    }

    @Test
    public void subscribeAndUnsubscribeFromTheSingerListReachTheServer() throws Exception {
        ActivityController<MainActivity> c = opened(AppStartTest.startMainScreen());
        c.get().findViewById(R.id.bc_3).performClick();
        // Logged out, Subscribe opens the login first.
        RecyclerView list = AppStartTest.fragment(c.get().getSupportFragmentManager(), SingerFragment.class).getBinding().listView;
        // Adapter position 1 holds the first singer, whose ID is read from data index 0, so one
        // row precedes the data in this list.
        waitFor(() -> row(list, 1) != null);
        row(list, 1).findViewById(R.id.tv_subscribe).performClick();
        // The tap above only opened the login; logIn completes it and returns the restarted main
        // screen.
        c = logIn(c, "singer-list-user");

        // The restarted main screen begins on its default page, so the singer list is opened
        // again.
        c.get().findViewById(R.id.bc_3).performClick();
        SingerFragment singers = AppStartTest.fragment(c.get().getSupportFragmentManager(), SingerFragment.class);
        RecyclerView rows = singers.getBinding().listView;
        waitFor(() -> row(rows, 1) != null);
        int singerId = singers.getSingerAdapter().getData().get(0).getSingerId();
        row(rows, 1).findViewById(R.id.tv_subscribe).performClick();
        waitFor(() -> shows(rows, 1, R.id.tv_subscribed));
        // The trailing comma keeps, for example, singerId 1 from matching a stored "singerId":12.
        assertTrue(subscriptions().contains("\"singerId\":" + singerId + ","));
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_subscribe).getVisibility());

        row(rows, 1).findViewById(R.id.tv_subscribed).performClick();
        waitFor(() -> shows(rows, 1, R.id.tv_subscribe));
        // After the unsubscribe this user holds nothing, so the server's total drops to 0.
        assertTrue(subscriptions().contains("\"total\":0"));
    }

    @Test
    public void theSubscribedListOpensFromTheUserPageAndUnsubscribes() throws Exception {
        ActivityController<MainActivity> c = opened(AppStartTest.startMainScreen());
        c.get().findViewById(R.id.bc_6).performClick();
        // Logged out, the row opens the login.
        c.get().findViewById(R.id.func_subscribe_singer).performClick();
        c = logIn(c, "subscribed-list-user");
        // Subscribes singer 2 straight through the server, so the subscribed list has a row to
        // show.
        assertEquals(200, call("POST", "/tyjq/user/singer/subscribe/save?singerId=2"));

        c.get().findViewById(R.id.bc_6).performClick();
        c.get().findViewById(R.id.func_subscribe_singer).performClick();
        // Lets the navigation to the subscribed list finish before its fragment is looked up.
        settle();
        SingerSubscribeFragment subscribed = AppStartTest.fragment(c.get().getSupportFragmentManager(), SingerSubscribeFragment.class);
        assertNotNull(subscribed);
        RecyclerView rows = subscribed.getBinding().list;
        waitFor(() -> row(rows, 0) != null);
        // Here position 0 is the first data row, so this list has no row before its data.
        assertEquals(2, subscribed.getAdapter().getData().get(0).getSingerId());
        row(rows, 0).findViewById(R.id.tv_subscribed).performClick();
        waitFor(() -> shows(rows, 0, R.id.tv_subscribe));
        assertTrue(subscriptions().contains("\"total\":0"));

        row(rows, 0).findViewById(R.id.tv_subscribe).performClick();
        waitFor(() -> shows(rows, 0, R.id.tv_subscribed));
        assertTrue(subscriptions().contains("\"singerId\":2,"));
    }

    @Test
    public void singerSearchFindsASingerAndATapOpensIt() throws Exception {
        ActivityController<MainActivity> c = opened(AppStartTest.startMainScreen());
        MainActivity main = c.get();
        main.findViewById(R.id.bc_3).performClick();
        AppStartTest.fragment(main.getSupportFragmentManager(), SingerFragment.class).getBinding().containerLayout.performClick();
        settle();
        SingerSearchFragment search = AppStartTest.fragment(main.getSupportFragmentManager(), SingerSearchFragment.class);
        search.getBinding().etSearch.setText("Leo");
        search.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.getBinding().rvSearch;
        waitFor(() -> row(rows, 0) != null);
        assertEquals("Leo Marlow", search.getAdapter().getData().get(0).getName());

        // Logged out, Subscribe opens the login; a tap on the row opens the singer.
        row(rows, 0).findViewById(R.id.tv_subscribe).performClick();
        // getNextStartedActivity returns the intent the subscribe tap started, showing that the
        // login opened instead of a subscription.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(rows, 0).performClick();
        settle();
        // The row tap must navigate the main nav host to the singer detail destination.
        assertEquals(R.id.singerDetailFragment,
                Navigation.findNavController(main, R.id.nav_main_fragment).getCurrentDestination().getId());
        assertNotNull(AppStartTest.fragment(main.getSupportFragmentManager(), SingerDetailFragment.class));
    }

    @Test
    public void aYoutubeSearchPagesToItsEndAndTheFooterShowsTheEnd() throws Exception {
        ActivityController<MainActivity> c = opened(AppStartTest.startMainScreen());
        c.get().findViewById(R.id.bc_5).performClick();
        SearchByYtbFragment search = AppStartTest.fragment(c.get().getSupportFragmentManager(), SearchByYtbFragment.class);
        SearchYtbResultAdapter results = search.getResultAdapter();
        RecyclerView rows = search.getBinding().listView;
        // One page ("Harbor"), then 27 results in three pages ("a"): scrolled down, each ends on the end footer.
        // The last search's end stands until the new one's first page comes, so each waits for its own count.
        for (Object[] keyword : new Object[][] {{"Harbor", 1}, {"a", 27}}) {
            search.getBinding().inputView.setText((String) keyword[0]);
            search.getBinding().inputView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Each poll scrolls to the last row so the load-more module asks for the next page.
            // Fail also ends the wait, so a failed page is reported by the assertion below rather
            // than by a timeout.
            waitFor(() -> {
                rows.scrollToPosition(results.getItemCount() - 1);
                return results.getData().size() == (int) keyword[1]
                        && (results.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End
                        || results.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            });
            assertEquals(LoadMoreStatus.End, results.getLoadMoreModule().getLoadMoreStatus());
            // The footer is the adapter's last item, past the data, so it is found by its position
            // after it is laid out.
            waitFor(() -> row(rows, results.getItemCount() - 1) != null);
            View footer = row(rows, results.getItemCount() - 1);
            assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());
            assertEquals(View.GONE, footer.findViewById(R.id.load_more_load_fail_view).getVisibility());
            // For "a", 27 results in three pages means every page loaded before End was shown.
            assertEquals(keyword[1], results.getData().size());
        }
    }

    /**
     * Logs in from the login screen that the last tap opened, answering the Google sign-in screen with an account
     * whose ID token the stub server accepts; the login restarts the main screen, whose new controller is returned.
     */
    private ActivityController<MainActivity> logIn(ActivityController<MainActivity> c, String idToken) throws Exception {
        // Answers the login screen's sign-in with the given ID token, which here also fills the
        // other account argument, and gets back the intent that starts the main screen again.
        Intent next = AppStartTest.signIn(shadowOf(c.get()).getNextStartedActivity(), idToken, idToken);
        // Ends the logged-out screens first, so only the new main screen is live.
        endActivities();
        // setup() drives the new activity through create, start and resume before the test taps
        // it.
        ActivityController<MainActivity> main = opened(Robolectric.buildActivity(MainActivity.class, next).setup());
        settle();
        return main;
    }

    /** The logged-in user's subscriptions as the server holds them (its JSON answer). */
    private static String subscriptions() {
        // Reads only the first page of up to 50, enough for the few subscriptions these tests
        // make.
        try (InputStream in = open("GET", "/tyjq/user/singer/subscribe/list?current=1&size=50").getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the status code after closing the body, so the connection is released.
     * HttpURLConnection's getInputStream throws for codes of 400 and up, so only success codes
     * come back.
     */
    private static int call(String method, String path) throws Exception {
        HttpURLConnection http = open(method, path);
        int code = http.getResponseCode();
        http.getInputStream().close();
        return code;
    }

    private static HttpURLConnection open(String method, String path) throws IOException {
        // The server base comes from the music.api.base system property; if it is unset, the URL
        // begins with "null" and fails to parse.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("music.api.base") + path).openConnection();
        http.setRequestMethod(method);
        // Sends the token stored by the last login, so the server answers for that user.
        http.setRequestProperty("authorization", new UserManager().getToken());
        return http;
    }

    /** Waits for the condition while frames come (the clock moves), as RecyclerView lays its rows out in frames. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppStartTest.idleUntil(() -> {
            // Each poll moves the main looper clock 50 ms and runs what is due, then checks the
            // condition.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static void settle() {
        // One fixed 500 ms step of the main looper, for navigation and posted work that needs no
        // specific condition to wait for.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static boolean shows(RecyclerView list, int position, int viewId) {
        View row = row(list, position);
        // A row not laid out yet counts as not showing the view.
        return row != null && row.findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView gives no holder for a position that is not laid out, so callers get null
        // and poll again.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
