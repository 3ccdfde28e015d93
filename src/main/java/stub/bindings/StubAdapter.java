/*
 * Declares a final class implementing StubPortA, adding no members of its own.
 */
package stub.bindings;

import ports.StubPortA;

public final class StubAdapter implements StubPortA {
}
