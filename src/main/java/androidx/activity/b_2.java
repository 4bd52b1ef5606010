/*
 * Packs many small deferred jobs into one Runnable. The constructor stores an integer code and a
 * target object, and run() switches on the code, casts the target to the type that branch expects
 * and performs one action on it. The caller must pair code and target correctly, because a
 * mismatch only shows up as a ClassCastException when run() executes. Many branches are single
 * delegating calls. The activity relaunch (5), animation result delivery (7), bottom navigation
 * wiring (24) and preference persistence (21, through the private helper) hold the real logic.
 * Codes without their own case go to the default branch, which treats the target as another
 * Runnable.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Layout;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.h1_2;

import anim.AnimationResult;
import anim.AnimationTask;
import anim.ResultListener;
import analytics.EventAction;
import analytics.EventCollector;
import analytics.EventSink;
import app.loadmore.LoadMoreHelper;
import app.player.PlaylistPlayer;
import app.player.WebViewPlayer;
import callback.LoadMoreListener;
import compat.ContextActions;
import compat.util.ArrayUtils;
import display.ViewUtils;
import drag.DragHelper;
import logging.Logger;
import messaging.BoundConnection;
import messaging.PreferenceQueue;
import playback.ControlView;
import recreation.ActivityHelper;
import app.callbacks.DeferredFieldSetter;
import recreation.RecreateHelper;
import app.callbacks.UnregisterCallbacksTask;
import ui.binding.PlaylistDetailLayoutBinding;
import ui.listeners.BottomNavTabListener;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.base.BaseFragment;
import com.solsazo.tygsmusic.ui.custom.BottomChildView;
import com.solsazo.tygsmusic.ui.custom.BottomNavigationView;
import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 implements Runnable {
	/**
	 * Selects which branch of run() executes and is fixed at construction.
	 */
	public final int c;
    /**
     * Target of the selected branch, whose required type depends on c: for example a Toolbar for
     * 3, a HandlerThread for 17 and a PreferenceQueue for 21.
     */
    public final Object d_3;

    public b_2(Object obj, int i) {
        this.c = i;
        this.d_3 = obj;
    }

    /**
     * Writes every queued string into the preferences under queue.key, each followed by the
     * separator. Items "a" and "b" with separator "," are stored as "a,b,", and an empty queue
     * stores an empty string. Holding the items lock means code that also locks queue.items cannot
     * change it mid-iteration, and commit() writes synchronously instead of scheduling the write.
     */
    private final void a() {
        PreferenceQueue queue = (PreferenceQueue) this.d_3;
        synchronized (queue.items) {
            SharedPreferences.Editor edit = queue.preferences.edit();
            String key = queue.key;
            StringBuilder builder = new StringBuilder();
            for (String item : queue.items) {
                builder.append(item);
                builder.append(queue.separator);
            }
            edit.putString(key, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared locals: expandedItem serves code 3, and ellipsisCount serves code 26, staying 0
        // when no text layout exists. relaunched serves code 5: it starts at 1, meaning handled,
        // and drops to 0 when recreate() must be used as the fallback.
        androidx.appcompat.view.menu.h_2 expandedItem;
        int relaunched = 1;
        int ellipsisCount = 0;
        switch (this.c) {
            case 0:
                ((ComponentActivity) this.d_3).invalidateMenu();
                return;
            case 1:
                ((OnBackPressedDispatcher) this.d_3).b();
                return;
            case 2:
                ContextActions.apply((Context) this.d_3);
                return;
            case 3:
                // Collapses the toolbar's currently expanded action view. Nothing happens when
                // there is no presenter or no expanded item.
                Toolbar.f_2 presenter = ((Toolbar) this.d_3).N;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.d;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 4:
                ((h1_2) this.d_3).a();
                return;
            case 5:
                Activity activity2 = (Activity) this.d_3;
                int activityFlag = ActivityHelper.INIT_FLAG;
                // No relaunch or recreate is attempted for an activity that is finishing.
                if (!activity2.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // Below API 28 the activity is relaunched through reflection; recreate() is the fallback.
                    relaunch: {
                        // API 28 and above take the plain recreate() path and skip every
                        // reflective step.
                        if (sdk >= 28) {
                            Class<?> threadClass = RecreateHelper.threadClass;
                            activity2.recreate();
                        } else {
                            Class<?> threadClass = RecreateHelper.threadClass;
                            // legacy is 1 on API 26 and 27, and those two levels also need
                            // relaunchMethod to be resolved. Every level on this path needs one of
                            // the two stop methods; otherwise control leaves the fallback block
                            // and ends in recreate().
                            int legacy = sdk != 26 && sdk != 27 ? 0 : 1;
                            Method relaunchMethod = RecreateHelper.relaunchMethod;
                            fallback: {
                                if ((legacy == 0 || relaunchMethod != null) && (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
                                    failed: {
                                        Object token;
                                        Throwable failure;
                                        Object thread;
                                        Application application;
                                        RecreateHelper.LifecycleTracker tracker;
                                        try {
                                            // The activity's token and thread are read
                                            // reflectively. A null for either breaks out to the
                                            // fallback, and an exception here is caught and also
                                            // ends in recreate().
                                            token = RecreateHelper.tokenField.get(activity2);
                                            if (token == null) {
                                                break fallback;
                                            }
                                            thread = RecreateHelper.threadField.get(activity2);
                                            if (thread == null) {
                                                break fallback;
                                            }
                                            application = activity2.getApplication();
                                            // The tracker is registered before the relaunch
                                            // starts, and its removal is posted in the finally
                                            // block, so it is unregistered whether or not the
                                            // relaunch throws.
                                            tracker = new RecreateHelper.LifecycleTracker(activity2);
                                            application.registerActivityLifecycleCallbacks(tracker);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        Handler mainHandler = RecreateHelper.mainHandler;
                                        try {
                                            // The deferred setter is posted to the main handler,
                                            // so it runs later on that handler's looper rather
                                            // than inline.
                                            mainHandler.post(new DeferredFieldSetter(tracker, token));
                                            // Example: on API 27 the reflected relaunch method is
                                            // invoked on the thread object with nine arguments
                                            // (the token, nulls, 0 and false flags). On API 25 the
                                            // same path calls activity.recreate() instead.
                                            int useRelaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                                            try {
                                                if (useRelaunch != 0) {
                                                    Object[] args = new Object[9];
                                                    args[0] = token;
                                                    args[1] = null;
                                                    args[2] = null;
                                                    args[3] = 0;
                                                    Boolean no = Boolean.FALSE;
                                                    args[4] = no;
                                                    args[5] = null;
                                                    args[6] = null;
                                                    args[7] = no;
                                                    args[8] = no;
                                                    relaunchMethod.invoke(thread, args);
                                                } else {
                                                    activity2.recreate();
                                                }
                                            } finally {
                                                mainHandler.post(new UnregisterCallbacksTask(application, tracker));
                                            }
                                            // Success leaves relaunched at 1, so the trailing
                                            // recreate() is skipped. An exception from the post or
                                            // the invocation is caught below, drops relaunched to
                                            // 0 and falls back to recreate().
                                            break relaunch;
                                        } catch (Throwable e) {
                                            failure = e;
                                        }
                                    }
                                }
                            }
                            relaunched = 0;
                        }
                    }
                    if (relaunched == 0) {
                        activity2.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((androidx.emoji2.text.l_2.b_2) this.d_3).c();
                return;
            case 7:
                AnimationTask task = (AnimationTask) this.d_3;
                // A null result delivers nothing.
                AnimationResult result = task.result;
                if (result != null) {
                    // A non-null value counts as success; otherwise the stored exception goes to
                    // the failure listeners.
                    Object value = result.value;
                    if (value != null) {
                        task.notifySuccess(value);
                    } else {
                        Throwable th = result.exception;
                        synchronized (task) {
                            // Listeners are copied while holding the task's lock, so a callback
                            // that adds or removes listeners does not disturb this loop. With no
                            // listeners the error is only logged.
                            ArrayList arrayList = new ArrayList<>(task.failureListeners);
                            if (arrayList.isEmpty()) {
                                Logger.warn("Lottie encountered an error but no failure listener was added:", th);
                            } else {
                                for (ResultListener resultListener : (ArrayList<ResultListener>) arrayList) {
                                    resultListener.onResult(th);
                                }
                            }
                        }
                    }
                }
                return;
            case 8:
                com.applovin.exoplayer2.ui.d.a((com.applovin.exoplayer2.ui.d) this.d_3);
                return;
            case 9:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) this.d_3);
                return;
            case 10:
                // Notifies the load-more listener if one is set; a null listener makes this a
                // no-op.
                LoadMoreHelper loadMoreHelper = (LoadMoreHelper) this.d_3;
                Intrinsics.checkNotNullParameter(loadMoreHelper, "this$0");
                LoadMoreListener loadListener = loadMoreHelper.listener;
                if (loadListener != null) {
                    loadListener.onLoadMore();
                    return;
                }
                return;
            case 11:
                EventCollector collector = (EventCollector) this.d_3;
                // The event is sent before the listener set is released, so listeners still
                // receive it.
                EventSink.EventInfo eventInfo = collector.createEventInfo();
                collector.sendEvent(eventInfo, 1028, new EventAction(eventInfo, 3));
                collector.listeners.release();
                return;
            case 12:
                com.google.android.exoplayer2.drm.b_2.d reference = (com.google.android.exoplayer2.drm.b_2.d) this.d_3;
                // Flag e makes release happen once. The first run releases the session if there is
                // one, removes this reference from its owner's collection n and sets e, so later
                // runs do nothing.
                if (!reference.e) {
                    com.google.android.exoplayer2.drm.d session = reference.d;
                    if (session != null) {
                        session.b(reference.c);
                    }
                    reference.this$0.n.remove(reference);
                    reference.e = true;
                    return;
                }
                return;
            case 13:
                ((com.google.android.exoplayer2.drm.a_2) this.d_3).b(null);
                return;
            case 14:
                DashMediaSource dashMediaSource = (DashMediaSource) this.d_3;
                int dashInit = DashMediaSource.R;
                dashMediaSource.A(false);
                return;
            case 15:
                ControlView controlView = (ControlView) this.d_3;
                Set<Integer> idSet = ControlView.ID_SET;
                controlView.refresh();
                return;
            case 16:
                com.google.android.exoplayer2.source.rtsp.f_2.a((com.google.android.exoplayer2.source.rtsp.f_2) this.d_3);
                return;
            case 17:
                ((HandlerThread) this.d_3).quit();
                return;
            case 18:
                SsMediaSource ssMediaSource = (SsMediaSource) this.d_3;
                int ssInit = SsMediaSource.C;
                ssMediaSource.y();
                return;
            case 20:
                SideSheetBehavior.b_2 settleTask = (SideSheetBehavior.b_2) this.d_3;
                // Flag b is cleared first. While the drag helper still reports settling, a(a) is
                // called to continue. When settling has stopped and behavior.h equals 2,
                // behavior.s(a) runs instead; otherwise nothing more happens.
                settleTask.b = false;
                SideSheetBehavior behavior = settleTask.this$0;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.a(settleTask.a);
                    return;
                } else if (behavior.h == 2) {
                    behavior.s(settleTask.a);
                    return;
                }
                return;
            case 21:
                a();
                return;
            case 22:
                BoundConnection.Request request = (BoundConnection.Request) this.d_3;
                request.intent.getAction();
                // Resolves the request's completion with a null result.
                request.completion.trySetResult(null);
                return;
            case 23:
                WebViewPlayer webViewPlayer = (WebViewPlayer) this.d_3;
                Intrinsics.checkNotNullParameter(webViewPlayer, "this$0");
                // Playback starts only once the web view reports it can play; otherwise this run
                // does nothing.
                if (webViewPlayer.webView.getCanPlay()) {
                    webViewPlayer.startPlayback();
                    return;
                }
                return;
            case 24:
                BottomNavigationView navView = (BottomNavigationView) this.d_3;
                int navFlag = BottomNavigationView.INIT_FLAG;
                Intrinsics.checkNotNullParameter(navView, "this$0");
                // Collects children that are BottomChildView instances and VISIBLE (0) into tabs,
                // in layout order. If getChildAt returns null, the method returns before any
                // listener is wired or any tab is selected.
                int childCount = navView.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View childAt = navView.getChildAt(childIndex);
                    if (childAt != null) {
                        if ((childAt instanceof BottomChildView) && childAt.getVisibility() == 0) {
                            navView.tabs.add(childAt);
                        }
                    } else {
                        return;
                    }
                }
                // Each tab gets a listener carrying its position, so the third visible child gets
                // index 2. The negative-index check can only trip after int overflow, and then it
                // throws.
                int tabIndex = 0;
                for (Object tab : navView.tabs) {
                    int nextIndex = tabIndex + 1;
                    if (tabIndex >= 0) {
                        ((BottomChildView) tab).setOnClickListener(new BottomNavTabListener(navView, tabIndex));
                        tabIndex = nextIndex;
                    } else {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // Applies the stored selectedIndex after the listeners are in place.
                navView.selectTab(navView.selectedIndex);
                return;
            case 25:
                PlayDetailLyricsFragment lyricsFragment = (PlayDetailLyricsFragment) this.d_3;
                Intrinsics.checkNotNullParameter(lyricsFragment, "this$0");
                PlayDetailLyricsFragment.Companion companion = PlayDetailLyricsFragment.Companion;
                PlayViewModel viewModel = lyricsFragment.getViewModel();
                viewModel.getClass();
                // The player comes from the view model's static accessor; without a player no
                // listener is registered.
                PlaylistPlayer player = PlayViewModel.getPlayer();
                if (player != null) {
                    player.addListener(lyricsFragment.playStateListener);
                    return;
                }
                return;
            case 26:
                BaseFragment playlistFragment = (PlaylistDetailByUserCreateFragment) this.d_3;
                int playlistFlag = PlaylistDetailByUserCreateFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
                // Counts ellipsized characters on the description's last line. A null layout, as
                // before the text is laid out, keeps the count at 0.
                Layout layout = ((PlaylistDetailLayoutBinding) playlistFragment.getBinding()).descriptionText.getLayout();
                if (layout != null) {
                    ellipsisCount = layout.getEllipsisCount(((PlaylistDetailLayoutBinding) playlistFragment.getBinding()).descriptionText.getLineCount() - 1);
                }
                PlaylistDetailLayoutBinding playlistDetailLayoutBinding = (PlaylistDetailLayoutBinding) playlistFragment.getBinding();
                // Any ellipsis shows the expand button (VISIBLE) and none hides it (GONE). For
                // example, 5 truncated characters make it visible and 0 hides it.
                int visibility = ellipsisCount > 0 ? 0 : 8;
                playlistDetailLayoutBinding.expandButton.setVisibility(visibility);
                return;
            case 27:
                SingerDetailFragment singerFragment = (SingerDetailFragment) this.d_3;
                int singerFlag = SingerDetailFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(singerFragment, "this$0");
                // Turns off dark font styling for the fragment through ViewUtils; the change takes
                // effect on apply().
                ViewUtils viewUtils = ViewUtils.with(singerFragment);
                viewUtils.setDarkFont(false);
                viewUtils.apply();
                return;
            default:
                // Any other code treats the target as a Runnable and runs it; a null target is
                // ignored.
                Runnable runnable = (Runnable) this.d_3;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
