/*
 * A single click listener shared by four controls of the search fragment, with the control chosen
 * by the action code passed at construction. Code 0 puts the history list into editing mode, and
 * code 1 deletes the current user's stored search history and redisplays it. Code 2 empties the
 * input field, and any other code starts a search. Each handler reads the fragment's binding,
 * adapter or user manager when the click happens, not when the listener is created.
 */
package app.search;

import android.view.View;

import user.UserManager;

import com.solsazo.tygsmusic.logic.bean.db.SearchHistoryDB;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;
import com.solsazo.tygsmusic.ui.search.adapter.SearchHistoryAdapter;

import org.litepal.LitePal;

import ui.binding.EditListBinding;

public final class SearchClickListener implements View.OnClickListener {

    public final int action;
    public final SearchByYtbFragment fragment;

    public SearchClickListener(SearchByYtbFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Unknown codes, such as 3 or -1, fall through to starting a search.
        switch (action) {
            case 0:
                callForOnDeleteClick();
                break;
            case 1:
                callForClearClick();
                break;
            case 2:
                callForOnClearBtnClick();
                break;
            default:
                callForOnSearchBtnClick();
                break;
        }
    }

    private void callForOnSearchBtnClick() {
        fragment.search();
    }

    private void callForOnDeleteClick() {
        EditListBinding binding = fragment.getBinding();
        // Shows the header and hides the empty view, so the history list stays visible while it is
        // being edited.
        binding.titleBinding.headerLayout.setVisibility(View.VISIBLE);
        fragment.getBinding().titleBinding.emptyView.setVisibility(View.GONE);
        SearchHistoryAdapter adapter = fragment.getHistoryAdapter();
        adapter.notifyDataSetChanged();
        adapter.setEditing(true);
    }

    private void callForClearClick() {
        UserManager userManager = fragment.userManager;
        // An uninitialized user manager makes Kotlin throw its uninitialized-property exception,
        // so nothing is deleted; the following throw is never reached.
        if (userManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userManager");
            throw null;
        }
        // Only rows whose user_uid equals the current uid are removed, leaving other users'
        // history intact.
        LitePal.deleteAll(SearchHistoryDB.class, "user_uid = ?", userManager.getUid());
        // Reloads the now-empty history before showing it, so the old entries do not reappear.
        fragment.refreshHistory();
        fragment.showHistory();
    }

    private void callForOnClearBtnClick() {
        fragment.getBinding().inputView.setText("");
    }
}
