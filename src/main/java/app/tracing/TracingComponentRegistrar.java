/*
 * Processes a Firebase component registrar and returns its components in the same order. Named
 * components are rewrapped so that creating them runs inside a TracedInterceptor trace section.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/** Wraps the factory of every named component so that creating it is traced. */
public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> components = new ArrayList<>();

        for (Component<?> component : registrar.getComponents()) {
            String sectionName = component.getName();
            // Components without a name are added unchanged, because a trace section needs a
            // label.
            if (sectionName != null) {
                TracedInterceptor factory = new TracedInterceptor(sectionName, component);
                // The raw cast lets withFactory accept the interceptor despite the wildcard type.
                // The result replaces the component in the list, while the interceptor still holds
                // the original component and calls its factory.
                component = ((Component) component).withFactory(factory);
            }
            components.add(component);
        }
        return components;
    }
}
