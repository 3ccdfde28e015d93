/*
 * A no-argument Kotlin function object for the change-number link. Invoking it sends Cancel to the
 * fragment's view model and returns Unit.
 */
package io.dorvodex.app.ui.auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "change number" link: drops the pending verification and goes back to phone entry.
 */
public final class ChangeNumberAction extends Lambda implements Function0 {
    public final LoginFragment fragment;

    public ChangeNumberAction(LoginFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().handleIntent(LoginViewIntent.Cancel.instance);
        return Unit.INSTANCE;
    }
}
