/*
 * Shows the scanned pictures in a paged gallery and lets the user delete the picture on screen.
 * The view model is created lazily through provider functions that all share one lazy store owner
 * resolving to this fragment. Once the view exists, the fragment postpones its enter transition,
 * wires the binding, menu and navigation, and observes the view model's state. Each start asks the
 * view model to load the gallery, and deleting sends the picture on screen as an intent.
 */
package io.dorvodex.scanner.ui.roll;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import app.selrovex.android.R;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.io.IOException;
import java.util.List;

import androidx.core.view.MenuProvider;

import androidx.fragment.app.FragmentViewModelLazyKt;
import org.xmlpull.v1.XmlPullParserException;

import pr.GalleryBinding;

import tr.BaseFragment;

import roll.ScannedPictureAdapter;

import kotlin.jvm.internal.Reflection;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Fragment that displays gallery of all images
 */
public final class RollFragment extends BaseFragment implements MenuProvider {

    /**
     * The adapter's current list is also read when deleting, to map the pager position back to a
     * picture.
     */
    public final ScannedPictureAdapter adapter = new ScannedPictureAdapter();

    public final Lazy viewModel;

    {
        // One lazy owner, created without thread synchronisation, is shared by the store, extras
        // and factory suppliers, so all three resolve the same owner: this fragment.
        FragmentHolder fragment = new FragmentHolder(this);
        Lazy store = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragment));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(RollFragment.this, Reflection.getOrCreateKotlinClass(RollViewModel.class), new StoreProvider(store), new CreationExtrasProvider(store), new FactoryProvider(this, store));
    }

    @Override
    public final RollViewModel getViewModel() {
        return (RollViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        TransitionInflater transitionInflater = TransitionInflater.from(context);
        // The shared element enter transition is inflated from the platform's move transition
        // resource. inflateTransition rethrows parse failures as InflateException, so that they
        // surface like a layout inflation error, and closes the parser on every path.
        Transition transition = transitionInflater.inflateTransition(android.R.transition.move);
        setSharedElementEnterTransition(transition);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // The transition stays postponed until the state observer acts: it starts it directly on
        // error, and registers a pre-draw action on the parent view for a non-empty gallery.
        postponeEnterTransition();

        // makes sure the view model exists before the binding is set up
        getViewModel();
        ((GalleryBinding) binding).setClickHandler();
        ((GalleryBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((GalleryBinding) binding).gallery.setAdapter(adapter);
        ((GalleryBinding) binding).gallery.setOffscreenPageLimit(1);
        ((GalleryBinding) binding).topAppBar.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        ((GalleryBinding) binding).topAppBar.setNavigationOnClickListener(v -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp());
        // Observing with the view lifecycle owner ends updates when the view is destroyed; each
        // new view registers a fresh observer bound to it.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new StateObserver(view, RollFragment.this)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Loading runs on every start, so returning to this fragment reloads the gallery.
        getViewModel().handleIntent(RollViewIntent.LoadGallery.INSTANCE);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int action;
        boolean handled = true;
        action = R.id.action_delete_picture;
        // Only the delete action is handled; any other item returns false and is left to other
        // menu providers.
        if (action != menuItem.getItemId()) {
            handled = false;
        } else {
            List<ScannedPictureModel> currentList = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
            int lastIndex = CollectionsKt.getLastIndex(currentList);
            int number = ((GalleryBinding) binding).gallery.getCurrentItem();
            // The pager position is checked against the list bounds. With an empty list, lastIndex
            // is -1, so every position gives null and nothing is deleted. With three pictures and
            // position 1, the second picture is sent for deletion.
            ScannedPictureModel pictureModel = (number < 0 || number > lastIndex) ? null : currentList.get(number);
            if (pictureModel != null) getViewModel().handleIntent(new RollViewIntent.DeletePicture(pictureModel));
        }
        return handled;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_camera_roll, menu);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached to the container; the fragment adds the
        // returned root itself.
        GalleryBinding binding = new pr.GalleryBindingImpl(null, getLayoutInflater().inflate(R.layout.fragment_scanner_roll, container, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        return binding;
    }

    public static final int INITIAL_VALUE = 0;
}
