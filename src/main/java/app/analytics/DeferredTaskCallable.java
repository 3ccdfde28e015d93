/*
 * When enabled, wraps the service and request in a ServiceTask and hands it, with a new completion
 * source, to the service's own executor. call returns null in every case and does not wait for the
 * task.
 */
package app.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import core.CoreService;
import core.ServiceTask;
import core.TaskUtils;
import requests.ServiceRequest;
import support.TaskRunnable;

public final class DeferredTaskCallable implements Callable {

    public final CoreService service;
    public final boolean enabled;
    public final ServiceRequest request;

    @Override
    public final Object call() {
        // When disabled, nothing is scheduled.
        if (enabled) {
            CoreService service = this.service;
            ServiceRequest request = this.request;
            ServiceTask task = new ServiceTask(service, request);
            // the shared executor is read but not used here
            ExecutorService sharedExecutor = TaskUtils.DEFAULT_EXECUTOR;
            TaskCompletionSource source = new TaskCompletionSource<>();
            // The task runs on the service's executor rather than on the shared default one.
            Executor executor = service.executor;
            executor.execute(new TaskRunnable(5, task, executor, source));
            source.getTask();
        }
        return null;
    }

    /**
     * Only stores its arguments; all the work happens in call.
     */
    public DeferredTaskCallable(boolean enabled, CoreService service, ServiceRequest request) {
        super();
        this.enabled = enabled;
        this.service = service;
        this.request = request;
    }

}
