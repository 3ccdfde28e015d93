/*
 * Declares the same card, name text and service members as ServiceBindingBase, leaving setService
 * to a subclass.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceCardBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * Public and mutable; a direct assignment sets no dirty bit, whereas setService is the method
     * a subclass implements to store the service and schedule a rebind.
     */
    public io.dorvodex.dossier.ui.bundle.model.BundleDetailModel.Service service;
    public ServiceCardBindingBase(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView card, androidx.appcompat.widget.AppCompatTextView nameText) {
        // Zero observed fields, as nothing held here is observable.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.nameText = nameText;
    }
    public abstract void setService(@Nullable io.dorvodex.dossier.ui.bundle.model.BundleDetailModel.Service Service);
    public static final int bindingId = 0;
}
