/*
 * Lets code outside injection reach the app-wide UserManager through a single accessor.
 */
package user;

/**
 * Singleton-component entry point (read with {@code dagger.hilt.EntryPoints.get(app, AppComponent.class)})
 * that hands out the one UserManager of the app.
 */
public interface AppComponent {
    UserManager getUserManager();
}
