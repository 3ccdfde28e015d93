package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.dorvodex.address.ui.objective.StoreAddressViewModel;

/** The layout binds no expressions: tags binding_1..3 are the toolbar, save and footer buttons; the view model is only held. */
public final class FragmentStoreAddressBindingImpl extends FragmentStoreAddressBinding {
    private long dirtyFlags = -1L;

    public FragmentStoreAddressBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private FragmentStoreAddressBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialToolbar) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        toolbar.setTag(null);
        saveButton.setTag(null);
        footerButton.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void setViewModel(StoreAddressViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { dirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }
}
