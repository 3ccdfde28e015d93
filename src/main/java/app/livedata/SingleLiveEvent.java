package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import vt.x_2;

/**
 * LiveData that delivers each posted value at most once per observer registered through e, even
 * across lifecycle re-activation.
 */
public final class SingleLiveEvent<T> extends w_2<T> {

    /**
     * Wraps a real observer and forwards a value only while pending is set, then clears it so
     * redelivery is skipped.
     */
    public static final class ObserverWrapper<T> implements Observer<T> {
        public final Observer<T> observer;
        public boolean pending;

        public ObserverWrapper(Observer<T> observer) {
            Intrinsics.f(observer, "observer");
            this.observer = observer;
        }

        @Override
        public final void onChanged(T t) {
            if (this.pending) {
                this.pending = false;
                this.observer.onChanged(t);
            }
        }
    }

    /**
     * Holds the wrappers created in e so j can mark all of them pending.
     */
    public final LinkedHashSet observers = new LinkedHashSet();

    @Override
    public final void i(Observer<? super T> observer) {
        Intrinsics.f(observer, "observer");
        LinkedHashSet observers = this.observers;
        x_2.a(observers);
        // Handles the case where the caller passes a wrapper itself; otherwise the wrapper holding
        // this observer is found below.
        if (observers.remove(observer)) {
            super.i(observer);
            return;
        }
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            ObserverWrapper observerWrapper = (ObserverWrapper) it.next();
            if (Intrinsics.areEqual(observerWrapper.observer, observer)) {
                it.remove();
                super.i(observerWrapper);
                // Only the first matching wrapper is removed, so an observer registered twice
                // keeps its other registration.
                break;
            }
        }
    }

    @Override
    public final void j(T t) {
        // Pending must be set before super.j dispatches, or the wrappers would drop this value.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((ObserverWrapper) it.next()).pending = true;
        }
        super.j(t);
    }

    @Override
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.f(owner, "owner");
        Intrinsics.f(observer, "observer");
        // Each registration gets its own wrapper, so the same observer added twice is held twice.
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        this.observers.add(observerWrapper);
        super.e(owner, observerWrapper);
    }
}
