/*
 * Binds a notification list item. The constructor collects the layout's views into a five-slot
 * array and passes two text views to the superclass. It then sets dirty bit 1 and requests a
 * rebind. executeBindings fills both texts from fixed StringResources indexes each time that bit
 * is set, and clears the flags under this object's lock.
 */
package app.selrovex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.StringResources;

public final class ItemNotificationBinding2 extends ItemNotificationBinding {
    /**
     * Places the icon and date view ids at slots 3 and 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means both texts still need setting; it is read and written only while holding this
     * object's lock.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(app.selrovex.android.R.id.ic_item_notification, 3);
        viewIdMap.put(app.selrovex.android.R.id.date, 4);
    }

    public ItemNotificationBinding2(DataBindingComponent component, View root) {
        // A size of 5 covers array slots 0 through 4, including the two slots set in viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ItemNotificationBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[2], (TextView) bindings[1]);
        TextView dateView = (TextView) bindings[4];
        AppCompatImageView iconView = (AppCompatImageView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        ((TextView) this.listView).setTag(null);
        // Storing this binding under the dataBinding tag lets code that holds only the root view
        // find its binding.
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        // This sets bit 1 so that the first binding pass fills both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means an invalidateAll that runs after this
        // block sets bit 1 again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag used here, so any invalidation rewrites both texts.
        if ((dirtyFlags & 1L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, StringResources.getString(7));
            TextViewBindingAdapter.setText((TextView) this.listView, StringResources.getString(3));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object var, int field) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
