/*
 * Runs the camera capture screen for a signature. It builds its ViewModel and navigation arguments
 * lazily, requests camera permission, feeds camera frames to a frame processor, and turns
 * ViewModel effects into fragment results or navigation. The constructor wires up everything that
 * must exist before the fragment is attached, and starts a background block that prepares the
 * cache file for the capture. The camera preview starts through the OpenCV loader callback in
 * onResume and stops in onPause, while the keep-screen-on flag spans onCreateView to
 * onDestroyView. User input, permission results and crop results all return as actions through the
 * ViewModel's handleIntent.
 */
package io.dorvodex.app.ui.signature.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import app.signature.camera.SignatureCameraFrameProcessor;
import app.signature.camera.RenneNorFragmentHolder;

import app.ui.hilt.ActionClickListener;

import scope.FragmentScopes;

import app.binding.RenneNorFragmentBinding;

import result.ErrorResult;

import fileutils.DirectoriesKt;

import rennenor.RenneNorFragmentBase;
import rennenor.RenneNorFragmentArgs;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import java.io.File;

import kotlin.Lazy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.dialog.ViewEffect;

import signature.SoldaVanAction;

import pk.FragmentUtilsKt;

import results.PermissionResultCallback;

import app.signature.ui.SliderBrightnessListener;
import app.signature.ui.SliderContrastListener;

import toolbar.NavigationClickListener;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyThreadSafetyMode;

public final class RenneNorFragment extends RenneNorFragmentBase<ScanState, ScanAction, RenneNorViewModel, RenneNorFragmentBinding> {
    /**
     * Image format for signatures; it matches the .png name of the capture file prepared in the
     * constructor.
     */
    public static final Bitmap.CompressFormat SIGNATURE_FORMAT = Bitmap.CompressFormat.PNG;

    /**
     * Parsed on the first getValue from the fragment's arguments; ArgumentsProvider throws if they
     * are missing, so read it only once the fragment has arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RenneNorFragmentArgs.class),
            new ArgumentsProvider(this));

    // COMPONENTS AND ARGUMENTS

    public File capturedFile;

    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment is created.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    /**
     * Enabled from the start and added with the view lifecycle owner in onViewCreated, so it is
     * removed again when the view is destroyed and a re-created view does not stack duplicates.
     */
    public final OnBackPressedCallback backPressedCallback;

    /**
     * Created on first use in onViewCreated, where it becomes the camera view's frame listener; it
     * is bound to the fragment's lifecycle scope and reports crops through CropResultCallback.
     */
    public final Lazy cameraFrameProcessor;

    /**
     * Lazy because requireContext throws before the fragment is attached; the first getValue
     * happens in onResume.
     */
    public final Lazy openCvLoaderCallback;

    public final RenneNorFragmentHolder holder;

    /**
     * Resolved through the provider classes in this package, with this fragment as the store
     * owner.
     */
    public final ViewModelLazy viewModel;

    // SETUP

