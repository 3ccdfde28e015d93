/*
 * Builds the view model factory for a fragment. A Hilt entry point on the fragment supplies class
 * names and dependencies. The resulting factory routes those names to the saved-state factory and
 * all other classes to the given stateless factory.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import components.ViewModelKeys;
import entrypoints.EntryPointAccessor;
import app.di.ViewModelFactoryComponent;

public final class FragmentViewModels {

	public interface SavedStateEntryPoint {
		FactoryArgs getSavedStateFactory();
	}

	public interface FactoryEntryPoint {

		FactoryArgs getFactory();
	}

	public static final class FactoryArgs {

		public final ViewModelKeys dependencies;
		public final Set<String> names;

		/**
		 * A ViewModelFactoryComponent is stored here as ViewModelKeys, and
		 * SavedStateViewModelFactory later casts it back.
		 */
		public FactoryArgs(Set<String> names, ViewModelFactoryComponent dependencies) {
			this.names = names;
			this.dependencies = dependencies;
		}
	}

	public static HiltViewModelFactory createHiltFactory(Fragment owner, ViewModelProvider.Factory statelessFactory) {
		FactoryArgs factoryArgs = ((SavedStateEntryPoint) EntryPointAccessor.get(owner, SavedStateEntryPoint.class)).getSavedStateFactory();
		return new HiltViewModelFactory(factoryArgs.names, statelessFactory, factoryArgs.dependencies);
	}
}
