package injection;

import components.ComponentMarker;
import contextcheck.ContextAvailabilityCheck;
import user.AppComponent;

public abstract class SingletonBase implements Injector, AppComponent, ContextAvailabilityCheck.Entry, dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker {

}
