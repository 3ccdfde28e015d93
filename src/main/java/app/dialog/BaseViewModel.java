/*
 * Holds a screen's current state and pushes state changes and one-off effects to LiveData that
 * fragments observe. setState and setEffect record the new value at once, then publish it from a
 * coroutine in viewModelScope via ViewStateJob or ViewEffectJob. dispatchIntent and handleIntent
 * let subclasses react to intents.
 */
package app.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseViewModel<VS extends ViewState, VI extends ViewIntent> extends ViewModel {
    /**
     * Overwritten by each setEffect call and not cleared here.
     */
    public ViewEffect pendingEffect;

    /**
     * createInitialState runs during field initialization, before any subclass field initializer
     * or constructor body, so an implementation cannot rely on subclass fields.
     */
    public VS state = createInitialState();
    /**
     * Starts out holding the initial state, so a new observer receives it at once.
     */
    public final MutableLiveData<VS> stateLiveData = new MutableLiveData<>(this.state);

    public final SingleLiveEvent<ViewEffect> effectEvents = new SingleLiveEvent<>();

    public abstract VS createInitialState();

    /**
     * Null intents are dropped here instead of reaching handleIntent.
     */
    public final void dispatchIntent(VI viewIntent) {
        if (viewIntent != null) {
            handleIntent((VI) viewIntent);
        }
    }

    /**
     * Hook the state fragments call when appState matches their trigger; it does nothing here.
     */
    public void onInit() {
    }

    public final void setEffect(ViewEffect viewEffect) {
        Intrinsics.checkNotNullParameter(viewEffect, "newEffect");
        // Recorded immediately, while effectEvents gets the value only when the launched coroutine
        // runs.
        this.pendingEffect = viewEffect;
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewEffectJob((BaseViewModel<ViewState, ViewIntent>) (BaseViewModel) this, viewEffect, (Continuation<? super ViewEffectJob>) null));
    }

    public final void setState(VS vs) {
        Intrinsics.checkNotNullParameter(vs, "newState");
        // A state equal to the current one, by its equals, is skipped, so repeating a state
        // publishes nothing.
        if (!Intrinsics.areEqual((Object) vs, (Object) this.state)) {
            this.state = vs;
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateJob((BaseViewModel<ViewState, ViewIntent>) (BaseViewModel) this, vs, (Continuation<? super ViewStateJob>) null));
        }
    }

    public void handleIntent(VI viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
    }
}
