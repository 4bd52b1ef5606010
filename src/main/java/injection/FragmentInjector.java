/*
 * Concrete fragment-level component; each ViewModelBuilder.build call creates one for a fragment.
 * Its injection methods take a fragment and set one of its fields to the object from the singleton
 * component's UserManager provider. getHiltInternalFactoryFactory forwards to the activity-level
 * ViewModelComponent. Every other override has an empty body, so calling those callback or inject
 * methods through the component has no effect. The two constructor arguments are its only state,
 * and it shares them with the components that built it.
 */
package injection;

import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment;
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByKaraokeFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;
import com.solsazo.tygsmusic.ui.setting.SettingFragment;
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment;
import com.solsazo.tygsmusic.ui.singer.SingerFragment;
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment;
import com.solsazo.tygsmusic.ui.user.UserFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentInjector extends FragmentComponent {


    /**
     * Singleton-level component whose pcCacheFactory supplies every object this class assigns to
     * fragment fields.
     */
    public final SingletonComponent provider;

    /**
     * Activity-level component whose fragmentComponentBuilder produced the builder that created
     * this instance; it is used only for view-model factories.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * Both arguments come from ViewModelBuilder.build and neither is checked for null, so a null
     * shows up later as a NullPointerException in the first method that uses it.
     */
    public FragmentInjector(SingletonComponent provider, ViewModelComponent viewModelComponent) {
        this.provider = provider;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public void inject() {}

    /**
     * This method, like every other one here that takes a fragment, reads pcCacheFactory afresh on
     * each call. That provider wraps SingletonComponent's CacheFactory with id 0, which builds a
     * new UserManager each time it is asked, so whether fragments share one instance is decided by
     * the ScopedProvider wrapper.
     */
    @Override
    public void injectUserFragment(UserFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void onMenuReady(PlayItemMenuDialogFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void injectMembers(PlaylistDetailByKaraokeFragment fragment) {
        provider.pcCacheFactory.get();
    }

    /**
     * attachTo is overloaded by fragment class, so the argument's static type picks which overload
     * runs and which field is set.
     */
    @Override
    public void attachTo(PlaylistDetailFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void onEvent() {}

    public void injectPlate5SongListFragment() {}

    public void injectPlatePlaylistFragment() {}

    @Override
    public void onFinish() {}

    @Override
    public void onHeaderUpdate() {}

    @Override
    public void bindFragment(SearchByYtbFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    public void run() {}

    @Override
    public void onActionDone() {}

    @Override
    public void injectFeedbackFragment() {}

    @Override
    public void onActionTriggered() {}

    /**
     * The comment dialog's commentController gets the same provider's object as the userManager
     * fields of other fragments; the same holds for playlistCall and likeHelper below.
     */
    @Override
    public void bind(PlayCommentDialogFragment fragment) {
        fragment.commentController = provider.pcCacheFactory.get();
    }

    @Override
    public void injectSingerDetailFragment(SingerDetailFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void onComplete() {}

    @Override
    public void injectKaraokeSearchFragment(KaraokeSearchFragment fragment) {
        provider.pcCacheFactory.get();
    }

    /**
     * Uses the activity's component rather than building its own, so a fragment's view-model
     * factory covers the same two view-model classes and the same retained component as its
     * activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.viewModelComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectSettingFragment(SettingFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void attachTo(PlaylistFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void refresh() {}

    @Override
    public void onDone() {}

    @Override
    public void injectSingerSearchFragment(SingerSearchFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void attachTo(PlaylistDetailByTopFragment fragment) {
        fragment.playlistCall = provider.pcCacheFactory.get();
    }

    @Override
    public void attachLyrics(PlayDetailLyricsFragment fragment) {
        fragment.likeHelper = provider.pcCacheFactory.get();
    }

    @Override
    public void onRefresh() {}

    @Override
    public void injectWebFragment() {}

    @Override
    public void injectSingerDetailAboutFragment() {}

    @Override
    public void injectSingerDetailSongFragment() {}

    @Override
    public void injectKaraokeSaveFragment(KaraokeSaveFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void onTitleChanged() {}

    public void injectSearchFragment() {}

    @Override
    public void injectSingerFragment(SingerFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    public void dismiss() {}

    @Override
    public void handle(PlayDetailSongFragment fragment) {
        fragment.userManager = provider.pcCacheFactory.get();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onAction() {}

    @Override
    public void onDataChanged() {}

    @Override
    public void onHeaderSelected() {}

    @Override
    public void onSelected() {}

    @Override
    public void onOpened() {}

    @Override
    public void onClosed() {}

    @Override
    public void onCleared() {}

    @Override
    public void injectMembers() {}

    @Override
    public void injectPlaylistDetailEditFragment() {}

    @Override
    public void injectPlaylistDetailIntroEditFragment() {}

    @Override
    public void injectPlaylistMenuDialogFragment() {}
}
