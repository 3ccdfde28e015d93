/*
 * Abstract base for layouts made of a list and a toolbar; it observes nothing, since it passes 0
 * observed fields to ViewDataBinding, and it leaves refreshBindings for each subclass to define.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public ToolbarListBindingBase(Object component, View root, RecyclerView list, MaterialToolbar toolbar) {
        super(component, root, 0);
        this.list = list;
        this.toolbar = toolbar;
    }

    public static final int layoutVersion = 0;

    public abstract void refreshBindings();
}
