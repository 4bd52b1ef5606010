/*
 * One click-listener class serves several settings rows. The constructor fixes an integer action
 * code and the owning SettingFragment, and onClick switches on that code. Codes 0 to 3 go back,
 * pass the privacy URL bundle or the feedback destination id to e_2.j0, or open a text share
 * chooser. Every other code builds a logout confirmation dialog whose buttons delegate to actions
 * owned by the fragment. Each branch gets the activity or context at click time through
 * requireActivity or requireContext, so clicks must arrive while the fragment is attached.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.setting.SettingFragment.DismissDialogAction;
import com.solsazo.tygsmusic.ui.setting.SettingFragment.LogoutConfirmAction;
import com.solsazo.tygsmusic.ui.setting.SettingFragment;
import com.vungle.warren.utility.e_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.listeners.AlertDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    /**
     * The action code picks the onClick branch, and it never changes after construction. Any code
     * outside 0 to 3, such as 4 or -1, falls through to the logout dialog.
     */
    public SettingsClickListener(SettingFragment settingFragment, int action) {
        this.action = action;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int initialValue = SettingFragment.initialValue;
                // Each branch first checks that the fragment reference is non-null and throws
                // before using it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onBackClick();
                return;
            case 1:
                initialValue = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The privacy URL string resource travels under the bundle key "url", the same key
                // SettingsLinkListener uses for its web route.
                String string = fragment.getString(R.string.user_privacy_url);
                Bundle bundle = new Bundle();
                bundle.putString("url", string);
                Unit unit = Unit.INSTANCE;
                // Passes the activity, the web destination id and the bundle to e_2.j0.
                e_2.j0(activity, R.id.action_to_webFragment, bundle);
                return;
            case 2:
                initialValue = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                // Makes the same call as the privacy branch but with a null bundle, so no
                // arguments go with the feedback destination id.
                e_2.j0(activity2, R.id.action_to_feedbackFragment, null);
                return;
            case 3:
                initialValue = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Builds a plain-text SEND intent that carries the app's store listing link as its
                // text extra.
                Intent intent = new Intent("android.intent.action.SEND");
                // Sets launch flags on the intent before it is wrapped in the chooser.
                intent.setFlags(268435456);
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.player");
                // createChooser shows a picker titled "Share" on every click instead of going
                // straight to a remembered default app.
                requireContext.startActivity(Intent.createChooser(intent, "Share"));
                return;
            default:
                initialValue  = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // All dialog texts are read from requireContext at click time, so they follow the
                // current locale resources.
                AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(requireContext2);
                builder.setContent(fragment.requireContext().getString(R.string.dialog_logout));
                String string2 = fragment.requireContext().getString(R.string.dialog_ok);
                Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getString(R.string.dialog_ok)");
                // The OK and cancel labels are set on the objects returned by getOkText and
                // getCancelText before build is called.
                builder.getOkText().setText(string2);
                String string3 = fragment.requireContext().getString(R.string.dialog_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "requireContext().getString(R.string.dialog_cancel)");
                builder.getCancelText().setText(string3);
                // Pressing OK runs LogoutConfirmAction, and cancel runs DismissDialogAction.
                // Only showing the dialog happens here.
                builder.setOkListener(new LogoutConfirmAction(fragment));
                // LogoutConfirmAction is created on each click and bound to this fragment, while
                // cancel reuses the single shared DismissDialogAction.INSTANCE.
                builder.setCancelListener(DismissDialogAction.INSTANCE);
                builder.build().show();
        }
    }
}
