/*
 * A second action-coded click listener for settings rows, built the same way: a fixed integer code
 * plus the owning SettingFragment, dispatched in onClick. Code 0 starts a cache-cleanup coroutine
 * and 1 passes the user-protocol URL bundle to e_2.j0 with the web destination id. Code 2 opens
 * the app's store page, and every other code passes the user-message destination id to e_2.j0. The
 * cleanup job receives the context, the fragment's lifecycle scope and a ClearCacheAction bound to
 * the fragment.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.support.CleanCacheJob;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.setting.SettingFragment.ClearCacheAction;
import com.solsazo.tygsmusic.ui.setting.SettingFragment;
import com.vungle.warren.utility.e_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsLinkListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    /**
     * The code is fixed at construction. Codes other than 0 to 2, such as 3 or -1, all take the
     * default user-message branch.
     */
    public SettingsLinkListener(SettingFragment settingFragment, int action) {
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Launching in the fragment's lifecycle scope cancels the coroutine when that
                // lifecycle is destroyed, and the same scope is also handed to CleanCacheJob.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // Resolving the context here, before the launch, means the background job never
                // calls requireContext itself.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ClearCacheAction clearCacheAction = new ClearCacheAction(fragment);
                Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
                // Runs the cache cleanup in the fragment's lifecycle scope
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { new CleanCacheJob(requireContext, lifecycleScope, clearCacheAction).run(); return Unit.INSTANCE; });
                return;
            case 1:
                initialValue = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Uses the same "url" bundle key as the privacy link in SettingsClickListener, but
                // with the user-protocol URL resource.
                String string = fragment.getString(R.string.user_protocol_url);
                Bundle bundle = new Bundle();
                bundle.putString("url", string);
                Unit unit = Unit.INSTANCE;
                e_2.j0(activity, R.id.action_to_webFragment, bundle);
                return;
            case 2:
                initialValue = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                try {
                    if (!TextUtils.isEmpty("com.example.player")) {
                        // Builds a market-scheme VIEW URI for the app's package, and setPackage
                        // limits resolution to the com.android.vending package.
                        Uri parse = Uri.parse("market://details?id=com.example.player");
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.setPackage("com.android.vending");
                        intent.addFlags(268435456);
                        requireContext2.startActivity(intent);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                initialValue = SettingFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                // Passes the user-message destination id to e_2.j0 with no bundle.
                e_2.j0(activity2, R.id.action_to_userMessageFragment, null);
        }
    }
}
