package ports;

/** Empty port the decompiled viewer wiring passes around; it carries no behaviour. */
public interface StubPort {
}
