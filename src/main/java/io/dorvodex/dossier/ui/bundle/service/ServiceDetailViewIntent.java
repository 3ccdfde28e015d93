/*
 * Abstract `ViewIntent` base with no members. Subclasses reach its private constructor through the
 * public constructor that takes the marker.
 */
package io.dorvodex.dossier.ui.bundle.service;

import app.dialog.ViewIntent;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class ServiceDetailViewIntent implements ViewIntent {
    private ServiceDetailViewIntent() {

    }

    public ServiceDetailViewIntent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
