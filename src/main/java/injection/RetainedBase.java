package injection;

import components.ComponentMarker;
import retained.RetainedComponentMarker;

public abstract class RetainedBase implements RetainedComponentMarker, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {

    public RetainedBase() {

    }
}
