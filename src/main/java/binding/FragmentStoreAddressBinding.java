package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import io.dorvodex.address.ui.objective.StoreAddressViewModel;

/** Binding of fragment_store_address: the toolbar, the address-picker (footer) button and the save button. */
public abstract class FragmentStoreAddressBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final MaterialToolbar toolbar;
    public final MaterialButton saveButton;
    public final MaterialButton footerButton;
    public StoreAddressViewModel mViewModel;

    public FragmentStoreAddressBinding(Object bindingComponent, View root, MaterialToolbar toolbar, MaterialButton saveButton, MaterialButton footerButton) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.footerButton = footerButton;
    }

    public StoreAddressViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(StoreAddressViewModel viewModel);

    public static FragmentStoreAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_store_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
