/*
 * Abstract binding for the main screen, exposing the bottom navigation bar and the MainViewModel
 * variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.dorvodex.app.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public final BottomNavigationView bottomNavigation;

	public MainViewModel viewModel;

	public abstract void setViewModel(MainViewModel mainViewModel);

	public MainBinding(Object obj, View view, BottomNavigationView bottomNavigationView) {
		// Two local field slots, which the concrete class uses for the app-update and
		// notifications LiveData.
		super(obj, view, 2);
		this.bottomNavigation = bottomNavigationView;
	}
}
