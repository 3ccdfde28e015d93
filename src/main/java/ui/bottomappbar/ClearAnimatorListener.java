/*
 * Animator listener that sets the bar's v0 field to null once the animation ends; onAnimationStart
 * does nothing beyond touching the bar.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ClearAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public ClearAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // getClass() on the bar throws NullPointerException if the bar is null and has no other
        // effect.
        this.bar.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.v0 = null;
    }
}
