/*
 * Base type for welcome screen intents; the private constructor leaves only the marker constructor
 * for subclasses to call.
 */
package io.dorvodex.app.ui.auth.welcome;

import app.dialog.ViewIntent;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class WelcomeViewIntent implements ViewIntent {
    private WelcomeViewIntent() {
    }

    public WelcomeViewIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
