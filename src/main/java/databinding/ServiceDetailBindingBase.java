/*
 * Reuses DialogServiceDetailBinding's fields and binding for a second layout, which has to contain
 * the same title, content and message ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.selrovex.android.R;

/** Binding of dialog_facile_service_detail: the same service fields as the plain service sheet. */
public class ServiceDetailBindingBase extends DialogServiceDetailBinding {
    public ServiceDetailBindingBase(Object component, View root) { super(component, root); }

    public static ServiceDetailBindingBase inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // No binding component is passed; attach decides whether the inflated view is added to
        // container.
        return new ServiceDetailBindingBase(null, inflater.inflate(R.layout.dialog_facile_service_detail, container, attach));
    }
}
