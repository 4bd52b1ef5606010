/*
 * Completes a String TaskCompletionSource from a_2 events. When the event's f() is 3, 4 or 5, b()
 * sets the task result to the event's b field and returns true; for any other value it returns
 * false. a() ignores the exception and returns false.
 */
package app.push;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.push.k_2;
import instanceid.a_2;

public final class InstallStateHandler implements k_2 {
    public final TaskCompletionSource<String> taskSource;

    public InstallStateHandler(TaskCompletionSource<String> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean b(a_2 stateEvent) {
        boolean isErrorState = stateEvent.f() == 3;
        if (!isErrorState) {
            boolean isExpiredState = stateEvent.f() == 4;
            if (!isExpiredState) {
                boolean isRegisteredState = stateEvent.f() == 5;
                if (!isRegisteredState) {
                    return false;
                }
            }
        }
        // trySetResult succeeds only on the first call; later matching events leave the result
        // unchanged and do not throw.
        taskSource.trySetResult(stateEvent.b);
        return true;
    }

    @Override
    public final boolean a(Exception e) { return false; }
}
