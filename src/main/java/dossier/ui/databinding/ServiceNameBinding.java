/*
 * Shows a service's name on a card. setService stores the service, sets bit 0x1 and schedules a
 * rebind. The rebind pass clears the flags and writes the name into nameText, or null when no
 * service is set.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServiceNameBinding extends ServiceBindingBase  {

    public ServiceNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the tagged name view at 1, so no id or include tables
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ServiceNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        super.card.setTag(null);
        super.nameText.setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs the text binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setService(@Nullable io.dorvodex.dossier.ui.bundle.model.BundleDetailModel.Service Service) {
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a name change inside the same Service object
        // is not seen until setService or invalidateAll is called again.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceName = null;
        io.dorvodex.dossier.ui.bundle.model.BundleDetailModel.Service service = this.service;

        // Mask 0x3 covers both bits; a setService call, for example, gives 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (service != null) {
                    // read service.name
                    serviceName = service.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no service the name stays null, and setText(null) leaves the text view empty.
            this.nameText.setText(serviceName);
        }
    }
    // dirty flags: 0x1 service, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
