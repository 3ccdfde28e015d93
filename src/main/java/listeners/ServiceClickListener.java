/*
 * Adapts a click to a one-argument function, calling it with the object captured at construction.
 */
package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click on a bundle detail row (a service card or the footer's chat button): hands the row's model
 * to the action. kind 1 is the only kind.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final Function1 action;
    public final Object data;
    public final int kind;

    public ServiceClickListener(Function1 action, Object data, int kind) {
        this.action = action;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Function1 is raw, so data is passed untyped; the action must accept whatever model the
        // row was built with.
        action.invoke(data);
    }
}
