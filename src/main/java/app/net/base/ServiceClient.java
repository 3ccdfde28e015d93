/*
 * Final client subclass that adds nothing and forwards its HTTP instance to BaseClient.
 */
package app.net.base;

import core.HttpInstance;

public final class ServiceClient extends BaseClient {
    public ServiceClient(HttpInstance httpInstance) {
        super(httpInstance);
    }
}
