package ports;

/** Empty port implemented by stub.bindings.StubAdapter (the viewer presenter's first argument). */
public interface StubPortA extends StubPort {
}
