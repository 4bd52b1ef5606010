package com.solsazo.tygsmusic;

import static com.solsazo.tygsmusic.AppStartTest.deliverServices;
import static com.solsazo.tygsmusic.AppStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.MainActivity;

import musicserver.MusicServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import java.util.concurrent.TimeUnit;

/** The start command: server on a free port, MusicApp, the launcher (splash) handing over to the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainScreenStartTest {
    private static MusicServer server;

    @BeforeClass
    public static void startServer() {
        server = MusicServer.start(0);
        System.setProperty("music.api.base", server.baseUrl());
        System.setProperty("youtube.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherOpensTheMainScreenWithItsFourTabs() throws Exception {
        YoutubeParsingHelper.initKey(null);
        Application app = deliverServices();
        assertNotNull(MusicApp.Companion.getMediaPlayService());
        assertNotNull(MusicApp.Companion.getCountDownService());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> splashController = Robolectric.buildActivity(launcher, launch).setup();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splashController.get()).getNextStartedActivity();
        splashController.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Frames come only as the clock moves, as on a device: a smooth scroll started at start-up ends instead of
        // running forever at one instant.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainController.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The app config fetched at start came from the server, and its result callback handed the key on.
        for (long end = System.currentTimeMillis() + 10_000; YoutubeParsingHelper.getKey() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals("stub-youtube-key-0001", YoutubeParsingHelper.getKey());
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.bc_6).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getCurrentItem());

        System.out.println("Main screen shows: " + visibleTexts(main.getWindow().getDecorView()));
        mainController.pause().stop().destroy();
    }

}
