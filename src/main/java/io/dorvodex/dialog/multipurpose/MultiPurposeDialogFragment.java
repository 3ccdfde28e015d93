/*
 * Hosts a multipurpose dialog whose content, cancelability and result come from
 * MultiPurposeViewModel state. The constructor creates the view model lazily through a chain of
 * suppliers that all read one shared owner Lazy rooted at this fragment. onViewCreated binds the
 * layout, observes state through ViewStateObserver and attaches listeners to the buttons, blur
 * views and checkbox. The result is published either when the observer sees a checkbox state, or
 * in onDestroy when the activity is not just changing configuration.
 */
package io.dorvodex.dialog.multipurpose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentKt;
import checks.CheckedChangeAction;

import clicks.ClickAction;

import multipurpose.dialog.MultiPurposeDialogBinding;

import app.dialog2.BaseDialogFragment;
import app.dialog2.DialogClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
public final class MultiPurposeDialogFragment extends BaseDialogFragment<MultiPurposeViewState, MultiPurposeViewIntent, MultiPurposeViewModel, MultiPurposeDialogBinding> {
    public static final int NO_FLAGS = 0;
    /**
     * Created in the constructor, but the view model is only resolved on the first getValue call.
     */
    public final Lazy viewModelLazy;

    @Override
    public final MultiPurposeViewModel getViewModel() {
        // The first call gets the model from the owner's ViewModelStore. A Fragment's store is
        // available only while the fragment is attached.
        return (MultiPurposeViewModel) this.viewModelLazy.getValue();
    }

    // Hands the result to the requester, through the activity's fragment manager when the content asks for it.
    public final void showResult() {
        // state is cast to MultiPurposeViewState, so the model must only ever hold that type
        // there.
        MultiPurposeViewState state = (MultiPurposeViewState) getViewModel().state;
        // The activity's support fragment manager reaches listeners registered on the activity.
        // The FragmentKt extension sets the result on this fragment's parent fragment manager.
        if (state.getContent().getUseSupportFragmentManager()) {
            requireActivity().getSupportFragmentManager()
                    .setFragmentResult(state.getContent().getRequestKey(), state.getResult());
        } else {
            FragmentKt.setFragmentResult(this, state.getContent().getRequestKey(), state.getResult());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before binding is used, because binding is read from the base class after its own
        // view setup.
        super.onViewCreated(view, savedInstanceState);

        ((MultiPurposeDialogBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((MultiPurposeDialogBinding) binding).setViewModel(getViewModel());

        // Observing with the view lifecycle owner stops delivery when the view is destroyed. A
        // recreated view registers a fresh observer rather than stacking on an old one.
        getViewModel().stateLiveData
                .observe(getViewLifecycleOwner(), new ViewStateObserverAdapter(new ViewStateObserver(this)));

        {
            // Casts binding once for all the listener calls in this block.
            MultiPurposeDialogBinding dialogBinding = (MultiPurposeDialogBinding) binding;

            dialogBinding.blurView.setOnClickListener(new DialogClickListener(this, 0));

            dialogBinding.positiveButton.setOnClickListener(new ClickAction(this, 15));
            dialogBinding.negativeButton.setOnClickListener(new ClickAction(this, 10));

            dialogBinding.blurToggleView.setOnClickListener(new DialogClickListener(this, 1));

            dialogBinding.checkBox.setOnCheckedChangeListener(new CheckedChangeAction(this, 1));
        }
    }

    @Override
    public final MultiPurposeDialogBinding createBinding(LayoutInflater layoutInflater,
                                           ViewGroup container, Bundle savedInstanceState) {
        // The message names the argument "inflater", which is the name reported if a null inflater
        // is passed.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Passing false leaves attaching the root view to the caller instead of adding it to the
        // container here.
        MultiPurposeDialogBinding inflate = MultiPurposeDialogBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    public MultiPurposeDialogFragment() {
        super();

        // The suppliers form a chain: the fragment is wrapped as a store owner, and the store, the
        // creation extras and the factory are all read from that one owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentProvider);
        // LazyThreadSafetyMode.NONE skips locking, so this Lazy must only be resolved from a
        // single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(owner);
        CreationExtrasSupplier creationExtrasSupplier = new CreationExtrasSupplier(owner);
        // The factory supplier also receives this fragment so it can fall back to the fragment's
        // default factory.
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, owner);

        // The ViewModelLazy calls the three suppliers only when the view model is first requested.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MultiPurposeViewModel.class),
                viewModelStoreSupplier,
                creationExtrasSupplier,
                viewModelFactorySupplier);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Activity recreation for a configuration change also destroys the fragment. Skipping that
        // case means the result is published only when the dialog is really going away.
        if (!requireActivity().isChangingConfigurations()) {
            showResult();
        }
    }
}
