package io.dorvodex.app.ui.signature.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui.hilt.ActionClickListener;

import app.binding.SignatureFilterFragmentBinding;

import callback.UriLoadCallback;

import app.error2.ErrorInfo;

import h2.g_2;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import java.io.File;

import jt.Pair;
import jt.Result;
import jt.Unit;

import navigation.NavigationEffect;

import nt.Continuation;

import app.dialog.ViewEffect;

import pt.DebugMetadata;
import pt.SuspendLambda;

import scopes.FragmentScopes;

import app.signature.ui.HiltViewBindingFragment;
import app.signature.ui.SignatureFilterFragmentArgs;
import app.signature.ui.SliderBrightnessListener;
import app.signature.ui.SliderContrastListener;

import toolbars.NavigationClickListener;

import ut.Function0;
import ut.Function2;

import vt.Intrinsics;
import vt.Lambda;
import vt.Reflection;

/**
 * Screen that filters a signature image, lets the user adjust brightness and contrast, and writes
 * the result as PNG to a cache file.
 */
public final class SignatureFilterFragment extends HiltViewBindingFragment {
    public static final Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.PNG;
    public File signatureFile;
    public final UriLoadCallback<Uri> cropCallback = new UriLoadCallback<Uri>() {
        @Override
        public final void onUriLoaded(Uri result) {
            SignatureFilterFragment fragment = SignatureFilterFragment.this;
            SignatureFilterViewModel model = fragment.getViewModel();
            SignatureFilterFragmentArgs value = (SignatureFilterFragmentArgs) fragment.args.getValue();
            // A cropped uri is passed to the view model together with the content from the
            // fragment arguments.
            model.handleIntent(new SignatureFilterViewIntent.EditSignature(result, value.content));
        }

        @Override
        public final void onError(Throwable cause) {
            String message;
            SignatureFilterFragment.this.getViewModel()
                    .handleIntent(new SignatureFilterViewIntent.HandleError(new ErrorInfo.CaptureError((message = cause.getMessage()) == null ? "Unable to crop the source file"
                    : message, cause)));
        }
    };
    public final g_2 args = new g_2<>(Reflection.getOrCreateKotlinClass(SignatureFilterFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Enabled from the start, so back always goes through the view model's exit handling instead
     * of popping directly.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            SignatureFilterFragment.this.getViewModel().handleIntent(SignatureFilterViewIntent.ExitIntent.INSTANCE);
        }
    };
    public final SliderBrightnessListener brightnessListener = new SliderBrightnessListener(this, 0);
    public final SliderContrastListener contrastListener = new SliderContrastListener(this, 0);
    public final jt.j_2 openCvLoader;
    public final ViewModelLazy viewModel;

    public SignatureFilterFragment() {
        final class CallbackLoaderInitializer extends Lambda implements Function0 {
            public CallbackLoaderInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = SignatureFilterFragment.this.requireContext();
                return new CallbackLoader(context);
            }
        }
        // Lazy because requireContext fails until the fragment is attached.
        openCvLoader = e6.a_2.u(new CallbackLoaderInitializer());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        jt.e_2 storeOwner = e6.a_2.t(new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel = n6.z_2.f(this, Reflection.getOrCreateKotlinClass(SignatureFilterViewModel.class), new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner), new ViewModelFactoryProvider(this, storeOwner));
        // Prepares an empty cache file that will receive the captured signature
        @DebugMetadata(c = "io.dorvodex.app.ui.signature.filter.SignatureFilterFragment$1", f = "SignatureFilterFragment.kt", l = {}, m = "invokeSuspend")
        final class PrepareSignatureFileBlock extends SuspendLambda implements Function2 {
            public Object scope;

