/*
 * Shows a service's name, summary and description in three text views, reading the service from
 * the view model's state live data. executeBindings registers that live data under field id 0. A
 * later change then reaches onFieldChange, which marks the binding dirty and asks for a rebind.
 * One dirty flag stands for all pending work.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selrovex.android.R;
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;
import io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel;
import io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewState;

/**
 * Binding of dialog_service_detail: the service of the view model's state, its name as title,
 * summary as content and description as message; rebinds when the state changes.
 */
public class DialogServiceDetailBinding extends ViewDataBinding {
    public static final int classInitMarker = 0;
    public final TextView title, content, message;
    public ServiceDetailViewModel viewModel;
    public boolean dirty = true;

    public DialogServiceDetailBinding(Object component, View root) {
        // 1 is the number of observed field ids; id 0 is the state live data.
        super(component, root, 1);
        title = root.findViewById(R.id.title);
        content = root.findViewById(R.id.content);
        message = root.findViewById(R.id.message);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(ServiceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    /**
     * Returns false for every id, so the view model can be set only through setViewModel.
     */
    @Override public boolean setVariable(int id, Object value) { return false; }
    @Override protected boolean onFieldChange(int id, Object object, int fieldId) { dirty = true; return true; }
    @Override public void invalidateAll() { dirty = true; requestRebind(); }
    @Override public boolean hasPendingBindings() { return dirty; }

    @Override
    protected void executeBindings() {
        dirty = false;
        Object state = null;
        if (viewModel != null) {
            // Registering on every bind keeps the observer on the current view model's live data.
            updateLiveDataRegistration(0, viewModel.stateLiveData);
            state = viewModel.stateLiveData.getValue();
        }
        // Any state that is not a ServiceDetailViewState, including null before the first value,
        // leaves service null and sets all three texts to null.
        BundleDetailModel.Service service = state instanceof ServiceDetailViewState ? ((ServiceDetailViewState) state).getService() : null;
        title.setText(service == null ? null : service.getName());
        content.setText(service == null ? null : service.getSummary());
        message.setText(service == null ? null : service.getDescription());
    }
}
