/*
 * Hosts the signature filter screen. It shows the image from the navigation arguments in
 * OpenCvImageView, wires the sliders, camera button and toolbar, and forwards user events to
 * SignatureFilterViewModel as view intents. Construction sets up a lazily built OpenCV loader
 * callback and view model, and launches an IO coroutine that prepares a cache file for the
 * captured signature. onResume initialises OpenCV each time and reports the outcome to the loader
 * callback. View model effects either publish the state's result bundle and navigate up, or open
 * the edit screen with new content.
 */
package io.dorvodex.app.ui.signature.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui.hilt.ActionClickListener;

import app.binding.SignatureFilterFragmentBinding;

import callback.UriLoadCallback;

import app.error2.ErrorInfo;

import androidx.navigation.NavArgsLazy;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import java.io.File;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import signature.SoldaVanAction;

import kotlin.coroutines.Continuation;

import app.dialog.ViewEffect;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import scope.FragmentScopes;

import app.signature.ui.HiltViewBindingFragment;
import app.signature.ui.SignatureFilterFragmentArgs;
import app.signature.ui.SliderBrightnessListener;
import app.signature.ui.SliderContrastListener;

import toolbar.NavigationClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyThreadSafetyMode;

public final class SignatureFilterFragment extends HiltViewBindingFragment {
    public static final Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.PNG;
    /**
     * Set by the coroutine launched in the constructor, so it stays null until that block has run.
     */
    public File signatureFile;
    /**
     * Turns a crop outcome into a view intent. A URI becomes EditSignature together with the
     * navigation content, and a failure becomes HandleError with a CaptureError.
     */
    public final UriLoadCallback<Uri> cropCallback = new UriLoadCallback<Uri>() {
        @Override
        public final void onUriLoaded(Uri result) {
            SignatureFilterFragment fragment = SignatureFilterFragment.this;
            SignatureFilterViewModel model = fragment.getViewModel();
            SignatureFilterFragmentArgs value = (SignatureFilterFragmentArgs) fragment.args.getValue();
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
    /**
     * Arguments are parsed from the fragment's bundle on first access; ArgumentsProvider throws if
     * the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SignatureFilterFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Enabled from the start, so back presses go to the view model as ExitIntent instead of the
     * default pop; result handling then happens in handleEffect.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            SignatureFilterFragment.this.getViewModel().handleIntent(SignatureFilterViewIntent.ExitIntent.INSTANCE);
        }
    };
    public final SliderBrightnessListener brightnessListener = new SliderBrightnessListener(this, 0);
    public final SliderContrastListener contrastListener = new SliderContrastListener(this, 0);
    /**
     * Built lazily because its initializer calls requireContext, which works only once the
     * fragment is attached; onResume is where it is first resolved.
     */
    public final Lazy openCvLoader;
    public final ViewModelLazy viewModel;

    public SignatureFilterFragment() {
        final class CallbackLoaderInitializer extends Lambda implements Function0 {
            public CallbackLoaderInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolved on first getValue, so this runs at the first onResume rather than in
                // the constructor.
                Context context = SignatureFilterFragment.this.requireContext();
                return new OpenCvLoaderCallback(context);
            }
        }
        openCvLoader = LazyKt.lazy(new CallbackLoaderInitializer());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is this fragment, via FragmentProvider, resolved once without
        // synchronisation and shared by all three view model providers below.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The store, creation extras and factory all come from the same lazy owner; the view model
        // itself is created on the first getViewModel call.
        viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignatureFilterViewModel.class), new ViewModelStoreProvider(storeOwner),
                new CreationExtrasProvider(storeOwner), new ViewModelFactoryProvider(this, storeOwner));
        // Prepares an empty cache file that will receive the captured signature
        @DebugMetadata(c = "io.dorvodex.app.ui.signature.filter.SignatureFilterFragment$1", f = "SignatureFilterFragment.kt", l = {}, m = "invokeSuspend")
        final class PrepareSignatureFileBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            // Holds the value passed to create, which is the coroutine scope the block was
            // launched in.
            public Object scope;

