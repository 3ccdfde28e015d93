/*
 * TracingComponentRegistrar uses it as the replacement factory for each named component. It holds
 * the original component and calls that component's own factory.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates the wrapped component inside a trace section named after it.
 */
public final class TracedInterceptor implements ComponentFactory {
    /**
     * Original component. Its factory does the real construction.
     */
    public final Component delegate;
    public final String sectionName;

    public TracedInterceptor(String sectionName, Component delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Trace sections nest per thread, so ending in finally keeps begin and end paired even
        // when the delegate factory throws.
        try {
            Trace.beginSection(sectionName);
            return delegate.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
