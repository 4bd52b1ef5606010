/*
 * A LiveData Observer that passes each changed value straight to a stored Kotlin function. The
 * mode picks a switch branch, but every branch performs the same null check and invocation. So
 * mode 0, mode 1 and any other value behave the same way.
 */
package app.play.listener;

import androidx.lifecycle.Observer;

import com.solsazo.tygsmusic.ui.play.PlayDetailFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final int mode;
    public final Function1 function;

    public FunctionObserver(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = mode;
        Function1 function = this.function;
        switch (i) {
            case 0:
                int i2 = PlayDetailFragment.DEFAULT_TAB_INDEX;
                // Throws if the stored function is null, so an observer built with null fails on
                // the first change rather than at construction.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The observed value, which may be null, goes to the function as it arrives.
                function.invoke(obj);
                return;
            case 1:
                int i3 = PlayDetailFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                PlayDetailLyricsFragment.Companion companion = PlayDetailLyricsFragment.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
        }
    }

}
