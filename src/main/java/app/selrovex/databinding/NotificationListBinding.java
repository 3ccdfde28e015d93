/*
 * Binds the notification list screen, whose root holds an included empty-notifications layout. The
 * constructor maps two slots using the include table and registers the included binding as a
 * contained binding. Dirty bit 2 marks a full invalidation and bit 1 marks a change in the
 * included binding. executeBindings clears both bits and then runs the included binding's pending
 * work.
 */
package app.selrovex.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationListBinding extends NotificationBaseBinding {
    /**
     * The include table for root slot 0 maps the included layout's tag to array slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[]{"view_item_no_notification"}, new int[]{1},
                new int[]{app.selrovex.android.R.layout.view_item_no_notification});
    }

    public NotificationListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, null));
    }

    private NotificationListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (EmptyNotificationsBinding) bindings[1]);
        this.rootLayout.setTag(null);
        // Only a non-null included binding is registered as a child of this binding.
        ViewDataBinding recyclerView = this.noNotificationBinding;
        if (recyclerView != null) {
            setContainedBinding(recyclerView);
        }
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because the only work is to delegate to the
        // included binding.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.noNotificationBinding);
    }

    @Override
    public final boolean onFieldChange(int index, Object var, int field) {
        // Index 0 is the single observer slot that the base class reserves.
        if (index != 0) return false;
        return onChangeNoNotificationBinding((EmptyNotificationsBinding) var, field);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Pending work in the included binding also counts as pending for this binding.
        if (noNotificationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation also invalidates the included binding, so both bind again.
            this.dirtyFlags = 2L;
        }
        this.noNotificationBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeNoNotificationBinding(EmptyNotificationsBinding recyclerView, int index) {
        // Only field id 0 sets bit 1 and asks for a rebind; any other id returns false.
        if (index != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }
}
