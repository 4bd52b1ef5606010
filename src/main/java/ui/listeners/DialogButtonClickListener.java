/*
 * Click handler for an EvaluateDialog button, with its behaviour chosen by the action code. Code 0
 * calls toggleFeedback(false) and logs the "click_rate_choose_2" analytics event. Every other code
 * dismisses the dialog.
 */
package ui.listeners;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.ui.custom.EvaluateDialog;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;
    public final EvaluateDialog dialog;

    public DialogButtonClickListener(EvaluateDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EvaluateDialog dialog = this.dialog;
        // The action code is fixed at construction; any value other than 0, including negatives,
        // falls through to dismiss.
        switch (action) {
            case 0: {
                int defaultFlag = EvaluateDialog.DEFAULT_FLAG;

                dialog.toggleFeedback(false);
                FirebaseAnalytics.getInstance(MusicApp.Companion.getApp()).logEvent("click_rate_choose_2", null);
                break;
            }
            default: {
                int defaultFlag = EvaluateDialog.DEFAULT_FLAG;

                dialog.dismiss();
                break;
            }
        }
    }
}
