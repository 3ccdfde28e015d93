/*
 * Menu fragment that binds its layout to a DocumentsListMenuViewModel, attaches click listeners to
 * its buttons and observes state to keep its cancelability up to date. Its view model is built
 * lazily through a chain of providers that share one owner Lazy, which resolves to this fragment,
 * so the model lives in the fragment's own ViewModelStore. When the fragment is finally destroyed,
 * it delivers the result Bundle held in state under the content's request key. It uses either the
 * activity's fragment manager or, through setFragmentResult on this fragment, its parent fragment
 * manager.
 */
package io.dorvodex.app.ui.documents.list.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.binding.DocumentsMenuBinding;

import io.dorvodex.app.ui.documents.list.menu.model.DocumentsListMenuContent;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import footer.FooterBinding;

import gg.DocumentsListMenuActionClickListener;
import gg.DocumentsListMenuItemClickListener;
import gg.DocumentsListMenuViewState;
import gg.HiltBaseFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
public final class DocumentsListMenuFragment extends HiltBaseFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Nothing is created until the first getValue call; the store, extras and factory providers
     * run only then.
     */
    public final ViewModelLazy viewModelDelegate;

    static {
        DEFAULT_INDEX = 0;
    }

    public DocumentsListMenuFragment() {
        // LazyThreadSafetyMode.NONE does no locking, so this owner Lazy depends on being read from
        // a single thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // The store, extras and factory providers all read the same owner Lazy, so they agree on
        // one owner; the factory falls back to this fragment's default factory.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DocumentsListMenuViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    @Override
    public final DocumentsListMenuViewModel getViewModel() {
        // The first call creates the model through viewModelDelegate, and later calls return that
        // same instance.
        return (DocumentsListMenuViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A rotation recreates the sheet, so its result is sent only when it really closes.
        if (requireActivity().isChangingConfigurations()) {
            return;
        }
        // Sends whatever result the last handled intent stored; after a Dismiss this is an empty
        // Bundle, so the caller finds no result key.
        final DocumentsListMenuViewState viewState = (DocumentsListMenuViewState) getViewModel().state;
        final boolean useSupportFragmentManager = viewState.content.getUseSupportFragmentManager();
        final Bundle result = viewState.result;
        final DocumentsListMenuContent content = viewState.content;
        // Hands the chosen result back to the caller under its request key
        if (useSupportFragmentManager) {
            // The content decides which manager carries the result, and the caller must listen on
            // that same manager with the same request key, or the result is never seen.
            requireActivity().getSupportFragmentManager().setFragmentResult(content.getRequestKey(), result);
        } else {
            androidx.fragment.app.FragmentKt.setFragmentResult(this, content.getRequestKey(), result);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle saveData) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, saveData);
        ((DocumentsMenuBinding) this.binding).setViewModel(this.getViewModel());
        ((DocumentsMenuBinding) this.binding).setLifecycleOwner(this.getViewLifecycleOwner());
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // though the fragment itself can outlive its view.
        this.getViewModel().stateLiveData.observe(this.getViewLifecycleOwner(), new ViewStateObserverWrapper(new ViewStateObserverFunction(this)));
        ((DocumentsMenuBinding) this.binding).blurView.setOnClickListener(new DocumentsListMenuItemClickListener(this, 0));
        ((DocumentsMenuBinding) this.binding).scannerButton.setOnClickListener(new DocumentsListMenuActionClickListener(this, 0));
        ((DocumentsMenuBinding) this.binding).documentPickerButton.setOnClickListener(new FooterBinding(this, 10));
        ((DocumentsMenuBinding) this.binding).imagePickerButton.setOnClickListener(new DocumentsListMenuItemClickListener(this, 1));
        ((DocumentsMenuBinding) this.binding).closeButton.setOnClickListener(new DocumentsListMenuActionClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent set to false, so the root of the returned binding is not
        // yet added to the container.
        final DocumentsMenuBinding inflate = DocumentsMenuBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }
}
