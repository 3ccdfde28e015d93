package auth;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the wrapped task with the entry's token once the entry reaches state 3, 4 or 5; other
 * states are left for a later call.
 */
public final class TokenTaskListener implements na.k_2 {

    public final TaskCompletionSource<String> resultSource;

    @Override
    public final boolean b(pa.a_2 entry) {
        if (entry.f() != 3 && entry.f() != 4 && entry.f() != 5) {
            return false;
        }
        this.resultSource.trySetResult(entry.b);
        return true;
    }

    public TokenTaskListener(TaskCompletionSource<String> taskCompletionSource) {
        this.resultSource = taskCompletionSource;
    }

    /**
     * Exceptions are never consumed here, so returning false lets other listeners handle the
     * failure.
     */
    @Override
    public final boolean a(Exception exc) {
        return false;
    }
}
