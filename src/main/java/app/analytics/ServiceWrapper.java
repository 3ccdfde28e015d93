/*
 * Holds one CoreService reference, fixed at construction.
 */
package app.analytics;

import core.CoreService;

public final class ServiceWrapper {

    public ServiceWrapper(CoreService service) {
        this.service = service;
    }

    public final CoreService service;

}
