package ports;

/** Empty port implemented by stub.bindings.StubBinding (the viewer view model's first argument). */
public interface StubPortB extends StubPort {
}
