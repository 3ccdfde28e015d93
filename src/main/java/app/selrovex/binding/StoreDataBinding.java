/*
 * Abstract binding for the store-data screen: it holds the button, two text views, the field
 * container, the icon and the toolbar, which a concrete subclass pulls out of the inflated layout,
 * and the view model that the subclass reads on each rebind.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.objective.ui.store.data.StoreDataViewModel;

public abstract class StoreDataBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final MaterialButton button;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    public final LinearLayoutCompat container;
    public final AppCompatImageView iconView;
    /**
     * Left mutable and unset here; setViewModel in the subclass assigns it and schedules a rebind.
     */
    public StoreDataViewModel viewModel;

    public final MaterialToolbar toolbar;

    public StoreDataBinding(
            final Object _bindingComponent,
            final View _root,
            final MaterialButton button,
            final MaterialTextView primaryText,
            final MaterialTextView secondaryText,
            final LinearLayoutCompat container,
            final AppCompatImageView iconView,
            final MaterialToolbar topAppBar
    ) {

        // Reserves one observed local field slot; the subclass registers the view model's state
        // LiveData in slot 0.
        super(_bindingComponent, _root, 1);

        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
        this.iconView = iconView;

        this.toolbar = topAppBar;
    }

    public abstract void setViewModel(final StoreDataViewModel viewModel);
}
