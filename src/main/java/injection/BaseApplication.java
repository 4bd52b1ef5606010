/*
 * Application base that owns the singleton-level component and runs injection once at startup. The
 * component manager calls the supplier to build a SingletonComponent around a ContextHolder for
 * this application, and generatedComponent hands that object out. onCreate casts it to Injector
 * and calls inject before the Application's own onCreate runs.
 */
package injection;

import android.app.Application;

import com.solsazo.tygsmusic.MusicApp;
import context.holder.ContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Hilt's ApplicationComponentManager creates the component through this supplier on the first
     * request and returns the same instance afterwards, so every caller of generatedComponent
     * shares one SingletonComponent.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new SingletonComponent(new ContextHolder(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    public boolean injected = false;



    @Override
    public void onCreate() {
        // The flag makes any later onCreate call on the same instance skip injection, so inject
        // runs at most once per application object.
        if (!this.injected) {
            this.injected = true;
            Injector injector = (Injector) generatedComponent();
            MusicApp app = (MusicApp) this;
            injector.inject();

        }
        super.onCreate();
    }


}
