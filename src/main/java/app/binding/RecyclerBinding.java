/*
 * Abstract binding that exposes one RecyclerView from its layout; with no variables and no
 * observable field slots, there is nothing to rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public static final int INCLUDE_ID = 0;

	public final RecyclerView recyclerView;

	public abstract void setVariables();

	public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
		super(obj, view, 0);
		this.recyclerView = recyclerView;
	}
}
