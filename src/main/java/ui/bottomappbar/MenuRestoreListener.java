/*
 * Animator listener that, after an animation ends without being cancelled, loads any pending menu
 * into the bar and then calls bar.C with the stored menu view, position and keep flag.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    /**
     * Android still calls onAnimationEnd after onAnimationCancel, so this flag is what stops a
     * cancelled animation from running the end work.
     */
    public boolean cancelled;
    public final int position;
    public final boolean keepMenu;

    public MenuRestoreListener(BottomAppBar bar, ActionMenuView menuView, int position, boolean keepMenu) {
        this.bar = bar;
        this.menuView = menuView;
        this.position = position;
        this.keepMenu = keepMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bar;
            int nextMenuResId = bar.D0;
            // A nonzero D0 means a menu is pending, and the same test is passed to C as its final
            // argument; when D0 is 0 the menu is left as it is and false is passed.
            boolean shouldAnimateMenuItems = nextMenuResId != 0;
            if (nextMenuResId != 0) {
                // D0 is reset before the menu is rebuilt, so the pending resource is used only
                // once; the menu is cleared and the id passed to k.
                this.bar.D0 = 0;
                this.bar.getMenu().clear();
                this.bar.k(nextMenuResId);
            }
            this.bar.C(this.menuView, this.position, this.keepMenu, shouldAnimateMenuItems);
        }
    }
}
