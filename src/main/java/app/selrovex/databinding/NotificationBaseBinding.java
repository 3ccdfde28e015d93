/*
 * Abstract base binding that holds the root ConstraintLayout and the binding of the included
 * empty-notifications layout. The 1 passed to ViewDataBinding reserves one local field observer
 * slot, which subclasses use for the included binding.
 */
package app.selrovex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationBaseBinding extends ViewDataBinding {
    /**
     * It returns false for every id, so no variable is ever accepted.
     */
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final ConstraintLayout rootLayout;
    public final EmptyNotificationsBinding noNotificationBinding;

    public NotificationBaseBinding(Object component, View root, ConstraintLayout layout, EmptyNotificationsBinding binding) {
        super(component, root, 1);
        this.rootLayout = layout;
        this.noNotificationBinding = binding;
    }
}
