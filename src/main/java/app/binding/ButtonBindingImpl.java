/*
 * Concrete button binding. The constructor maps the layout's views and keeps the one at index 5 as
 * the button, then registers itself on the root view and schedules a first pass. Its dirty flag
 * has a single bit, and executeBindings only clears it because no view is bound to data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.selrovex.android.R;

public final class ButtonBindingImpl extends ButtonBinding {

	/**
	 * Maps view ids to their slot in the array that mapBindings fills; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.picture, 1);
		sViewsWithIds.put(R.id.title_container, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.subtitle, 4);
		sViewsWithIds.put(R.id.button, 5);
	}

	public ButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds);
		super(dataBindingComponent, view, (MaterialButton) bindings[5]);
		// Overwritten at once by invalidateAll below, which sets the only flag bit.
		this.dirtyFlags = -1L;
		((CoordinatorLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setVariables() {
	}
}
