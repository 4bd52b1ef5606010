package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.common.AnalyticsLogger;
import app.home2.HomeBannerController;
import app.netcall.SubmitFirebaseTokenCall;
import app.netcall.UiStateViewModel;
import app.network.CallbackHolder;
import app.player.MediaPlayer;
import app.player.PlaySourceHolder;
import app.player.PlaySource;
import app.player.PlaylistPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB;
import com.solsazo.tygsmusic.logic.service.MediaPlayService;
import com.solsazo.tygsmusic.logic.vm.NetViewModel;
import com.solsazo.tygsmusic.ui.MainActivity;
import com.solsazo.tygsmusic.ui.base.BaseActivity;
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment;
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayLyricsBgDialogFragment;
import com.solsazo.tygsmusic.ui.play.ReportDialogFragment;
import com.solsazo.tygsmusic.ui.play.adapter.BgChooseAdapter;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// One class for many small callbacks; kind selects the behaviour for the captured target.
public final class MultiCallback implements Continuation, OnCompleteListener, OnBannerListener<HomeDataInfo.Banner>, OnItemChildClickListener, ExplainReasonCallback {

    /**
     * Selects which callback body runs; every method switches on it, and a kind it does not list
     * falls to that method's default branch.
     */
    public final int kind;
    /**
     * Captured receiver, cast in each branch to the type that branch expects; a kind paired with
     * the wrong target type fails with ClassCastException.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void OnBannerClick(HomeDataInfo.Banner obj, int i) {
        MediaPlayer mediaPlayer;
        switch (this.kind) {
            default:
                HomeBannerController controller = (HomeBannerController) this.target;
                HomeDataInfo.Banner banner = (HomeDataInfo.Banner) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                int bannerType = banner.getBannerType();
                Fragment fragment = controller.getFragment();
                // Banner type 1 opens a playlist by its id, and type 2 plays a single song. Any
                // other type does nothing.
                if (bannerType == 1) {
                    PlaylistInfo playlistInfo = new Gson().fromJson(banner.getParams(), PlaylistInfo.class);
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
                    int playlistId = playlistInfo.getPlaylistId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("playlistId", playlistId);
                    com.vungle.warren.utility.e_2.j0(requireActivity, R.id.action_to_playlistDetailFragment, bundle);
                } else if (bannerType == 2) {
                    SongInfo songInfo = new Gson().fromJson(banner.getParams(), SongInfo.class);
                    switch (PlaySourceHolder.currentPlaySource == PlaySource.MUSIC_TYB ? 1 : 0) {
                        case 1:
                        default:
                            MediaPlayService mediaPlayService = MusicApp.Companion.getMediaPlayService();
                            if (mediaPlayService != null) {
                                mediaPlayer = mediaPlayService.getPlayer();
                                break;
                            }
                            mediaPlayer = null;
                            break;
                    }
                    // The song is queued only when the play service exists; the playlist result is
                    // reset either way.
                    if (mediaPlayer != null) {
                        SongInfo[] elements = {songInfo};
                        Intrinsics.checkNotNullExpressionValue(songInfo, "songInfo");
                        mediaPlayer.setPlaylist(Arrays.asList(elements), 0);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
                    ((UiStateViewModel) new ViewModelProvider(activity).get(UiStateViewModel.class)).getPlaylistResult().postValue(null);
                    return;
                }
                return;
        }
    }

    /* ExoPlayer / datatransport / Crashlytics internals (no public API, no app caller): kept as written, out of the build.
    public final z6.i_2[] a() {
        switch (this.kind) {
            default:
                g0_2 source = (g0_2) this.target;
                z6.i_2[] extractors = new z6.i_2[1];
                d8.j_2 factory = d8.j_2.a;
                // Uses the factory's extractor when it supports the format, and falls back to the
                // other extractor otherwise. Either way, exactly one is returned.
                if (factory.b(source)) {
                    extractors[0] = new d8.k_2(factory.a(source), source);
                    return extractors;
                } else {
                    extractors[0] = new t7.j_2.b_2(source);
                    return extractors;
                }
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            default: {
                Map map = (Map) target;
                Cursor cursor = (Cursor) obj;
                g6.b_2 encoding = q6.n_2.h;
                // Groups the rows by the id in column 0; each id gets a set of column 1 and column
                // 2 pairs, created the first time that id is seen.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet();
                        map.put(id, set);
                    }
                    set.add(new q6.n_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            case 5: {
                q6.n_2 store = (q6.n_2) target;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                g6.b_2 encoding = q6.n_2.h;
                store.getClass();
                // Clears the dropped-event counts first, then stamps the current upload time taken
                // from store.d.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.a()).execute();
                return null;
            }
        }
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            default:
                return ((q6.r_2) this.target).getWritableDatabase();
        }
    }

    @Override
    public final z6.i_2[] c(Uri uri, Map map) {
        switch (this.kind) {
            default:
                // The uri and response headers are ignored.
                return a();
        }
    }

    @Override
    public final void d(fb.b_2 deferred) {
        ka.b_2 receiver = (ka.b_2) this.target;
        receiver.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        ka.a_2 value = (ka.a_2) deferred.get();
        // Publishes the value once the deferred component becomes available.
        receiver.b.set(value);
    }
    */

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            /* kind 26 (KaraokeSaveFragment) and the lyrics-background default: those screens now set their own listeners.
            case 26: {
                KaraokeSaveFragment saveFragment = (KaraokeSaveFragment) this.target;
                int defaultValue = KaraokeSaveFragment.DEFAULT_VALUE;
                lg.h_2.f(saveFragment, "this$0");
                lg.h_2.f(view, "itemView");
                x4.f_2 songAdapter = saveFragment.adapter;
                KaraokeSongDB karaokeSongDB = (KaraokeSongDB) songAdapter.j.get(i);
                int id = view.getId();
                // A click on the delete view asks for confirmation. A click on the root starts
                // karaoke with all saved songs, and any other view is ignored.
                if (id != R.id.tv_delete) {
                    if (id != R.id.view_root) {
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it = ((Iterable) songAdapter.j).iterator();
                    while (it.hasNext()) {
                        SongInfo songInfo = ((KaraokeSongDB) it.next()).getSongInfo();
                        // Every saved entry must carry a SongInfo, or this check throws.
                        lg.h_2.c(songInfo);
                        arrayList.add(songInfo);
                    }
                    int activityDefault = KaraokeActivity.DEFAULT_VALUE;
                    FragmentActivity requireActivity = saveFragment.requireActivity();
                    lg.h_2.e(requireActivity, "requireActivity()");
                    SongInfo selectedSong = karaokeSongDB.getSongInfo();
                    lg.h_2.c(selectedSong);
                    KaraokeActivity.Launcher.start(requireActivity, selectedSong, arrayList);
                    AnalyticsLogger.logClick(karaokeSongDB.getVideo_data_id(), "karaoke_save");
                    return;
                }
                Context context = saveFragment.requireContext();
                lg.h_2.e(context, "requireContext()");
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
                builder.setMessage(saveFragment.requireContext().getString(R.string.delete_ask));
                String okText = saveFragment.requireContext().getString(R.string.dialog_ok);
                lg.h_2.e(okText, "requireContext().getString(R.string.dialog_ok)");
                builder.confirmView.setText(okText);
                String cancelText = saveFragment.requireContext().getString(R.string.dialog_cancel);
                lg.h_2.e(cancelText, "requireContext().getString(R.string.dialog_cancel)");
                builder.cancelView.setText(cancelText);
                builder.setOnConfirmListener(new DeleteSongAction(karaokeSongDB, saveFragment));
                builder.setOnCancelListener(CancelDialogAction.instance);
                builder.create().show();
                AnalyticsLogger.logClick(karaokeSongDB.getVideo_data_id(), "karaoke_delete");
                return;
            }
            */
            case 27: {
                PlayCommentDialogFragment commentFragment = (PlayCommentDialogFragment) this.target;
                int defaultIndex = PlayCommentDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(commentFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "itemView");
                SongCommentInfo commentInfo = commentFragment.getCommentAdapter().getData().get(i);
                // A new report dialog opens only when the previous one is not still showing, which
                // prevents stacked dialogs.
                if (view.getId() == R.id.iv_menu && !(commentFragment.getReportDialog() != null && commentFragment.getReportDialog().isVisible())) {
                    String dataId = String.valueOf(commentInfo.getCommentId());
                    ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("dataId", dataId);
                    reportDialogFragment.setArguments(bundle);
                    commentFragment.setReportDialog(reportDialogFragment);
                    reportDialogFragment.setOnConfirm(new PlayCommentDialogFragment.ReportSuccessAction(commentFragment, i));
                    BaseDialogFragment reportDialog = commentFragment.getReportDialog();
                    if (reportDialog != null) {
                        FragmentManager childFragmentManager = commentFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        reportDialog.show(childFragmentManager, "ReportDialogFragment");
                    }
                    return;
                }
                return;
            }
            /*
            default: {
                PlayLyricsBgDialogFragment bgFragment = (PlayLyricsBgDialogFragment) this.target;
                int defaultIndex = PlayLyricsBgDialogFragment.DEFAULT_INDEX;
                lg.h_2.f(bgFragment, "this$0");
                lg.h_2.f(view, "<anonymous parameter 1>");
                BgChooseAdapter bgChooseAdapter = bgFragment.adapter;
                // Updates the highlight before notifying the listener. The notify call refreshes
                // every row because the old selection must be cleared too.
                if (bgChooseAdapter != null) {
                    bgChooseAdapter.selectedPosition = i;
                    bgChooseAdapter.notifyDataSetChanged();
                }
                kg.p_2 onSelected = bgFragment.onSelected;
                if (onSelected != null) {
                    List list = bgFragment.bgBigList;
                    if (list != null) {
                        onSelected.invoke(list.get(i), Boolean.TRUE);
                    } else {
                        // Reached when the list was never set; this check throws, so the line
                        // after it does not run.
                        lg.h_2.n("bgBigList");
                        throw null;
                    }
                }
                AnalyticsLogger.logClick(i, "play_lyrics_bg");
                return;
            }
            */
        }
    }

    public final void onExplainReason(ExplainScope scope, List list) {
        Context activity = (KaraokeActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        String tip = activity.getString(R.string.record_permission_tip);
        Intrinsics.checkNotNullExpressionValue(tip, "getString(R.string.record_permission_tip)");
        String openText = activity.getString(R.string.open_permission);
        Intrinsics.checkNotNullExpressionValue(openText, "getString(R.string.open_permission)");
        String cancelText = activity.getString(R.string.dialog_cancel);
        scope.showRequestReasonDialog(list, tip, openText, cancelText);
    }

    /* ExoPlayer listener / datatransport internals (no app caller), out of the build.
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 8:
                ((y0_2.b_2) obj).e((Metadata) this.target);
                return;
            case 9:
                ((y0_2.b_2) obj).a0((u6.m_2) this.target);
                return;
            case 10:
                ((y0_2.b_2) obj).z((d8.c_2) this.target);
                return;
            default:
                ((y0_2.b_2) obj).b((r8.l_2) this.target);
                return;
        }
    }

    @Override
    public final Object k() {
        switch (this.kind) {
            default:
                return ((q6.c_2) this.target).e();
        }
    }
    */

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            /* Firebase Messaging internals (cases 20, 21), out of the build.
            case 20:
                h0_2.a((Intent) this.target);
                return;
            case 21: {
                j0_2.a_2 pending = (j0_2.a_2) this.target;
                int ignored = i0_2.d;
                pending.b.trySetResult(null);
                return;
            }
            */
            case 22:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            default: {
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // On failure the token is not submitted and nothing is retried.
                if (!task.isSuccessful()) {
                    task.getException();
                    return;
                }
                String token = (String) task.getResult();
                Intrinsics.checkNotNullExpressionValue(token, "token");
                NetViewModel netViewModel = activity.getNetViewModel();
                netViewModel.getClass();
                CallbackHolder holder = new CallbackHolder<>();
                holder.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(netViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new SubmitFirebaseTokenCall(holder, netViewModel, token).run(cont));
                // The holder is kept in pendingCalls so the view model tracks the call. The
                // callbacks are cleared so that no result handler runs.
                netViewModel.getJobs().add(holder);
                holder.onSuccess = null;
                holder.onError = null;
                return;
            }
        }
    }

    /* ExoPlayer / AppLovin video internals (no app caller), out of the build.
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
                return;
            default:
                r8.h_2 helper = (r8.h_2) this.target;
                helper.getClass();
                if (display != null) {
                    // Frame period in nanoseconds from the refresh rate, with l set to 80% of it:
                    // at 60 Hz, k is 16666666 and l is 13333333.
                    helper.l = (helper.k = (long) (1E9d / ((double) display.getRefreshRate()))) * 80 / 100;
                    return;
                }
                q8.n_2.f();
                // With no display, both values are set to the same sentinel so that later timing
                // reads them as unknown.
                helper.k = -9223372036854775807L;
                helper.l = -9223372036854775807L;
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        switch (this.kind) {
            default:
                ((d_2) this.target).a((com.applovin.exoplayer2.i.k_2) buffer);
                return;
        }
    }
    */

    @Override
    public final Object then(Task task) throws IOException {
        switch (this.kind) {
            case 18:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    // trySet is used so that a source that has already been completed is left as
                    // it is and does not throw.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                // A failed task must carry an exception, since trySetException rejects null.
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
            default:
                this.target.getClass();
                // getResult rethrows an IOException raised by the task directly instead of
                // wrapping it.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    String registrationId = bundle.getString("registration_id");
                    if (registrationId != null) {
                        return registrationId;
                    }
                    String unregistered = bundle.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }
                    String error = bundle.getString("error");
                    // The "RST" error code is reported as INSTANCE_ID_RESET; any other non-null
                    // code is passed on as the message.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (error != null) {
                        throw new IOException(error);
                    } else {
                        Objects.toString(bundle);
                        new Throwable();
                        // A bundle with neither an id nor an error, like a null bundle, is
                        // reported as SERVICE_NOT_AVAILABLE.
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                } else {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
        }
    }

    /* ExoPlayer seek-map internal (no app caller), out of the build.
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        z6.q_2 seekMap = (z6.q_2) this.target;
        // Converts microseconds to a frame index by the rate in e, clamped to the range 0 to j-1.
        // For example, e=44100 and 0.5 s gives 22050.
        return f0_2.j((seekMap.e * timeUs) / 1000000, 0L, seekMap.j - 1);
    }
    */
}
