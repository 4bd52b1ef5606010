package injection;

import android.app.Application;

import com.solsazo.tygsmusic.MusicApp;
import components.ComponentManagerHolder;

public abstract class BaseApplication extends Application implements ComponentManagerHolder {
    public final dagger.hilt.android.internal.managers.d componentManager =
            new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {

            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.f();
    }

    public boolean injected = false;



    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Injector injector = (Injector) generatedComponent();
            MusicApp app = (MusicApp) this;
            injector.inject();

        }
        super.onCreate();
    }


}
