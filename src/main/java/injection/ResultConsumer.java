/*
 * Adapts a Kotlin Function1 to an androidx Consumer: accept hands each value to the stored
 * callback.
 */
package injection;

import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;
import androidx.core.util.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements Consumer<Object> {

    public final int kind;
    public final Function1 callback;

    public ResultConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }


    @Override
    public void accept(Object it) {
        int currentKind = this.kind;
        Function1 action = this.callback;
        // Every branch, including the default taken for any kind other than 0 or 1, runs the same
        // two steps: a null check on the callback, then the call with the value.
        switch (currentKind) {
            case 0:
                MusicApp.Companion accessor = MusicApp.Companion;
                // checkNotNullExpressionValue throws a NullPointerException when callback is null,
                // so a consumer built with null fails on its first accept and not at construction.
                Intrinsics.checkNotNullExpressionValue(action, "");
                action.invoke(it);
                return;
            case 1:
                int initialIndex = SearchByYtbFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullExpressionValue(action, "");
                action.invoke(it);
                return;
            default:
                int defaultIndex = SearchByYtbFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullExpressionValue(action, "");
                action.invoke(it);
        }
    }
}
