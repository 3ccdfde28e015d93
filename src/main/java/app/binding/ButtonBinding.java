/*
 * Abstract binding that exposes one MaterialButton from its layout. With no variables and no
 * observable field slots, the concrete class has nothing to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public static final int INCLUDE_ID = 0;

	public final MaterialButton button;

	public abstract void setVariables();

	public ButtonBinding(Object obj, View view, MaterialButton materialButton) {
		super(obj, view, 0);
		this.button = materialButton;
	}
}
