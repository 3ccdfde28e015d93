/*
 * A Runnable over a view group and a fragment; running it resumes the fragment's postponed enter
 * transition, so it has to run after the layout it waits for is done.
 */
package tr;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Starts the roll's postponed shared-element transition once its pictures are laid out (StateObserver). */
public final class PreDrawAction implements Runnable {
    public final ViewGroup group;
    public final Fragment fragment;

    public PreDrawAction(ViewGroup group, Fragment fragment) {
        this.group = group;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startPostponedEnterTransition();
    }
}
