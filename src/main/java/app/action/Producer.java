package app.action;

/**
 * Single-method contract. The returned value is untyped, so callers must cast it.
 */
public interface Producer {
   Object produce(ProducerInput input);
}
