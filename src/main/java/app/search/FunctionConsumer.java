/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so the same function object can receive values
 * from a reactive stream. accept passes each value to the wrapped function. kind is fixed at
 * construction but only chooses between two helpers that do the same thing.
 */
package app.search;

import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer<T> implements Consumer<T> {

    public final Function1 function;
    public final int kind;

    public FunctionConsumer(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(T value) {
        // Kind 0 and every other value take separate paths, but both check the function and invoke
        // it identically.
        switch (kind) {
            case 0:
                acceptCase0((Function1) function, (T) value);
                break;
            default:
                acceptDefault((Function1) function, (T) value);
                break;
        }
    }

    private static final void acceptCase0(Function1 function, Object obj) {
        int i = SearchByYtbFragment.INITIAL_INDEX;
        // Throws a NullPointerException before invoking when the wrapped function is null.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptDefault(Function1 function, Object obj) {
        int i = SearchByYtbFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

}
