/*
 * A screen shown after a signed document is saved: it binds a dialog-style layout, owns a view
 * model scoped to this fragment, and turns user actions into view model intents. The view model is
 * built lazily through a chain of providers: FragmentProvider gives this fragment,
 * StoreOwnerProvider treats it as the store owner, and the store, extras and factory providers
 * read that owner. A system back press is taken over and sent as a DeleteDocument intent. An Exit
 * effect from the view model navigates to the documents destination, and any other effect goes to
 * the base class.
 */
package io.dorvodex.app.ui.documents.signed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.hilt.ActionClickListener;

import app.selrovex.android.R;

import app.binding.DialogBindingBase;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog.BaseViewModel;
import app.dialog.ViewEffect;

import app.ui.saved2.BaseFragment;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SavedSignedDocumentFragment extends BaseFragment {
    public static final int $stable = 0;
    /**
     * Enabled from creation, so while registered it replaces default back handling: back deletes
     * the document instead of just popping this screen.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override // androidx.activity.OnBackPressedCallback
        public final void handleOnBackPressed() {
            ((SavedSignedDocumentViewModel) viewModel$delegate.getValue()).handleIntent(SavedSignedDocumentViewIntent.DeleteDocument.INSTANCE);
        }
    };
    /**
     * Not resolved until first getValue, so the view model is created when the fragment first asks
     * for it.
     */
    public final ViewModelLazy viewModel$delegate;

    public SavedSignedDocumentFragment() {
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        // NONE skips synchronisation, so the owner must be resolved from one thread; view model
        // access here comes from the main thread.
        final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        this.viewModel$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedSignedDocumentViewModel.class), new ViewModelStoreProvider(viewModel$delegate),
                new CreationExtrasProvider(viewModel$delegate), new FactoryProvider(this, viewModel$delegate));
    }

    @Override
    public final BaseViewModel viewModel() {
        return (SavedSignedDocumentViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own layout inflater rather than the inflater argument, and does not
        // attach to the container, leaving that to the fragment manager.
        DialogBindingBase bind = DialogBindingBase.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater, container, false)");
        return bind;
    }

    @Override
    public final void handleEffect(ViewEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Exit is handled here by navigating to action_documents with no arguments, options or
        // extras; every other effect keeps the base behaviour.
        if (effect instanceof BaseEffect.Exit) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_documents, null, null, null);
        } else {
            super.handleEffect(effect);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again when a new view is created.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        ViewBinding viewBinding = this.binding;
        // The binding is set by the base class before onViewCreated; the checks make a missing
        // binding fail at once.
        Intrinsics.checkNotNull(viewBinding);
        ((DialogBindingBase) viewBinding).setLifecycleOwner(getViewLifecycleOwner());
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        DialogBindingBase dialogBindingBase = (DialogBindingBase) viewBinding2;
        // The positive button's click is handled by an ActionClickListener built with this
        // fragment and the selector value 4.
        ActionClickListener actionClickListener = new ActionClickListener(this, 4);
        dialogBindingBase.positiveButton.setOnClickListener(actionClickListener);
    }
}
