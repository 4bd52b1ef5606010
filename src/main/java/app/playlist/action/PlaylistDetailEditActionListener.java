/*
 * One click listener serves three buttons of the playlist edit screen, and the mode fixed at
 * construction picks the button. Mode 0 opens the system image picker through the fragment's
 * launcher. Mode 1 navigates to the intro editor and passes the current intro. Any other mode
 * validates the title and starts a save. The save reads the title from the binding's search input
 * and the intro and cover from the fragment's playlistDetail and uploadFileInfo. It launches an
 * EditUserPlaylistCall in the view-model scope, adds the holder to the model's jobs and attaches
 * success and error actions built on the fragment.
 */
package app.playlist.action;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.common.NavigationUtils;
import app.common.UiUtils;
import app.netcall.EditUserPlaylistCall;
import app.network.CallbackHolder;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.UploadFileInfo;
import com.solsazo.tygsmusic.logic.vm.NetViewModel;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;

import ui.binding.SearchBaseBinding;

public final class PlaylistDetailEditActionListener implements View.OnClickListener {
    public final PlaylistDetailEditFragment fragment;
    /**
     * 0 picks a cover image, 1 edits the intro, and every other value saves the playlist.
     */
    public final int mode;

    public PlaylistDetailEditActionListener(PlaylistDetailEditFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistDetailEditFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Intent intent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                ActivityResultLauncher<Intent> launcher = fragment.pickImageLauncher;
                // If the fragment has no launcher set, the click does nothing.
                if (launcher != null) {
                    launcher.launch(intent);
                }
                return;
            }
            case 1: {
                FragmentActivity activity = fragment.requireActivity();
                PlaylistDetailInfo detail = fragment.playlistDetail;
                // With no playlist detail loaded, the intro is null and is stored as a null string
                // under "intro".
                String intro = detail != null ? detail.getIntro() : null;
                Bundle bundle = new Bundle();
                bundle.putString("intro", intro);
                NavigationUtils.navigate(activity, R.id.action_to_playlistDetailIntroEditFragment, bundle);
                return;
            }
            default: {
                // Trimming makes a whitespace-only title count as empty, so "  " becomes "" and
                // triggers the toast below.
                String title = StringsKt.trim(
                        (CharSequence) ((SearchBaseBinding) fragment.getBinding()).searchInput.getText().toString())
                        .toString();
                PlaylistDetailInfo detail = fragment.playlistDetail;
                String intro = detail != null ? detail.getIntro() : null;
                UploadFileInfo upload = fragment.uploadFileInfo;
                // A freshly uploaded cover wins over the playlist's current one
                String thumbnail;
                if (upload != null) {
                    thumbnail = upload.getThumbnail();
                } else {
                    PlaylistDetailInfo current = fragment.playlistDetail;
                    if (current != null) {
                        thumbnail = current.getThumbnail();
                    } else {
                        thumbnail = null;
                    }
                }
                // On an empty title only a toast appears: no loading indicator is shown and no
                // request is made.
                if (title.length() == 0) {
                    String message = fragment.getString(R.string.title_not_empty);
                    UiUtils.showToast(message);
                } else {
                    fragment.showLoading();
                    NetViewModel model = fragment.getNetViewModel();
                    UploadFileInfo uploaded = fragment.uploadFileInfo;
                    String file;
                    // A missing upload, or an upload with a null file, falls back to "". The cover
                    // does the same below, so the call always gets non-null path and cover
                    // strings, while intro and playlistId may still be null.
                    if (uploaded == null || (file = uploaded.getFile()) == null) {
                        file = "";
                    }
                    String cover = thumbnail == null ? "" : thumbnail;
                    PlaylistDetailInfo current = fragment.playlistDetail;
                    // playlistId is null when no playlist detail is loaded.
                    Integer playlistId = current != null ? Integer.valueOf(current.getPlaylistId()) : null;
                    CallbackHolder holder = new CallbackHolder<>();
                    String uploadPath = file;
                    // The Job returned by launch is kept in holder.scope, and the holder is then
                    // added to the model's job list.
                    holder.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> new EditUserPlaylistCall(holder, model, uploadPath, intro, cover, title, playlistId).run(cont));
                    model.getJobs().add(holder);
                    // Both result actions receive the fragment, so the outcome of the save is
                    // applied to this screen.
                    SavePlaylistEditAction onSuccess = new SavePlaylistEditAction(fragment);
                    SavePlaylistErrorAction onError = new SavePlaylistErrorAction(fragment);
                    holder.onSuccess = onSuccess;
                    holder.onError = onError;
                }
                return;
            }
        }
    }
}