            @Override
            public final Object invoke(Object o, Object o1) {
                // Each invocation builds a fresh block through create and runs it with Unit.
                return ((PrepareSignatureFileBlock) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                SignatureFilterFragment fragment = SignatureFilterFragment.this;
                // Rethrows when the coroutine was resumed with a failure, before any file work
                // starts.
                ResultKt.throwOnFailure(o);
                Object outcome;
                try {
                    File cacheDir = fragment.requireContext().getCacheDir();
                    File directory = new File(cacheDir, "signature_tmp");
                    fileutils.DirectoriesKt.ensureDirectory(directory);
                    File file = new File(directory, "captured_signature.png");
                    // Registers the file for removal when the JVM exits.
                    file.deleteOnExit();
                    fragment.signatureFile = file;
                    // Removes any file left from an earlier capture; the boolean outcome is not
                    // inspected, only exceptions count as failures.
                    outcome = file.delete();
                } catch (Throwable e1) {
                    // Any throwable from the steps above, including a missing context, is captured
                    // as a Result failure instead of escaping the coroutine.
                    outcome = ResultKt.createFailure(e1);
                }
                Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
                if (error != null) {
                    SignatureFilterViewModel model = fragment.getViewModel();
                    String message = error.getMessage();
                    // Like the crop callback, a message-less error gets a fixed fallback text
                    // before it is reported as InitError.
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
        // Runs the file preparation on the IO dispatcher so file-system calls stay off the main
        // thread.
        FragmentScopes.launch(this, Dispatchers.getIO(), new PrepareSignatureFileBlock(null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // initDebug tries to load the OpenCV library bundled in the app; the callback is told the
        // outcome on every resume.
        boolean initialized = org.opencv.android.OpenCVLoader.initDebug();
        Lazy loader = openCvLoader;
        if (!initialized) {
            timber.log.Timber.d("Internal OpenCV library not found. Using OpenCV Manager for initialization");
            ((org.opencv.android.BaseLoaderCallback) loader.getValue()).onManagerConnected(org.opencv.android.BaseLoaderCallback.INIT_FAILED);
        } else {
            timber.log.Timber.d("OpenCV library found inside package. Using it!");
            ((org.opencv.android.BaseLoaderCallback) loader.getValue()).onManagerConnected(0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again with each new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        androidx.viewbinding.ViewBinding viewModelBinding = this.binding;
        // Each access checks the binding is non-null and throws otherwise, so these steps need a
        // created view.
        Intrinsics.checkNotNull(viewModelBinding);
        ((SignatureFilterFragmentBinding) viewModelBinding).setViewModel(getViewModel());
        androidx.viewbinding.ViewBinding ownerBinding = this.binding;
        Intrinsics.checkNotNull(ownerBinding);
        ((SignatureFilterFragmentBinding) ownerBinding).setLifecycleOwner(getViewLifecycleOwner());
        androidx.viewbinding.ViewBinding imageBinding = this.binding;
        Intrinsics.checkNotNull(imageBinding);
        SignatureFilterFragmentBinding imageViewBinding = (SignatureFilterFragmentBinding) imageBinding;
        Uri contentUri = ((SignatureFilterFragmentArgs) args.getValue()).content.getContentUri();
        // Decodes and filters the image named by the content URI in the navigation arguments.
        imageViewBinding.filterImageView.setImageURI(contentUri);
        androidx.viewbinding.ViewBinding brightnessBinding = this.binding;
        Intrinsics.checkNotNull(brightnessBinding);
        ((SignatureFilterFragmentBinding) brightnessBinding).brightnessSlider.addOnChangeListener(brightnessListener);
        androidx.viewbinding.ViewBinding contrastBinding = this.binding;
        Intrinsics.checkNotNull(contrastBinding);
        ((SignatureFilterFragmentBinding) contrastBinding).contrastSlider.addOnChangeListener(contrastListener);
        androidx.viewbinding.ViewBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        SignatureFilterFragmentBinding cameraButtonBinding = (SignatureFilterFragmentBinding) buttonBinding;
        ActionClickListener clickListener = new ActionClickListener(this, 6);
        cameraButtonBinding.cameraButton.setOnClickListener(clickListener);
        androidx.viewbinding.ViewBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        SignatureFilterFragmentBinding toolbarViewBinding = (SignatureFilterFragmentBinding) toolbarBinding;
        NavigationClickListener navigationListener = new NavigationClickListener(this, 6);
        toolbarViewBinding.toolbar.setNavigationOnClickListener(navigationListener);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to the parent; the fragment machinery adds the root view
        // itself.
        SignatureFilterFragmentBinding binding = (SignatureFilterFragmentBinding) DataBindingUtil.inflate(inflater, app.selrovex.android.R.layout.fragment_signature_filter, group, false);
        return binding;
    }

    @Override
    public final void handleEffect(ViewEffect effect) {
        if (effect instanceof BaseEffect.Exit) {
            // Builds the result from the current view model state before leaving the screen.
            SignatureFilterState state = (SignatureFilterState) getViewModel().state;
            // The content decides which manager gets the result: the activity's support fragment
            // manager, or this fragment's parent manager through FragmentKt. The caller must
            // listen for the request key on the same manager.
            if (state.getContent().getUseSupportFragmentManager()) {
                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                String requestKey = state.getContent().getRequestKey();
                supportFragmentManager.setFragmentResult(requestKey, state.buildResultBundle());
            } else {
                androidx.fragment.app.FragmentKt.setFragmentResult(this, state.getContent().getRequestKey(), state.buildResultBundle());
            }
            // The result is set before navigating up, so it is in place when the previous
            // destination is shown.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
        } else if (effect instanceof SoldaVanAction) {
            SoldaVanAction navigationEffect = (SoldaVanAction) effect;
            // Only EditSignature is handled here; other SoldaVanAction values are ignored.
            if (navigationEffect instanceof SoldaVanAction.EditSignature) {
                SoldaVanAction.EditSignature navigate = (SoldaVanAction.EditSignature) navigationEffect;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                // The destination reads its content from the "content" argument key.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("content", navigate.content));
                navController.navigate(navigate.resId, bundle, null, null);
            }
        } else {
            // Effects not handled here fall through to the base fragment.
            super.handleEffect(effect);
        }
    }

    @Override
    public final SignatureFilterViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store; later calls
        // return the same instance.
        return (SignatureFilterViewModel) viewModel.getValue();
    }
}
