/*
 * Holds the bundle detail layout's views as final fields together with the current view model. It
 * also offers a factory that inflates the layout and wraps it in BundleDetailBinding2. Subclasses
 * supply the view references through the constructor and implement setViewModel to store the model
 * and schedule a rebind.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BundleDetailBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView performancesList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Public and mutable; BundleDetailBinding2 reads it on each rebind pass, but only setViewModel
     * sets a dirty bit, so a direct assignment is not bound until something else dirties the
     * binding.
     */
    public io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel viewModel;
    public BundleDetailBindingBase(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton button, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatImageView imageView, androidx.recyclerview.widget.RecyclerView performancesList, androidx.appcompat.widget.AppCompatTextView durationText, android.widget.TextView summaryText, android.widget.TextView titleText, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // The count 1 is the number of observed local fields; BundleDetailBinding2 registers
        // exactly one, the state LiveData under id 0.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.performancesList = performancesList;
        this.durationText = durationText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable io.dorvodex.dossier.ui.bundle.detail.BundleDetailViewModel ViewModel);
    public static final int bindingId = 0;
    /** Inflates fragment_facile_bundle_detail, the layout this binding's implementation binds. */
    public static BundleDetailBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // No DataBindingComponent is supplied, and the attach flag is passed unchanged to
        // LayoutInflater.inflate.
        return new BundleDetailBinding2(null, inflater.inflate(app.selrovex.android.R.layout.fragment_facile_bundle_detail, parent, attach));
    }
}
