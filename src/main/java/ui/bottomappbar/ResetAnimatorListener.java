/*
 * Animator listener that sets the bar's w0 field to null when the animation ends; onAnimationStart
 * does nothing beyond touching the bar.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ResetAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public ResetAnimatorListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // getClass() here only throws NullPointerException when the bar is null and has no other
        // effect.
        this.bar.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bar;
        bar.w0 = null;
    }
}
