/*
 * Abstract binding that exposes a single TouchImageView; it has no variables and zero observable
 * field slots, so there is nothing to rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ImageBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public static final int INCLUDE_ID = 0;

	public final TouchImageView image;

	public ImageBinding(Object obj, View view, TouchImageView touchImageView) {
		super(obj, view, 0);
		this.image = touchImageView;
	}
}
