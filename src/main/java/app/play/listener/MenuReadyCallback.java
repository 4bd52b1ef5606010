/*
 * Callback contract that receives a PlayItemMenuDialogFragment once its menu is ready.
 */
package app.play.listener;

import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment;

public interface MenuReadyCallback {
    void onMenuReady(PlayItemMenuDialogFragment menu);
}
