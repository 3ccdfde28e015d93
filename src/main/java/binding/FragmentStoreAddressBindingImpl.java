/*
 * Renders the store-address state into the views. Setting the view model, or a change in its
 * state, sets dirty flags and asks for a rebind. executeBindings then reads the view model's state
 * LiveData and registers it again as observed field 0. It pushes content, address, error and the
 * save button's enabled state into the views. When there is no view model or no state yet, it
 * falls back to empty content and empty geocoding.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.content.ContentBindingsKt;
import io.dorvodex.address.ui.objective.ObjectiveState;
import io.dorvodex.address.ui.objective.StoreAddressViewModel;
import io.dorvodex.address.ui.objective.model.GeocodingModel;
import io.dorvodex.core.ui.common.Content;
import store.address.StoreAddressContent;

/**
 * Binds the view model's state (tags binding_1..8: toolbar, save, footer, image, title, description,
 * address, error): the objective's content, the picked address and its postal-code error; Save is
 * on only when idle with a picked address and no error.
 */
public final class FragmentStoreAddressBindingImpl extends FragmentStoreAddressBinding {
    /**
     * Bit 0x1 marks a state change, 0x2 a new view model and 0x4 a full rebind; starting at -1
     * makes the first pass count as pending.
     */
    private long dirtyFlags = -1L;

    public FragmentStoreAddressBindingImpl(DataBindingComponent component, View root) {
        // Looks up the layout's nine tagged views; index 0 is the root.
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private FragmentStoreAddressBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialToolbar) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // The tags are needed only for the lookup, so they are cleared; the root then stores this
        // binding under R.id.dataBinding.
        for (int i = 1; i < 9; i++) ((View) bindings[i]).setTag(null);
        root.setTag(app.selrovex.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void setViewModel(StoreAddressViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { dirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override public void invalidateAll() {
        // Replaces the pending bits instead of adding to them; any non-zero value makes
        // hasPendingBindings true.
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the state LiveData, is observed; any other id is reported as not handled.
        if (localFieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    @Override protected void executeBindings() {
        // The flags are cleared first, so a change that arrives during this pass schedules another
        // rebind.
        synchronized (this) { dirtyFlags = 0; }
        StoreAddressViewModel viewModel = mViewModel;
        LiveData<?> liveData = viewModel == null ? null : viewModel.stateLiveData;
        // Registering on each pass moves the observation to the current view model's LiveData, or
        // drops it when there is none.
        updateLiveDataRegistration(0, liveData);
        ObjectiveState state = liveData == null ? null : (ObjectiveState) liveData.getValue();
        StoreAddressContent content = state == null ? StoreAddressContent.EMPTY : state.getContent();
        GeocodingModel geocoding = state == null ? GeocodingModel.EMPTY : state.getGeocoding();
        ContentBindingsKt.setImage(iconView, content.image);
        ContentBindingsKt.bindText(titleText, content.title);
        ContentBindingsKt.bindText(descriptionText, content.description);
        addressText.setText(geocoding.getDescription());
        ContentBindingsKt.bindText(errorText, geocoding.getError());
        // E.g. an idle state with address id abc and an error res id of 0 turns Save on. A blank
        // id, a non-zero error id or a loading state turns it off. A missing state also turns it
        // off, because null is never an IdleState.
        saveButton.setEnabled(state instanceof ObjectiveState.IdleState && !geocoding.getAddressId().isBlank() && geocoding.getError().getResId() == 0);
    }
}
