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

import n1.p_2;

import n6.z_2;

import org.xmlpull.v1.XmlPullParserException;

import pr.GalleryBinding;

import tr.BaseFragment;

import roll.ScannedPictureAdapter;

import vt.u_2;

import z2.f0_2;
import z2.i0_2;

/**
 * Fragment that displays gallery of all images
 */
public final class RollFragment extends BaseFragment implements p_2 {

    /**
     * One adapter instance lives for the whole fragment, so it is reattached to the pager each
     * time a new view is created.
     */
    public final ScannedPictureAdapter adapter = new ScannedPictureAdapter();

    public final ViewModelLazy viewModel;

    {
        // The holder hands back this fragment, which then serves as the owner of the view model
        // store.
        FragmentHolder fragment = new FragmentHolder(this);
        jt.e_2 store = e6.a_2.t(new StoreOwnerProvider(fragment));
        // The view model is created lazily on first getValue, scoped to this fragment's own store,
        // with default extras and factory.
        viewModel = z_2.f(RollFragment.this, u_2.a(RollViewModel.class), new StoreProvider(store), new CreationExtrasProvider(store), new FactoryProvider(this, store));
    }

    @Override
    public final RollViewModel getViewModel() {
        return (RollViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        i0_2 transitionInflater = new i0_2(context);
        // The shared element enter transition is inflated from the platform's move transition
        // resource.
        XmlResourceParser xml = context.getResources().getXml(android.R.transition.move);
        f0_2 transition;
        try {
            transition = transitionInflater.b(xml, Xml.asAttributeSet(xml), null);
        } catch (XmlPullParserException e) {
            // Parse failures are rethrown as InflateException so that they surface like a layout
            // inflation error.
            throw new InflateException(e.getMessage(), e);
        } catch (IOException e) {
            throw new InflateException(xml.getPositionDescription() + ": " + e.getMessage(), e);
        } finally {
            // The parser is closed on every path, including when inflation fails.
            xml.close();
        }
        setSharedElementEnterTransition(transition);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        vt.l_2.f(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // The enter transition stays postponed until the first state arrives: an error starts it
        // directly, and content starts it through a pre-draw action.
        postponeEnterTransition();

        // makes sure the view model exists before the binding is set up
        getViewModel();
        ((GalleryBinding) binding).bindViewModel();
        ((GalleryBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((GalleryBinding) binding).galleryPager.setAdapter(adapter);
        ((GalleryBinding) binding).galleryPager.setOffscreenPageLimit(1);
        ((GalleryBinding) binding).toolbar.g0.a(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        ((GalleryBinding) binding).toolbar.setNavigationOnClickListener(new x4.ClickListener(RollFragment.this, 14));
        // State is observed with the view lifecycle owner, so updates stop when the view is
        // destroyed, even while the fragment itself lives on.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new StateObserver(view, RollFragment.this)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The gallery is reloaded on every start, so files changed while the fragment was stopped
        // show up.
        getViewModel().handleIntent(RollViewIntent.LoadGallery.INSTANCE);
    }

    @Override
    public final boolean d(MenuItem menuItem) {
        vt.l_2.f(menuItem, "menuItem");
        int action;
        boolean handled = true;
        action = R.id.action_delete_picture;
        if (action != menuItem.getItemId()) {
            handled = false;
        } else {
            List<ScannedPictureModel> currentList = adapter.getCurrentList();
            vt.l_2.e(currentList, "adapter.currentList");
            // For an empty list lastIndex is negative, so no index can pass the bounds check
            // below.
            int lastIndex = b9.b_2.E(currentList);
            int number = ((GalleryBinding) binding).galleryPager.getCurrentItem();
            // The pager position can point past the list, for example while a new list is still
            // being submitted, so out of range positions give null and nothing is deleted.
            ScannedPictureModel pictureModel = (number < 0 || number > lastIndex) ? null : currentList.get(number);
            if (pictureModel != null) getViewModel().handleIntent(new RollViewIntent.DeletePicture(pictureModel));
        }
        return handled;
    }

    @Override
    public final void k(Menu menu, MenuInflater menuInflater) {
        vt.l_2.f(menu, "menu");
        vt.l_2.f(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_camera_roll, menu);
    }

    @Override
    public final c3.a_2 createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater passed in is ignored in favour of the fragment's own; the root is not
        // attached because the fragment attaches it itself.
        GalleryBinding binding = GalleryBinding.inflate(getLayoutInflater(), container, false);
        vt.l_2.e(binding, "inflate(layoutInflater, container, false)");
        return binding;
    }

    public static final int INITIAL_VALUE = 0;
}
