package injection;

import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment;
import consumers.ValueConsumer;

public final class ResultConsumer implements ValueConsumer {

    public final int kind;
    public final kg.l_2 callback;

    public ResultConsumer(int kind, kg.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }


    @Override
    public void accept(Object it) {
        int currentKind = this.kind;
        kg.l_2 action = this.callback;
        switch (currentKind) {
            case 0:
                MusicApp.AppAccessor accessor = MusicApp.accessor;
                lg.h_2.f(action, "");
                action.invoke(it);
                return;
            case 1:
                int initialIndex = SearchByYtbFragment.INITIAL_INDEX;
                lg.h_2.f(action, "");
                action.invoke(it);
                return;
            default:
                int defaultIndex = SearchByYtbFragment.INITIAL_INDEX;
                lg.h_2.f(action, "");
                action.invoke(it);
        }
    }
}
