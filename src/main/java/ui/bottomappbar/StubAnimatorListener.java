/*
 * Animator listener holding a BottomAppBar; it overrides only onAnimationStart, and the other
 * callbacks keep AnimatorListenerAdapter's empty implementations.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class StubAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public StubAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
        throw null;
    }
}