            @Override
            public final Object invoke(Object o, Object o1) {
                return ((PrepareSignatureFileBlock) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                SignatureFilterFragment fragment = SignatureFilterFragment.this;
                a1.a_2.I(o);
                Object outcome;
                try {
                    File cacheDir = fragment.requireContext().getCacheDir();
                    File directory = new File(cacheDir, "signature_tmp");
                    // Runs on a background dispatcher; the directory is prepared before the file
                    // object is built inside it.
                    b9.b_2.C(directory);
                    File file = new File(directory, "captured_signature.png");
                    file.deleteOnExit();
                    fragment.signatureFile = file;
                    // Any previous capture is removed so the file starts absent; a failure
                    // anywhere is reported to the view model as an init error.
                    outcome = file.delete();
                } catch (Throwable e1) {
                    outcome = a1.a_2.o(e1);
                }
                Throwable error = Result.a(outcome);
                if (error != null) {
                    SignatureFilterViewModel model = fragment.getViewModel();
                    String message = error.getMessage();
                    String text = message == null ? "Unable to create scan file" : message;
                    ErrorInfo.InitError initError = new ErrorInfo.InitError(text, error);
                    model.handleIntent(new SignatureFilterViewIntent.HandleError(initError));
                }
                return Unit.INSTANCE;
            }

            public PrepareSignatureFileBlock(Continuation<? super PrepareSignatureFileBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                PrepareSignatureFileBlock block = new PrepareSignatureFileBlock((Continuation) completion);
                block.scope = value;
                return (Continuation<Unit>) (Continuation) block;
            }
        }
        FragmentScopes.launch(this, fu.o0_2.b, new PrepareSignatureFileBlock(null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the bundled OpenCV when present, otherwise asks the external manager; either path
        // reports back through the same loader callback.
        boolean initialized = org.opencv.android.a_2.b();
        jt.j_2 loader = openCvLoader;
        if (!initialized) {
            vw.a_2.a.a("Internal OpenCV library not found. Using OpenCV Manager for initialization");
            org.opencv.android.a_2.a(requireContext(), (pw.b_2) loader.getValue());
        } else {
            vw.a_2.a.a("OpenCV library found inside package. Using it!");
            ((pw.b_2) loader.getValue()).b(0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        c3.a_2 viewModelBinding = this.binding;
        Intrinsics.checkNotNull(viewModelBinding);
        ((SignatureFilterFragmentBinding) viewModelBinding).setViewModel(getViewModel());
        c3.a_2 ownerBinding = this.binding;
        Intrinsics.checkNotNull(ownerBinding);
        ((SignatureFilterFragmentBinding) ownerBinding).setLifecycleOwner(getViewLifecycleOwner());
        c3.a_2 imageBinding = this.binding;
        Intrinsics.checkNotNull(imageBinding);
        SignatureFilterFragmentBinding imageViewBinding = (SignatureFilterFragmentBinding) imageBinding;
        Uri contentUri = ((SignatureFilterFragmentArgs) args.getValue()).content.getContentUri();
        // Loads the image before the slider listeners are attached.
        imageViewBinding.filterImageView.setImageURI(contentUri);
        c3.a_2 brightnessBinding = this.binding;
        Intrinsics.checkNotNull(brightnessBinding);
        ((SignatureFilterFragmentBinding) brightnessBinding).brightnessSlider.I.add(brightnessListener);
        c3.a_2 contrastBinding = this.binding;
        Intrinsics.checkNotNull(contrastBinding);
        ((SignatureFilterFragmentBinding) contrastBinding).contrastSlider.I.add(contrastListener);
        c3.a_2 buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        SignatureFilterFragmentBinding cameraButtonBinding = (SignatureFilterFragmentBinding) buttonBinding;
        ActionClickListener clickListener = new ActionClickListener(this, 6);
        cameraButtonBinding.cameraButton.setOnClickListener(clickListener);
        c3.a_2 toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        SignatureFilterFragmentBinding toolbarViewBinding = (SignatureFilterFragmentBinding) toolbarBinding;
        NavigationClickListener navigationListener = new NavigationClickListener(this, 6);
        toolbarViewBinding.toolbar.setNavigationOnClickListener(navigationListener);
    }

    @Override
    public final c3.a_2 createBinding(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        SignatureFilterFragmentBinding binding = (SignatureFilterFragmentBinding) ViewDataBinding.inflateInternal(inflater, app.selrovex.android.R.layout.fragment_signature_filter, group, false,
                null);
        return binding;
    }

    @Override
    public final void handleEffect(ViewEffect effect) {
        // On exit the result bundle is delivered either through the activity's fragment manager or
        // through the fragment result API, depending on the content flag, and then the screen is
        // popped.
        if (effect instanceof BaseEffect.Exit) {
            SignatureFilterState state = (SignatureFilterState) getViewModel().state;
            if (state.getContent().getUseSupportFragmentManager()) {
                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                String requestKey = state.getContent().getRequestKey();
                supportFragmentManager.b0(state.buildResultBundle(), requestKey);
            } else {
                b5.d_2.B(this, state.getContent().getRequestKey(), state.buildResultBundle());
            }
            o6.q9_2.g(this).n();
        } else if (effect instanceof NavigationEffect) {
            NavigationEffect navigationEffect = (NavigationEffect) effect;
            if (navigationEffect instanceof NavigationEffect.Navigate) {
                NavigationEffect.Navigate navigate = (NavigationEffect.Navigate) navigationEffect;
                h2.m_2 navController = o6.q9_2.g(this);
                // The destination receives its arguments under the "content" key.
                Bundle bundle = b5.d_2.n(new Pair<>("content", navigate.args));
                navController.j(navigate.action, bundle, null, null);
            }
        } else {
            super.handleEffect(effect);
        }
    }

    @Override
    public final SignatureFilterViewModel getViewModel() {
        return (SignatureFilterViewModel) viewModel.getValue();
    }
}
