/*
 * Passes its HTTP instance to the shared parent along with the fixed BASE client type.
 */
package app.net.base;

import core.ClientTypes;
import core.HttpInstance;

import app.pdf.xobject.XObject;

public class BaseClient extends XObject {
    public BaseClient(HttpInstance httpInstance) {
        super(httpInstance, ClientTypes.BASE);
    }
}
