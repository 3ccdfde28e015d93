/*
 * Concrete image binding whose root view is itself the TouchImageView. It registers itself on that
 * view and keeps a one-bit dirty flag that executeBindings simply clears.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import app.selrovex.android.R;

public final class ImageBindingImpl extends ImageBinding {

	public long dirtyFlags;

	public ImageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		// One slot and no id map: mapBindings places the root at index 0, and that root is the
		// image.
		super(dataBindingComponent, view, (TouchImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
		this.dirtyFlags = -1L;
		this.image.setTag(null);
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
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
