/*
 * Creates view models by class name through a fresh per-request component built around the
 * supplied SavedStateHandle. Each create builds that component, fetches the provider from its view
 * model map, gets the instance and ties a new CloseableRegistry to its clearing.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import components.ViewModelKeys;
import entrypoints.EntryPointAccessor;
import app.di.ViewModelFactory;
import app.di.ViewModelFactoryComponent;
import providers.Provider2;

public final class SavedStateViewModelFactory extends AbstractSavedStateViewModelFactory {

	public final ViewModelKeys viewModelKeys;

	public SavedStateViewModelFactory(ViewModelKeys viewModelKeys) {
		this.viewModelKeys = viewModelKeys;
	}

	@Override
	public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
		CloseableRegistry closeableRegistry = new CloseableRegistry();
		// Throws ClassCastException unless the keys given to the constructor are a
		// ViewModelFactoryComponent.
		ViewModelFactoryComponent viewModelFactoryComponent = (ViewModelFactoryComponent) viewModelKeys;

		// Build one-time use component based on the ViewModelKeys given when creating the AbstractSavedState factory.
		ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelFactoryComponent.singletonComponent, viewModelFactoryComponent.activityRetainedComponent, handle);
		Provider2<ViewModel> provider = ((HiltViewModelFactory.ViewModelMapEntryPoint) EntryPointAccessor.get(viewModelFactory, HiltViewModelFactory.ViewModelMapEntryPoint.class)).getViewModelMap().get(modelClass.getName());
		// A class named in the routing set but absent from this map fails here with
		// IllegalStateException.
		if (provider == null) {
			throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
					+ "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
		}
		ViewModel viewModel = provider.get();
		// Closed when the view model is cleared, so its listeners get onCleared; that must happen
		// on the main thread or close throws.
		viewModel.addCloseable(closeableRegistry::close);
		return (T) viewModel;
	}
}
