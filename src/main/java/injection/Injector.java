/*
 * Contract that BaseApplication.onCreate casts its component to and calls once at startup.
 */
package injection;

public interface Injector {
    void inject();
}
