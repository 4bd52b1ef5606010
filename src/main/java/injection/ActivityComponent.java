/*
 * Declares the activity-level component type with no members of its own: one abstract class that
 * gathers the app's activity injection contracts and Hilt's activity entry points, so
 * ViewModelComponent, which extends it, must implement all of them.
 */
package injection;

import app.karaoke.KaraokeActivityComposition;
import app.karaoke.KaraokePermissionStageHandler;
import app.login.LoginRoute;
import app.login2.AuthState;
import app.splash.SplashEntry;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements
        LoginRoute,
        KaraokeActivityComposition,
        KaraokePermissionStageHandler,
        AuthState,

        SplashEntry,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent {


}
