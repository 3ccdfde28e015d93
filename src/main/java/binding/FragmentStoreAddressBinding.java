/*
 * Declares the data-binding class for the store-address layout: it holds the eight bound views and
 * the view model. inflate returns the layout's concrete binding through DataBindingUtil.
 * setViewModel is left to the subclass, which turns the view model's state into view content and
 * registers the state LiveData as its one observed field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.address.ui.objective.StoreAddressViewModel;

/**
 * Binding of fragment_store_address: the toolbar, the objective's image, title and description, the
 * picked address with its error, the address-picker (footer) button and the save button.
 */
public abstract class FragmentStoreAddressBinding extends ViewDataBinding {
    /**
     * Returning false reports that no variable was set by id, so setViewModel is the way a view
     * model gets attached.
     */
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final MaterialToolbar toolbar;
    public final MaterialButton saveButton;
    public final MaterialButton footerButton;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView addressText;
    public final MaterialTextView errorText;
    /**
     * Set through setViewModel and read back by getViewModel; null until a view model is attached.
     */
    public StoreAddressViewModel mViewModel;

    /**
     * Takes views the subclass has already looked up, in the order of the layout's binding tags.
     */
    public FragmentStoreAddressBinding(Object bindingComponent, View root, MaterialToolbar toolbar, MaterialButton saveButton, MaterialButton footerButton,
                                       AppCompatImageView iconView, MaterialTextView titleText, MaterialTextView descriptionText, MaterialTextView addressText, MaterialTextView errorText) {
        super(bindingComponent, root, 1); // one observed live data: the view model's state
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.footerButton = footerButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.addressText = addressText;
        this.errorText = errorText;
    }

    public StoreAddressViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(StoreAddressViewModel viewModel);

    public static FragmentStoreAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result is the layout's concrete binding;
        // attachToRoot keeps its usual LayoutInflater meaning.
        return inflateInternal(inflater, R.layout.fragment_store_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
