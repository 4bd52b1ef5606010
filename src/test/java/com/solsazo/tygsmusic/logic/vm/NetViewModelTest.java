package com.solsazo.tygsmusic.logic.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solsazo.tygsmusic.logic.bean.UserInfo;
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.concurrent.atomic.AtomicReference;

import app.network.CallbackHolder;
import com.solsazo.tygsmusic.AppStartTest;
import com.solsazo.tygsmusic.net.NetResource;
import kotlin.Unit;
import musicserver.MusicServer;
import repository.NetRepository;
import user.UserManager;

/** NetViewModel through the in-process music server: login, a write read back, and the error paths. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NetViewModelTest {

    private MusicServer server;
    private NetViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        AppStartTest.deliverServices();
        server = MusicServer.start(0);
        System.setProperty("music.api.base", server.baseUrl());
        viewModel = new NetViewModel(new NetRepository());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("music.api.base");
    }

    /** Runs the main looper until the holder reports, and returns what it reported. */
    private static <T> Object await(CallbackHolder<T> holder) {
        AtomicReference<Object> out = new AtomicReference<>();
        holder.onSuccess = data -> { out.set(data); return Unit.INSTANCE; };
        holder.onError = (code, msg) -> { out.set(code); return Unit.INSTANCE; };
        return answer(out);
    }

    /** Runs the main looper until a callback has set out, and returns it. */
    private static Object answer(AtomicReference<Object> out) {
        long end = System.currentTimeMillis() + 10_000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertNotNull("no answer", out.get());
        return out.get();
    }

    @Test
    public void createdPlaylistIsListedAfterLogin() {
        UserManager userManager = new UserManager();
        // The login's own callbacks are its arguments (set on the holder when the request starts).
        AtomicReference<Object> login = new AtomicReference<>();
        viewModel.loginWithGoogle("test-google-id-token", 1, info -> { login.set(info); return Unit.INSTANCE; }, (c, m) -> { login.set(c); return Unit.INSTANCE; });
        UserInfo user = (UserInfo) answer(login);
        userManager.setUserInfo(user);
        userManager.setUid(user.getUid());
        assertTrue(userManager.isLoggedIn());

        await(viewModel.createPlaylist("Road songs", "", "for the car", ""));
        UserPlaylistInfo all = (UserPlaylistInfo) await(viewModel.getUserPlaylist());
        assertEquals(1, all.getPlaylistNum());
        assertEquals("Road songs", all.getUserPlaylist().get(0).getTitle());
    }

    @Test
    public void serverErrorAndUnreachableServerReachOnError() {
        // Not logged in: the server answers 401 in the envelope with data null.
        assertEquals(401, await(viewModel.getUserPlaylist()));
        // A failure status that still carries data is a failure too.
        AtomicReference<Object> refused = new AtomicReference<>();
        NetResource.Companion.dispatch(new NetResource<>(500, "kept", ""), d -> { refused.set(d); return Unit.INSTANCE; }, (c, m) -> { refused.set(c); return Unit.INSTANCE; });
        assertEquals(500, refused.get());
        // A server that has stopped: nothing listens, and the failure is reported as -1.
        MusicServer gone = MusicServer.start(0);
        gone.stop();
        System.setProperty("music.api.base", gone.baseUrl());
        assertEquals(-1, await(viewModel.getHomeData()));
    }
}
