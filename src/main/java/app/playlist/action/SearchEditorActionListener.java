/*
 * Editor-action handler shared by three screens, with type choosing both the branch and the cast
 * applied to the stored fragment. Type 0 casts to PlaylistCreateDialogFragment and calls
 * createPlaylist on action id 6. Type 1 casts to SearchByYtbFragment and calls search on action id
 * 3. Any other type casts to SingerSearchFragment and starts a song search on action id 3. Each
 * branch returns false for other action ids, so the view's default handling runs.
 */
package app.playlist.action;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.UiUtils;
import app.network.CallbackHolder;
import app.singer.SingerSearchErrorHandler;
import app.singer.SingerSearchSuccessHandler;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.playlist.PlaylistCreateDialogFragment;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.binding.SearchBarBinding2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    /**
     * Held as Fragment and cast per branch, so pairing a type with the wrong fragment class throws
     * ClassCastException on the first action.
     */
    public final Fragment fragment;

    public SearchEditorActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Fragment caller = this.fragment;
        switch (this.type) {
            case 0: {
                PlaylistCreateDialogFragment createFragment = (PlaylistCreateDialogFragment) caller;
                int defaultPlaylistId = PlaylistCreateDialogFragment.DEFAULT_PLAYLIST_ID;
                Intrinsics.checkNotNullParameter(createFragment, "this$0");
                if (actionId != 6) {
                    return false;
                }
                createFragment.createPlaylist();
                return true;
            }
            case 1: {
                SearchByYtbFragment ytbFragment = (SearchByYtbFragment) caller;
                int initialIndex = SearchByYtbFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(ytbFragment, "this$0");
                if (actionId != 3) {
                    return false;
                }
                ytbFragment.search();
                return true;
            }
            default: {
                SingerSearchFragment singerFragment = (SingerSearchFragment) caller;
                int noPosition = SingerSearchFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(singerFragment, "this$0");
                if (actionId != 3) {
                    return false;
                }
                // The typed text is trimmed first, e.g. "  abc " becomes "abc" and all-space input
                // becomes empty.
                String keyword = StringsKt.trim((CharSequence) ((SearchBarBinding2) singerFragment.getBinding()).etSearch.getText().toString()).toString();
                // Empty input only shows a toast, yet the action is still consumed by the return
                // below.
                if (TextUtils.isEmpty(keyword)) {
                    String string = singerFragment.getString(R.string.search_words_not_empty);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_words_not_empty)");
                    UiUtils.showToast(string);
                } else {
                    singerFragment.hideKeyboard();
                    ((SearchBarBinding2) singerFragment.getBinding()).multipleView.showLoading();
                    CallbackHolder request = singerFragment.getNetViewModel().searchSongs(keyword);
                    // The request's scope is handed to the fragment through setSearchJob before
                    // the handlers are attached.
                    singerFragment.setSearchJob(request.scope);
                    // Results return to the singer fragment through the CallbackHolder's onSuccess
                    // and onError fields.
                    SingerSearchSuccessHandler successHandler = new SingerSearchSuccessHandler(singerFragment);
                    SingerSearchErrorHandler errorHandler = new SingerSearchErrorHandler(singerFragment);
                    request.onSuccess = successHandler;
                    request.onError = errorHandler;
                }
                return true;
            }
        }
    }
}
