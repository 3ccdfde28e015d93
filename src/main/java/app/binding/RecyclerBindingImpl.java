/*
 * Concrete recycler binding. The constructor maps the FrameLayout root and the rv_actions list,
 * registers itself on the root and schedules a first pass. Its single dirty bit is only ever
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovex.android.R;

public final class RecyclerBindingImpl extends RecyclerBinding {

	/**
	 * Puts the view with id rv_actions at slot 1 of the mapped array; slot 0 is the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.rv_actions, 1);
	}

	public RecyclerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
		super(dataBindingComponent, view, (RecyclerView) bindings[1]);
		// Overwritten at once by invalidateAll below, which sets the only bit, 2.
		this.dirtyFlags = -1L;
		((FrameLayout) bindings[0]).setTag(null);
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
