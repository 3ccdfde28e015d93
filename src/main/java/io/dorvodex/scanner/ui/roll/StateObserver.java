/*
 * Reacts to each roll screen state the fragment observes. An error starts the postponed enter
 * transition and shows a generic error, and an empty gallery navigates back. A non-empty gallery
 * registers a one-shot pre-draw action on the parent view, then hands the pictures to the adapter.
 * The initial state changes nothing.
 */
package io.dorvodex.scanner.ui.roll;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.util.List;

import androidx.core.view.OneShotPreDrawListener;


import pk.FragmentUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StateObserver extends Lambda implements Function1 {
    public final View view;
    public final RollFragment fragment;

    @Override
    public final Object invoke(Object value) {
        RollViewState state = (RollViewState) value;
        if (state instanceof RollViewState.Error) {
            fragment.startPostponedEnterTransition();
            FragmentUtilsKt.showGenericError(fragment);
        } else if (state instanceof RollViewState.Idle) {
            List<ScannedPictureModel> galleryContent = ((RollViewState.Idle) state).galleryContent;
            if (galleryContent.isEmpty()) {
                // With no pictures there is nothing to page through, so the screen is left.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
            } else {
                ViewParent parent = view.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }

                if (group != null) {
                    // The listener is added before the list is submitted, so it is in place for
                    // the next draw; it removes itself after that one pre-draw.
                    OneShotPreDrawListener.add(group, new tr.PreDrawAction(group, fragment));
                }

                fragment.adapter.submitList(galleryContent);
            }
        } else {
            Intrinsics.areEqual(state, RollViewState.Initial.INSTANCE);
        }

        return Unit.INSTANCE;
    }

    public StateObserver(View view, RollFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }
}
