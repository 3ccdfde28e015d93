package io.dorvodex.scanner.ui.roll;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.util.List;

import n1.y_2;

import app.encoders.q9_2;

import pk.FragmentUtilsKt;

import ut.l_2;

import vt.m_2;

/**
 * Reacts to each RollViewState emitted to the fragment.
 */
public final class StateObserver extends m_2 implements l_2 {
    public final View view;
    public final RollFragment fragment;

    @Override
    public final Object invoke(Object value) {
        RollViewState state = (RollViewState) value;
        if (state instanceof RollViewState.Error) {
            // The postponed transition is started here too; otherwise the screen would stay
            // blocked on an error.
            fragment.startPostponedEnterTransition();
            FragmentUtilsKt.showGenericError(fragment);
        } else if (state instanceof RollViewState.Idle) {
            List<ScannedPictureModel> galleryContent = ((RollViewState.Idle) state).galleryContent;
            if (galleryContent.isEmpty()) {
                // When the gallery is empty there is nothing to show, so this screen is left.
                q9_2.g(fragment).n();
            } else {
                ViewParent parent = view.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }

                if (group != null) {
                    // The pre-draw action runs only when the view has a ViewGroup parent.
                    y_2.a(group, new tr.PreDrawAction(group, fragment));
                }

                // The list is submitted after the pre-draw hook is registered, so the hook can run
                // once the pages are drawn.
                fragment.adapter.submitList(galleryContent);
            }
        } else {
            // Initial is the only other state, and it leaves the screen unchanged.
            vt.l_2.a(state, RollViewState.Initial.INSTANCE);
        }

        return jt.l_2.a;
    }

    public StateObserver(View view, RollFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }
}
