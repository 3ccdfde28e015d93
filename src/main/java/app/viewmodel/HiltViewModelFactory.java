/*
 * Routes each view model request by class name: names in the given set go to a
 * SavedStateViewModelFactory built from the keys, and all others go to the delegate. Both create
 * overloads follow the same rule, and the second passes its CreationExtras through.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import components.ViewModelKeys;
import providers.Provider2;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

	public final Set<String> classNames;

	public final ViewModelProvider.Factory delegate;

	public final SavedStateViewModelFactory savedStateFactory;

	public HiltViewModelFactory(Set<String> classNames, ViewModelProvider.Factory delegate, ViewModelKeys viewModelKeys) {
		this.classNames = classNames;
		this.delegate = delegate;
		this.savedStateFactory = new SavedStateViewModelFactory(viewModelKeys);
	}

	@Override
	public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
		// Matches on getName, the binary name, so nested classes must appear in the set in their $
		// form.
		if (classNames.contains(modelClass.getName())) {
			return savedStateFactory.create(modelClass);
		}
		return delegate.create(modelClass);
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
		if (classNames.contains(modelClass.getName())) {
			return savedStateFactory.create(modelClass, extras);
		}
		return delegate.create(modelClass, extras);
	}

	/**
	 * Entry point whose map, keyed by class name, SavedStateViewModelFactory uses to find each
	 * provider.
	 */
	public interface ViewModelMapEntryPoint {

		Map<String, Provider2<androidx.lifecycle.ViewModel>> getViewModelMap();
	}
}
