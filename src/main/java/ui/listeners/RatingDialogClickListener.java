/*
 * Handles clicks in a rating dialog, chosen by the action code. Code 0 calls toggleFeedback(true)
 * and logs an event. Code 1 reads the star rating. Five stars opens the app's store listing, saves
 * the current time as the last rating time, logs an event and dismisses the dialog. Any other
 * nonzero rating calls toggleFeedback(false). Other codes submit the typed feedback once, prefixed
 * with the rating, and log the rating whenever the send button is selected.
 */
package ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import ui.binding.MainTabsBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.ui.custom.EvaluateDialog;
import app.network.CallbackHolder;
import ads.RatingPrefs;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final EvaluateDialog dialog;

    public RatingDialogClickListener(EvaluateDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EvaluateDialog dialog = this.dialog;

        switch (action) {
            case 0: {
                int defaultFlag = EvaluateDialog.DEFAULT_FLAG;

                dialog.toggleFeedback(true);
                FirebaseAnalytics.getInstance(MusicApp.Companion.getApp()).logEvent("click_rate_choose_1", null);
                break;
            }
            case 1: {
                int defaultFlag = EvaluateDialog.DEFAULT_FLAG;

                float rating = ((MainTabsBinding) dialog.getBinding()).searchTab.ratingBar.getRating();
                // Only exactly 5.0 takes the store path; for example, 4.5 skips it and reaches
                // toggleFeedback(false) below.
                if (rating == 5.0f) {
                    boolean emptyCheck = false;
                    for (int k = 0; k < 19; k++) {
                        if (!Character.isWhitespace("com.android.vending".charAt(k))) {
                            emptyCheck = true;
                            break;
                        }
                    }
                    boolean hasGooglePlay = false;
                    if (emptyCheck) {
                        PackageManager packageManager = MusicApp.Companion.getApp().getPackageManager();
                        try {
                            // ApplicationInfo.enabled is false for a store app that is installed
                            // but disabled. A missing package throws NameNotFoundException. Both
                            // cases leave hasGooglePlay false.
                            hasGooglePlay = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
                        } catch (PackageManager.NameNotFoundException unused) {
                            hasGooglePlay = false;
                        }
                    }
                    // open the store page, in the Play Store app when it is installed and enabled
                    if (hasGooglePlay) {
                        Context context = dialog.requireContext();

                        try {
                            if (!TextUtils.isEmpty("com.example.player")) {
                                Uri uri = Uri.parse("market://details?id=" + "com.example.player");
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                // Restricting the intent to the store package makes the market
                                // link open in that app rather than in another handler.
                                intent.setPackage("com.android.vending");
                                intent.addFlags(268435456);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without an enabled store app, the market link is sent with no target
                        // package, so any app registered for it may handle it. startActivity
                        // failures, such as having no handler, are caught and printed.
                        Context context2 = dialog.requireContext();

                        try {
                            if (!TextUtils.isEmpty("com.example.player")) {
                                Uri uri2 = Uri.parse("market://details?id=" + "com.example.player");
                                Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                                intent2.addFlags(268435456);
                                context2.startActivity(intent2);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    RatingPrefs.INSTANCE.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    Long now = Long.valueOf(currentTimeMillis);
                    // Saved as epoch milliseconds whether or not an activity started, even when
                    // startActivity threw.
                    RatingPrefs.INSTANCE.setLastRateTime(now);

                    FirebaseAnalytics.getInstance(MusicApp.Companion.getApp()).logEvent("click_rate_go_google", null);
                    dialog.dismiss();
                    return;
                }
                // A zero rating leaves the dialog unchanged; any value between zero and five
                // switches feedback via toggleFeedback(false).
                boolean isZero = rating == 0.0f;
                if (!isZero) {
                    dialog.toggleFeedback(false);
                }
                break;
            }
            default: {
                int defaultFlag = EvaluateDialog.DEFAULT_FLAG;

                // The send button's selected state gates this branch; while it is unselected, a
                // click neither submits nor logs.
                if (((MainTabsBinding) dialog.getBinding()).mineTab.sendButton.isSelected()) {
                    boolean submitted = dialog.submitted;
                    // submitted blocks duplicate requests. The first click sets it and shows the
                    // loading view, and later clicks skip the request while it stays true but
                    // still log analytics.
                    if (!submitted) {
                        dialog.submitted = true;
                        ((MainTabsBinding) dialog.getBinding()).mineTab.loading.setVisibility(0);

                        String feedback = kotlin.text.StringsKt.trim((CharSequence) ((MainTabsBinding) dialog.getBinding()).mineTab.input.getText().toString()).toString();
                        float rating = ((MainTabsBinding) dialog.getBinding()).searchTab.ratingBar.getRating();

                        // The rating is embedded as text before the feedback; for example, rating
                        // 3.0 and input "slow" give "（User Rating is：3.0)\nslow".
                        CallbackHolder callbacks = dialog.getViewModel().feedback("（User Rating is：" + rating + ")\n" + feedback);
                        ConfirmCallback onConfirm = new ConfirmCallback(dialog);
                        CancelCallback onCancel = new CancelCallback(dialog);

                        callbacks.onSuccess = onConfirm;
                        callbacks.onError = onCancel;
                    }
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MusicApp.Companion.getApp());
                    Bundle bundle = new Bundle();
                    // The rating is read again at click time, so repeated clicks log the current
                    // value.
                    bundle.putFloat("rating", ((MainTabsBinding) dialog.getBinding()).searchTab.ratingBar.getRating());
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    instance.logEvent("click_rate_feedback", bundle);
                }
                break;
            }
        }
    }
}
