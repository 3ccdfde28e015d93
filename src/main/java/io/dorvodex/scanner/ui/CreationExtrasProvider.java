/*
 * Supplies the activity's default view-model creation extras whenever it is invoked, as the extras
 * lambda that ScannerActivity gives to ViewModelLazy; the extras are read fresh from the activity
 * on each call.
 */
package io.dorvodex.scanner.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        // A null from the activity stops here with an exception naming the expression, so
        // ViewModelLazy never receives null extras.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