    public RenneNorFragment() {
        super("app.selrovex.android.ui.signature.scan.REQUEST_KEY", "app.selrovex.android.ui.signature.scan.RESULT_KEY",
                Reflection.getOrCreateKotlinClass(ScanAction.class));

        final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this, 24));
        this.permissionLauncher = permissionLauncher;
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // An enabled callback consumes the back press, so it becomes a Started action,
                // which the ViewModel routes to its share handler, rather than popping the screen
                // by itself.
                getViewModel().handleIntent(ScanAction.Started.Start.INSTANCE);
            }
        };
        this.cameraFrameProcessor = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new SignatureCameraFrameProcessor(RenneNorFragment.this, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(RenneNorFragment.this),
                        new CropResultCallback(RenneNorFragment.this));
            }
        });
        this.openCvLoaderCallback = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new OpenCvLoaderCallback(RenneNorFragment.this, RenneNorFragment.this.requireContext());
            }
        });
        this.holder = new RenneNorFragmentHolder(this);
        // first we have to provide the fragment as the owner
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // One unsynchronised lazy owner is shared by the store, extras and factory getters, so the
        // owner is produced once and all three see the same instance.
        Lazy fragmentOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentOwnerProvider));
        // provide getter for viewModelStore
        Function0 viewModelStoreGetter = new ViewModelStoreProvider(fragmentOwner);
        // provide getter for viewModelCreationExtras
        Function0 viewModelCreationExtrasGetter = new CreationExtrasProvider(fragmentOwner);
        // provide getter for viewModelProviderFactory
        Function0 viewModelProviderFactoryGetter = new ViewModelFactoryProvider(this, fragmentOwner);
        // The ViewModel itself is not created here; createViewModelLazy defers that to the first
        // getViewModel call.
        this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenneNorViewModel.class),
                viewModelStoreGetter, viewModelCreationExtrasGetter, viewModelProviderFactoryGetter);

        // prepares an empty file in the cache directory for the captured signature
        final class CreateScanFileBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object scope;

            public CreateScanFileBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((CreateScanFileBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                RenneNorFragment fragment = RenneNorFragment.this;
                // A failed resume result is rethrown before any file work starts.
                ResultKt.throwOnFailure(result);
                Object outcome;
                try {
                    File cacheDir = fragment.requireContext().getCacheDir();
                    File directory = new File(cacheDir, "signature_tmp");
                    // The directory must exist before the file inside it is named and deleted.
                    DirectoriesKt.ensureDirectory(directory);
                    File createdFile = new File(directory, "captured_signature.png");
                    createdFile.deleteOnExit();
                    // The path is stored before deleting, so it is set even when no old file
                    // existed; the delete result, true or false, counts as success.
                    fragment.capturedFile = createdFile;
                    outcome = createdFile.delete();
                } catch (Throwable throwable) {
                    outcome = ResultKt.createFailure(throwable);
                }
                // Only a Result.Failure outcome carries an error; a Boolean from delete leaves
                // error null, and nothing is reported.
                Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
                if (error != null) {
                    RenneNorViewModel model = fragment.getViewModel();
                    String message = error.getMessage();
                    // A null message falls back to fixed text, as in CropResultCallback.
                    String text = message == null ? "Unable to create scan file" : message;
                    ErrorResult.Capture capture = new ErrorResult.Capture(text, error);
                    model.handleIntent(new ScanAction.Loaded.Error(capture));
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                CreateScanFileBlock block = new CreateScanFileBlock(completion);
                block.scope = value;
                return (Continuation<Unit>) (Continuation) block;
            }
        }
        // Launched from the constructor on the IO dispatcher, so the file is prepared in the
        // background; capturedFile stays null until the block has run.
        FragmentScopes.launch(this, Dispatchers.getIO(), new CreateScanFileBlock(null));
    }

    @Override
    public final void onPause() {
        super.onPause();
        org.opencv.android.CameraBridgeViewBase cameraView = ((RenneNorFragmentBinding) binding).cameraView;
        // disableView clears the enabled flag under the view's own lock, so frame delivery sees a
        // consistent flag; this stops the camera while the screen is paused.
        cameraView.disableView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // initDebug loads the OpenCV library packaged with the app; its result picks the status
        // passed to the shared loader callback, which enables the camera view only on success.
        if (!org.opencv.android.OpenCVLoader.initDebug()) {
            timber.log.Timber.d("Internal OpenCV library not found. Using OpenCV Manager for initialization");
            ((org.opencv.android.BaseLoaderCallback) openCvLoaderCallback.getValue()).onManagerConnected(org.opencv.android.BaseLoaderCallback.INIT_FAILED);
        } else {
            timber.log.Timber.d("OpenCV library found inside package. Using it!");
            ((org.opencv.android.BaseLoaderCallback) openCvLoaderCallback.getValue()).onManagerConnected(0);
        }

        // In the AppSettings state, resuming first sends Dismissed.Cancelled and then re-checks
        // camera permission: if granted, the camera view is told; if missing, the flow restarts
        // with Started.Start.
        if (getViewModel().state instanceof ScanState.AppSettings) {
            getViewModel().handleIntent(ScanAction.Dismissed.Cancelled.INSTANCE);
            if (FragmentUtilsKt.hasPermission(this, "android.permission.CAMERA")) {
                // The camera view is reached through the holder's fragment, which is this
                // fragment.
                org.opencv.android.CameraBridgeViewBase cameraView = ((RenneNorFragmentBinding) holder.fragment.binding).cameraView;
                cameraView.setCameraPermissionGranted();
            } else {
                getViewModel().handleIntent(ScanAction.Started.Start.INSTANCE);
            }
        }
    }

    // VIEW CREATION

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        ((RenneNorFragmentBinding) binding).setViewModel(getViewModel());
        ((RenneNorFragmentBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((RenneNorFragmentBinding) binding).cameraView.setVisibility(0);
        // The permission request is launched on every view creation; the answer returns through
        // PermissionResultCallback.
        permissionLauncher.launch("android.permission.CAMERA");
        ((RenneNorFragmentBinding) binding).cameraView
                .setCvCameraViewListener((SignatureCameraFrameProcessor) cameraFrameProcessor.getValue());
        ((RenneNorFragmentBinding) binding).brightnessSlider.addOnChangeListener(new SliderBrightnessListener(this, 1));
        ((RenneNorFragmentBinding) binding).contrastSlider.addOnChangeListener(new SliderContrastListener(this, 1));
        ((RenneNorFragmentBinding) binding).cameraButton.setOnClickListener(new ActionClickListener(this, 7));
        ((RenneNorFragmentBinding) binding).toolbar
                .setNavigationOnClickListener(new NavigationClickListener(this, 7));
    }

    @Override
    public final RenneNorFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, so the root is not added to the container here.
        RenneNorFragmentBinding scanBinding = RenneNorFragmentBinding.inflate(inflater, container, false);
        return scanBinding;
    }

    @Override
    public final void handleEffect(ViewEffect effect) {
        // Exit writes the state's result bundle under the content's request key, either to the
        // activity's fragment manager or, through the fragment extension, to the parent fragment
        // manager, before the screen navigates up.
        if (effect instanceof BaseEffect.Exit) {
            ScanState state = (ScanState) getViewModel().state;
            if (state.getContent().getUseSupportFragmentManager()) {
                FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
                String requestKey = state.getContent().getRequestKey();
                supportFragmentManager.setFragmentResult(requestKey, state.toResultBundle());
            } else {
                androidx.fragment.app.FragmentKt.setFragmentResult(this, state.getContent().getRequestKey(), state.toResultBundle());
            }
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
        } else if (effect instanceof SoldaVanAction) {
            SoldaVanAction navigationEffect = (SoldaVanAction) effect;
            if (navigationEffect instanceof SoldaVanAction.EditSignature) {
                SoldaVanAction.EditSignature navigate = (SoldaVanAction.EditSignature) navigationEffect;
                androidx.navigation.NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("content", navigate.content));
                controller.navigate(navigate.resId, bundle, null, null);
            }
        } else {
            // Effects of any other type fall back to the base fragment.
            super.handleEffect(effect);
        }
    }

    @Override
    public final RenneNorViewModel getViewModel() {
        // The first call creates or fetches the ViewModel from the fragment's store; later calls
        // return the cached instance.
        return (RenneNorViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // keep the screen on while scanning
        requireActivity().getWindow().addFlags(128);
        // The flag is set before the base class builds the view and cleared in onDestroyView, so
        // it spans the view's lifetime.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        requireActivity().getWindow().clearFlags(128);
    }
}
