/*
 * Declares the fragment-level component type as one abstract class with no members of its own. It
 * gathers every fragment injection contract the app uses: injectors for home, settings, singer and
 * recent-play screens, binders and controllers for karaoke and search, callback and listener
 * contracts from the play and playlist screens, and entry points for several dialogs. It also
 * takes in three per-fragment injector interfaces for playlist editing and menus, plus Hilt's
 * fragment entry point and FragmentComponent marker. FragmentInjector is the concrete subclass
 * that implements them all.
 */
package injection;

import app.home.EmptyFragmentInjector;
import app.home.HomeFragmentInjector;
import app.home.Plate5SongListFragmentInjector;
import app.home.PlatePlaylistFragmentInjector;
import app.karaoke.KaraokeResultController;
import app.karaoke.KaraokeSaveController;
import app.karaoke.KaraokeSearchController;
import app.karaoke.KaraokeVideoBinder;

import app.play.listener.ActionCallback;
import app.play.listener.CancelCallback;
import app.play.listener.CommentDialogCallback;
import app.play.listener.CompletionCallback;
import app.play.listener.FinishCallback;
import app.play.listener.LyricsBinder;
import app.play.listener.MenuReadyCallback;
import app.play.listener.PlayDetailSongCallback;
import app.play.listener.RefreshCallback;
import app.play.listener.Refreshable;

import app.playlist.action.PlaylistActionCallback;
import app.playlist.action.PlaylistActionListener;
import app.playlist.action.PlaylistDataListener;
import app.playlist.action.PlaylistDetailBinder;
import app.playlist.action.PlaylistDetailByKaraokeEntryPoint;
import app.playlist.action.PlaylistDetailByUserLikeEntryPoint;
import app.playlist.action.PlaylistDetailTopBinder;
import app.playlist.action.PlaylistEventListener;
import app.playlist.action.PlaylistFragmentCallback;
import app.playlist.action.PlaylistHeaderListener;
import app.playlist.action.PlaylistRefreshListener;
import app.playlist.action.PlaylistTitleListener;

import app.search.SearchFragmentBinder;
import app.settings.FeedbackFragmentComponent;
import app.settings.SettingFragmentComponent;
import app.settings.WebFragmentComponent;

import app.singer.SingerDetailAboutFragmentComponent;
import app.singer.SingerDetailFragmentComponent;
import app.singer.SingerDetailSongFragmentComponent;
import app.singer.SingerFragmentComponent;
import app.singer.SingerListFragmentComponent;
import app.singer.SingerSearchFragmentComponent;

import dagger.hilt.internal.GeneratedComponent;
import recentplay.RecentPlayDialogComponent;
import recentplay.RecentPlayFragmentComponent;
import recentplay.RecentPlayListComponent;
import ui.listeners.Callback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.Hilt_PlaylistDetailEditFragment_GeneratedInjector;
import di.Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector;
import di.Hilt_PlaylistMenuDialogFragment_GeneratedInjector;
import playinject.PlayQueueDialogEntryPoint;
import playinject.ReportDialogEntryPoint;
import playlistinject.PlaylistAddDialogEntryPoint;
import playlistinject.PlaylistAddSongEntryPoint;
import playlistinject.PlaylistCreateDialogEntryPoint;

/**
 * Any interface added to this list must be implemented in FragmentInjector, which is final, before
 * the code compiles. When two listed interfaces declare a method with the same name and
 * parameters, one override serves both, and their return types must agree. Methods that share only
 * a name, like the three attachTo overloads in FragmentInjector, stay separate and are picked by
 * the argument's static type. DefaultViewModelFactories.FragmentEntryPoint brings in
 * getHiltInternalFactoryFactory, which FragmentInjector forwards to the activity-level component.
 */
public abstract class FragmentComponent implements

        Callback,
        EmptyFragmentInjector,
        HomeFragmentInjector,
        Plate5SongListFragmentInjector,
        PlatePlaylistFragmentInjector,

        KaraokeVideoBinder,
        KaraokeResultController,
        KaraokeSaveController,
        KaraokeSearchController,

        CommentDialogCallback,

        ActionCallback,

        RefreshCallback,
        LyricsBinder,
        Refreshable,
        PlayDetailSongCallback,
        CompletionCallback,
        MenuReadyCallback,
        FinishCallback,
        CancelCallback,

        PlaylistRefreshListener,
        PlaylistEventListener,
        PlaylistTitleListener,
        PlaylistDetailByKaraokeEntryPoint,
        PlaylistDetailTopBinder,
        PlaylistDataListener,

        PlaylistDetailByUserLikeEntryPoint,
        PlaylistActionListener,
        PlaylistDetailBinder,
        PlaylistHeaderListener,

        PlaylistFragmentCallback,
        PlaylistActionCallback,
        SearchFragmentBinder,
        FeedbackFragmentComponent,
        SettingFragmentComponent,
        WebFragmentComponent,
        SingerDetailAboutFragmentComponent,
        SingerDetailFragmentComponent,
        SingerDetailSongFragmentComponent,
        SingerFragmentComponent,
        SingerSearchFragmentComponent,
        SingerListFragmentComponent,
        RecentPlayFragmentComponent,
        RecentPlayDialogComponent,
        RecentPlayListComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        PlayQueueDialogEntryPoint,
        ReportDialogEntryPoint,
        PlaylistAddDialogEntryPoint,
        PlaylistAddSongEntryPoint,
        PlaylistCreateDialogEntryPoint,
        Hilt_PlaylistDetailEditFragment_GeneratedInjector,
        Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector,
        Hilt_PlaylistMenuDialogFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,

        GeneratedComponent {
}
