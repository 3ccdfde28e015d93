/*
 * Wraps each observer passed to observe in an ObserverWrapper, which is kept in the observers set.
 * setValue flags every wrapper as pending before dispatch. Each wrapper forwards a value only
 * while it is flagged, then clears the flag. removeObserver accepts either a wrapper or the
 * original observer.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * LiveData that delivers each posted value at most once per observer registered through observe, even
 * across lifecycle re-activation.
 */
public final class SingleLiveEvent<T> extends MediatorLiveData<T> {

    /**
     * pending starts false, so a wrapper registered after a value was set skips the value LiveData
     * replays on activation and waits for the next setValue.
     */
    public static final class ObserverWrapper<T> implements Observer<T> {
        public final Observer<T> observer;
        public boolean pending;

        public ObserverWrapper(Observer<T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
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
     * Holds the wrappers created in observe so setValue can mark all of them pending.
     */
    public final LinkedHashSet observers = new LinkedHashSet();

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        LinkedHashSet observers = this.observers;
        TypeIntrinsics.asMutableCollection(observers);
        // Passing a wrapper matches directly. Passing the original observer instead starts a
        // search of the wrappers that removes only the first match, so an observer registered
        // twice needs two calls.
        if (observers.remove(observer)) {
            super.removeObserver(observer);
            return;
        }
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            ObserverWrapper observerWrapper = (ObserverWrapper) it.next();
            if (Intrinsics.areEqual(observerWrapper.observer, observer)) {
                it.remove();
                super.removeObserver(observerWrapper);
                break;
            }
        }
    }

    @Override
    public final void setValue(T t) {
        // Pending must be set before super.setValue dispatches, or the wrappers would drop this value.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((ObserverWrapper) it.next()).pending = true;
        }
        super.setValue(t);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        ObserverWrapper observerWrapper = new ObserverWrapper(observer);
        this.observers.add(observerWrapper);
        super.observe(owner, observerWrapper);
    }
}
