package app.search;

import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;

import kg.l_2;

/**
 * Adapts an l_2 function to the qf.a_2 consumer interface.
 */
public final class FunctionConsumer<T> implements qf.a_2<T> {

    public final l_2 function;
    public final int kind;

    public FunctionConsumer(int i, l_2 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(T value) {
        // Both branches do the same thing; kind only selects between them.
        switch (kind) {
            case 0:
                acceptCase0((l_2) function, (T) value);
                break;
            default:
                acceptDefault((l_2) function, (T) value);
                break;
        }
    }

    private static final void acceptCase0(l_2 function, Object obj) {
        // Reads the fragment's INITIAL_INDEX but does not use it.
        int i = SearchByYtbFragment.INITIAL_INDEX;
        // Checks that function is not null before invoking it.
        lg.h_2.f(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptDefault(l_2 function, Object obj) {
        int i = SearchByYtbFragment.INITIAL_INDEX;
        lg.h_2.f(function, "$tmp0");
        function.invoke(obj);
    }

}
