/*
 * Declares a final class implementing StubPortB, adding no members of its own.
 */
package stub.bindings;

import ports.StubPortB;

public final class StubBinding implements StubPortB {
}
