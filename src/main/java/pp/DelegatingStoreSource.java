/*
 * Adapts a Producer to the Source interface by passing each produce call, with its continuation,
 * straight to the wrapped delegate.
 */
package pp;

import app.action.Producer;

import app.action.Source;

import kotlin.coroutines.Continuation;

public final class DelegatingStoreSource implements Source {
    public final Producer delegate;

    public DelegatingStoreSource(Producer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object produce(Continuation continuation) {
        return this.delegate.produce(continuation);
    }
}
