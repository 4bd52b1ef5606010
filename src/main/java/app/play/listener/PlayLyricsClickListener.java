/*
 * Handles clicks on the lyrics page, with the mode picking one of three actions. Mode 0 opens the
 * lyrics background picker, mode 1 opens the add-to-playlist dialog for the current song, and any
 * other mode asks the fragment to request lyrics. Both dialogs are stored on the fragment, and a
 * new one is created only when the stored one is not showing, so repeated taps do not stack
 * copies. Adding to a playlist needs a logged-in user; a guest is sent to login instead.
 */
package app.play.listener;

import android.os.Bundle;
import android.view.View;

import app.common.DialogExtKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;
import com.solsazo.tygsmusic.ui.play.PlayLyricsBgDialogFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment;

import user.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class PlayLyricsClickListener implements View.OnClickListener {
     public final int mode;
     public final PlayDetailLyricsFragment fragment;

     public PlayLyricsClickListener(PlayDetailLyricsFragment fragment, int mode) {
          this.mode = mode;
          this.fragment = fragment;
     }

     @Override
     public final void onClick(View view) {
          int i = mode;
          PlayDetailLyricsFragment fragment = this.fragment;
          switch (i) {
               case 0:
                    PlayDetailLyricsFragment.Companion companion = PlayDetailLyricsFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A new picker is built only when the stored one is not reported as showing;
                    // otherwise the click does nothing.
                    if (!DialogExtKt.isShowing(fragment.lyricsBgDialog)) {
                         PlayLyricsBgDialogFragment lyricsBgDialog = new PlayLyricsBgDialogFragment();
                         fragment.lyricsBgDialog = lyricsBgDialog;
                         // The selection listener is attached before the dialog is shown, so every
                         // choice made in it reaches the lyrics fragment.
                         lyricsBgDialog.onSelected = new LyricsBgSelectListener(fragment);

                         // The field was just assigned the new picker, so on this path show is
                         // called with it. The picker goes to the lyrics fragment's own child
                         // manager.
                         BaseDialogFragment dialog = fragment.lyricsBgDialog;
                         if (dialog != null) {
                              FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                              Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                              dialog.show(childFragmentManager, "PlayLyricsBgDialogFragment");
                         }
                    }
                    return;
               case 1:
                    PlayDetailLyricsFragment.Companion companion1 = PlayDetailLyricsFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // likeHelper holds the UserManager; if it is unset, an uninitialized-property
                    // exception naming userManager is thrown before anything else happens.
                    UserManager userManager = fragment.likeHelper;
                    if (userManager != null) {
                         if (userManager.isLoggedIn()) {
                              // The same showing check as the picker keeps a second add dialog
                              // from opening.
                              if (!DialogExtKt.isShowing(fragment.playlistAddDialog)) {
                                   SongInfo songInfo = fragment.songInfo;
                                   // Without a current songInfo, nothing opens and the click ends
                                   // quietly.
                                   if (songInfo != null) {
                                        PlaylistAddDialogFragment addDialog = new PlaylistAddDialogFragment();
                                        Bundle bundle = new Bundle();
                                        // The song goes in under the key songInfo as a
                                        // Serializable, which requires SongInfo to implement
                                        // Serializable.
                                        bundle.putSerializable("songInfo", songInfo);
                                        addDialog.setArguments(bundle);
                                        fragment.playlistAddDialog = addDialog;
                                        // Unlike the background picker, this dialog goes to the
                                        // parent fragment's child manager; requireParentFragment
                                        // throws if the lyrics fragment has no parent fragment.
                                        FragmentManager childFragmentManager = fragment.requireParentFragment().getChildFragmentManager();
                                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "requireParentFragment().childFragmentManager");
                                        addDialog.show(childFragmentManager, "PlaylistAddDialogFragment");
                                   }
                              }
                         } else {
                              // Read again before login, with the same uninitialized-property
                              // exception if unset. requireActivity below throws if the fragment
                              // is detached.
                              userManager = fragment.likeHelper;
                              if (userManager != null) {
                                   FragmentActivity activity = fragment.requireActivity();
                                   Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                   userManager.login(activity);
                              } else {
                                   Intrinsics.throwUninitializedPropertyAccessException("userManager");
                                   throw null;
                              }
                         }

                         return;
                    } else {
                         Intrinsics.throwUninitializedPropertyAccessException("userManager");
                         throw null;
                    }
               default:
                    PlayDetailLyricsFragment.Companion companion2 = PlayDetailLyricsFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Every mode other than 0 and 1 ends here, asking the fragment to request
                    // lyrics again.
                    fragment.requestLyrics();
          }
     }
}
