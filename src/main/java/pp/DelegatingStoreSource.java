package pp;

import app.action.Producer;

import app.action.Source;

/**
 * Source that hands every produce call to the wrapped Producer unchanged.
 */
public final class DelegatingStoreSource implements Source {
    public final Producer delegate;

    /**
     * The delegate is not checked for null here.
     */
    public DelegatingStoreSource(Producer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object produce(ProduceContinuation continuation) {
        return this.delegate.produce(continuation);
    }
}
