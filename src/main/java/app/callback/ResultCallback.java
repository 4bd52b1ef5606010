/*
 * Declares a nested single-method interface that hands a Kotlin Result value to whoever receives
 * it.
 */
package app.callback;

import kotlin.Result;

public interface ResultCallback<T> {
    interface Deliverer<T> {
        void deliver(Result<T> result);
    }
}
