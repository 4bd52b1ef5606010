package injection;

import app.karaoke.KaraokeActivityComposition;
import app.karaoke.KaraokePermissionStageHandler;
import app.login.LoginRoute;
import app.login2.AuthState;
import app.splash.SplashEntry;
import components.ComponentMarker;
import viewmodel.FragmentViewModelFactoryWrapper;

public abstract class ActivityComponent implements
        LoginRoute,
        KaraokeActivityComposition,
        KaraokePermissionStageHandler,
        AuthState,

        SplashEntry,
        FragmentViewModelFactoryWrapper.ActivityEntry,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ComponentMarker {


}
