/*
 * Animator listener that, when an animation ends, removes each of the owner's overlay items from
 * the owner's content overlay.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

import overlay.OverlayItem;
import viewoverlay.ContentOverlay;
import viewutil.ViewHelpers;

public final class EndDispatchListener extends AnimatorListenerAdapter {
    public final OverlayHost owner;

    public EndDispatchListener(OverlayHost owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        OverlayHost owner = this.owner;
        ContentOverlay overlay = ViewHelpers.getContentOverlay(owner);
        // The list must really be an ArrayList or the cast fails. Items are only removed from the
        // overlay; the owner's list itself is left unchanged.
        for (OverlayItem item : (ArrayList<OverlayItem>) owner.overlayItems) {
            overlay.remove(item);
        }
    }
}
