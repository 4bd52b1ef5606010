/*
 * Brings the app up as a launched process would, inside Robolectric with the application created
 * lazily, and provides the helpers that the other test classes use. StubServer gives each class a
 * local server; deliverServices must run before anything touches the application, because it
 * registers the service binders, creates MusicApp, installs the manifest's providers and resets
 * JVM-wide androidx singletons. startMainScreen builds on deliverServices to run the launcher and
 * then the main screen, and the two tests here check that main screen and a splash without
 * network. idleUntil, find, fragment, signIn and visibleTexts serve as waiting and view or
 * fragment lookups for every test.
 */
package com.solsazo.tygsmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.provider.FirebaseInitProvider;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.service.MediaPlayService;
import com.solsazo.tygsmusic.logic.service.MusicCountDownService;
import com.solsazo.tygsmusic.ui.MainActivity;
import com.solsazo.tygsmusic.ui.home.HomeFragment;
import com.solsazo.tygsmusic.ui.login.LoginActivity;
import com.solsazo.tygsmusic.ui.splash.SplashActivity;

import musicserver.MusicServer;

import user.UserManager;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The program's start, as the README's start command runs it: the music API replacement runs on a
 * free local port, MusicApp starts, the launcher activity (the splash) hands over to the main screen,
 * and the visible texts of that screen are printed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
    /** The stub server on a free localhost port for one test class, with the app pointed at it (each class's @ClassRule). */
    public static final class StubServer extends ExternalResource {
        /**
         * Set in before() and stopped in after(), so it lives for the whole test class.
         */
        private MusicServer server;

        @Override
        protected void before() {
            // Port 0 lets the server take a free port; baseUrl() carries the chosen one.
            server = MusicServer.start(0);
            // The music API and the YouTube base both point at the same server.
            System.setProperty("music.api.base", server.baseUrl());
            System.setProperty("youtube.base.url", server.baseUrl());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /**
     * This class's own instance of the rule, started before its tests like those of the other
     * classes.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    /**
     * Robolectric hands bindService a null binder unless one was registered before the bind, and MusicApp binds in
     * onCreate. So, with the application created lazily, each service's binder is registered first (the host's part),
     * then MusicApp is created and binds, then the services are created.
     */
    public static Application deliverServices() throws Exception {
        // Shadow.extract returns the ShadowInstrumentation behind the current Instrumentation,
        // which holds the bind table.
        Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        // This method is private to the shadow, so it is reached by reflection; it maps an intent
        // and component to the binder a later bind receives.
        Method register = ShadowInstrumentation.class.getDeclaredMethod(
                "setComponentNameAndServiceForBindServiceForIntent", Intent.class, ComponentName.class, IBinder.class);
        register.setAccessible(true);
        // Insertion order is kept, so the services are created further down in the order listed
        // here.
        Map<Service, Intent> services = new LinkedHashMap<>();
        for (Class<? extends Service> type : List.of(MediaPlayService.class, MusicCountDownService.class)) {
            // The package name is written out, so it must match the app's package for the binds to
            // find these entries.
            ComponentName name = new ComponentName("com.hwscstudio.oldmusic", type.getName());
            Intent intent = new Intent().setComponent(name);
            // The instance created here supplies the registered binder and is the same instance
            // created later by ServiceController, so the binder a bind receives and the running
            // service are one object.
            Service service = type.getDeclaredConstructor().newInstance();
            register.invoke(instrumentation, intent, name, service.onBind(intent));
            services.put(service, intent);
        }
        // With lazy loading, this call is what creates MusicApp; its onCreate binds to the
        // services registered above.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric installs no content provider of the manifest: the one that initialises Firebase and androidx.startup's
        // (which starts ProcessLifecycleOwner) are set up here.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.hwscstudio.oldmusic.firebaseinitprovider");
        // Each test is a new process to the app, but AppInitializer and ProcessLifecycleOwner are singletons of the JVM:
        // the last test's initializer is dropped and the process lifecycle counts from no started activity again.
        Method setDelegate = AppInitializer.class.getDeclaredMethod("setDelegate", AppInitializer.class);
        setDelegate.setAccessible(true);
        // A null delegate clears the AppInitializer singleton, so the InitializationProvider set
        // up below builds a new one.
        setDelegate.invoke(null, (Object) null);
        // These fields are reached by reflection because they are private to
        // ProcessLifecycleOwner.
        Object processLifecycle = ProcessLifecycleOwner.get();
        for (String name : List.of("startedCounter", "resumedCounter", "pauseSent", "stopSent")) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // Zero started and resumed activities, with pause and stop already reported, is the
            // state a freshly created owner starts from.
            field.set(processLifecycle, name.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
        // This is installed after the reset, so it initialises against the cleared AppInitializer
        // and the zeroed lifecycle counters.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.hwscstudio.oldmusic.androidx-startup");
        // Services are created only after the application exists and has bound, in the order they
        // were listed.
        services.forEach((service, intent) -> ServiceController.of(service, intent).create());
        // Runs the posts made by the binds, the providers and the service creation before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
        return app;
    }

    /**
     * The program's start up to the main screen: MusicApp with its services, the launcher (splash) for its 2 s, then
     * the MainActivity it starts. Frames come only as the clock moves, as on a device: a smooth scroll started at
     * start-up ends instead of running forever at one instant. Callers destroy the returned controller.
     */
    public static ActivityController<MainActivity> startMainScreen() throws Exception {
        // Every start begins from services that are registered and bound.
        Application app = deliverServices();
        // The launcher is read from the manifest's launch intent rather than named here, so the
        // test follows whichever activity is the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> splashController = Robolectric.buildActivity(launcher, launch).setup();
        // 2100 ms covers the splash's 2 s wait with 100 ms to spare, after which it must have
        // started the next screen.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splashController.get()).getNextStartedActivity();
        // The splash is torn down before the main screen is built, as when it finishes on a
        // device.
        splashController.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // From here on, frames are produced only when the clock is advanced.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        // One second of clock lets the main screen's first frames and posts run before the
        // controller is returned.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return mainController;
    }

    /**
     * Checks the services, the key fetched from the server config, the four tabs and a tab switch,
     * and prints the visible texts once the home feed's first plate has laid out.
     */
    @Test
    public void launcherOpensTheMainScreenWithItsFourTabs() throws Exception {
        // The key is cleared first, so the wait below passes only once the fetched key has been
        // handed on.
        YoutubeParsingHelper.initKey(null);
        ActivityController<MainActivity> mainController = startMainScreen();
        MainActivity main = mainController.get();
        assertNotNull(MusicApp.Companion.getMediaPlayService());
        assertNotNull(MusicApp.Companion.getCountDownService());
        // The app config fetched at start came from the server, and its result callback handed the key on.
        idleUntil(() -> YoutubeParsingHelper.getKey() != null);
        assertEquals("stub-youtube-key-0001", YoutubeParsingHelper.getKey());
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(4, pager.getAdapter().getCount());
        // bc_6 is the tab button that selects the last of the four pages, index 3.
        main.findViewById(R.id.bc_6).performClick();
        // The page change is posted, so the looper runs before the current item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getCurrentItem());

        // A frame at a time, as on a device, until the Home page's list has laid out its first plate (the home feed's
        // answer), 10 s at most; only then is the screen read.
        RecyclerView home = fragment(main.getSupportFragmentManager(), HomeFragment.class).requireView().findViewById(R.id.rv_list);
        idleUntil(() -> {
            // One frame delay of clock per round, so the list lays out frame by frame.
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
            return home.findViewById(R.id.tv_title) != null;
        });
        assertNotNull(home.findViewById(R.id.tv_title));
        System.out.println("Main screen shows: " + visibleTexts(main.getWindow().getDecorView()));
        mainController.pause().stop().destroy();
    }

    /**
     * Without an active network the splash must not move on; with one, a tap on its status view
     * retries and starts the main screen.
     */
    @Test
    public void splashWithoutNetworkShowsItsStatusAndATapTriesAgain() throws Exception {
        Application app = deliverServices();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // No active network info, so connectivity checks see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity splash = controller.get();
        // The same 2100 ms the normal start waits, so the splash would have handed over by now if
        // it were going to.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // find returns the first MultipleStatusView in the splash's view tree.
        MultipleStatusView status = find(splash.getWindow().getDecorView(), MultipleStatusView.class);
        assertEquals(MultipleStatusView.STATUS_ERROR, status.getViewStatus());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The tap goes to the status view's last child; the test relies on the error view with its
        // retry being that child.
        status.getChildAt(status.getChildCount() - 1).performClick();
        // The retry is handled by due posts, so no clock advance is needed.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** Runs the main looper until the condition holds (the app's network calls answer on other threads), 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, and rounds end at 10 s of wall time with a
        // 10 ms sleep between them so answers from other threads can land; the method returns
        // silently on timeout and leaves the assertion to its callers.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Without a duration, only posts already due run and the clock does not advance.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the first view of the given type, depth first, counting the view itself.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of the given class among the manager's fragments and, depth first, theirs. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Searches in order and descends into each fragment's child manager before moving on to
        // the next fragment.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T found = fragment(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The login screen as a user goes through it: its Google button starts the real sign-in client, and the host answers
     * the client's hub screen with the account (an ID token naming sub and name, which the stub server accepts). Returns
     * what the login screen starts once the server has answered (the restarted main screen).
     */
    public static Intent signIn(Intent loginIntent, String sub, String name) throws Exception {
        // The given intent must be for the login screen; anything else fails here.
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.ll_google_login).performClick();
        // The Google button starts the hub screen for a result, whose intent is needed to answer
        // it.
        Intent hub = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), hub.getComponent().getClassName());
        // Removes the hub's plain-started copy, so the next started activity read later is the
        // login screen's own.
        shadowOf(login).getNextStartedActivity();
        // The token has three dot-separated parts, and only the middle part, base64url without
        // padding, carries the JSON with the sub and name claims.
        String idToken = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                ("{\"sub\":\"" + sub + "\",\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8)) + ".s";
        // The expiry argument is the largest value that still fits in a long when multiplied by
        // 1000.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(sub, idToken, null, name, null, null, null, Long.MAX_VALUE / 1000, sub, Set.<Scope>of());
        // Answers the hub as a device would, with RESULT_OK and the account in the result intent's
        // extras.
        shadowOf(login).receiveResult(hub, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // peek leaves the started intent in place, so it can still be taken and returned below.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A new UserManager reads the stored login state, so this shows that the server's answer
        // was saved.
        assertTrue(new UserManager().isLoggedIn());
        Intent next = shadowOf(login).getNextStartedActivity();
        controller.pause().stop().destroy();
        return next;
    }

    /**
     * Collects non-empty texts of visible TextViews in tree order, skipping every hidden subtree
     * whole.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
