/*
 * Completes a string task with the installation id once a persisted entry reaches an unregistered,
 * registered or errored state.
 */
package auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements com.google.firebase.installations.StateListener {

    public final TaskCompletionSource<String> resultSource;

    @Override
    public final boolean onStateReached(com.google.firebase.installations.local.PersistedInstallationEntry entry) {
        // Any other state returns false and leaves the task open.
        if (!entry.isUnregistered() && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        // trySetResult ignores a second completion, so a repeated settled state does not throw.
        this.resultSource.trySetResult(entry.getFirebaseInstallationId());
        return true;
    }

    public TokenTaskListener(TaskCompletionSource<String> taskCompletionSource) {
        this.resultSource = taskCompletionSource;
    }

    /**
     * Exceptions are not passed on, and false leaves the task uncompleted.
     */
    @Override
    public final boolean onException(Exception exc) {
        return false;
    }
}
