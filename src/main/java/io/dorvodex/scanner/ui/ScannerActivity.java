/*
 * Hosts the document-scan flow: it holds the captured original file and the cropped and processed
 * bitmaps, moves between the scan, crop and process destinations, and returns the final scanner
 * result to its caller. onCreate loads the scanner configuration, prepares the output file, binds
 * the layout to a lazily created ScannerViewModel and observes that model's state through
 * ViewStateHandler. The ScanView methods expose the held images; processing hands them to the view
 * model as a CompressFile intent, and finishing reads the result from the view model's current
 * state.
 */
package io.dorvodex.scanner.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.selrovex.android.R;

import scanner.ScannerBaseActivity;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;
import com.oblara.documentscanner.ui.DocumentScanner;

import app.image.BitmapsKt;

import pr.ScannerBinding;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.AppLog;

import scanner.ScannerResult;

import scan.ScanView;


public final class ScannerActivity extends ScannerBaseActivity implements ScanView {

    public ScannerBinding binding;
    public DocumentScanner.Configuration configuration;
    /**
     * Builds ScannerViewModel on the first getValue from this activity's store, default factory
     * and extras, then keeps returning that same instance.
     */
    public final ViewModelLazy viewModelLazy;

    public Bitmap croppedBitmap;
    public Bitmap transformedBitmap;
    public File originalImageFile;

    public final boolean enabled;

    public static final int NO_FLAGS = 0;

    public ScannerActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScannerViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.enabled = true;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setOriginalImageFile(File file) {
        this.originalImageFile = file;
    }

    @Override
    public void setCroppedBitmap(Bitmap bitmap) {
        this.croppedBitmap = bitmap;
    }

    @Override
    public void setTransformedBitmap(Bitmap bitmap) {
        this.transformedBitmap = bitmap;
    }

    @Override
    public Bitmap getCroppedBitmap() {
        return this.croppedBitmap;
    }

    @Override
    public Bitmap getTransformedBitmap() {
        return this.transformedBitmap;
    }

    @Override
    public File getOriginalImageFile() {
        File file = this.originalImageFile;
        // Unset until setupOutputFile or setOriginalImageFile runs; reading it earlier throws
        // UninitializedPropertyAccessException.
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalImageFile");
        }
        return file;
    }

    @Override
    public void setupOutputFile() {
        // Builds filesDir/"original." plus the extension for the configured image type (an
        // extension of jpg gives original.jpg), then deletes any file left there so a new capture
        // starts empty; configuration must already be set or this throws.
        File filesDir = this.getFilesDir();
        String prefix = "original.";
        DocumentScanner.Configuration currentConfiguration = this.configuration;
        if (currentConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
        }

        String filename = prefix + BitmapsKt.extension(currentConfiguration.getImageType());
        this.originalImageFile = new File(filesDir, filename);
        this.getOriginalImageFile().delete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: setupOutputFile reads the configuration, so it has to be loaded first.
        this.configuration = DocumentScanner.getConfiguration();
        this.setupOutputFile();
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_scanner);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_scanner)");
        this.binding = (ScannerBinding)contentBinding;
        // With a lifecycle owner set, LiveData expressions in the layout update while this
        // activity is active.
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.getViewModel());
        LiveData liveState = this.getViewModel().stateLiveData;
        ViewStateHandler handler = new ViewStateHandler(this);
        // Each state emission runs ViewStateHandler against this activity; observation ends with
        // the activity's lifecycle.
        liveState.observe(this, new LiveDataObserver(handler));
    }

    public ScannerViewModel getViewModel() {
        return (ScannerViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void openCrop() {
        NavController navController = this.getNavController();
        navController.navigate(new ActionOnlyNavDirections(app.selrovex.android.R.id.action_crop_image));
    }

    @Override
    public void processScannedImage() {
        ScannerViewModel viewModel = this.getViewModel();
        // CompressFile rejects a null configuration, while the transformed bitmap may be null
        // after openProcess has cleared it.
        ScannerViewIntent intent = new ScannerViewIntent.CompressFile(this.configuration, this.getOriginalImageFile(), this.croppedBitmap, this.transformedBitmap);
        viewModel.handleIntent(intent);
    }

    @Override
    public void openProcess() {
        this.transformedBitmap = null; // a fresh crop: the page starts unprocessed, as processing opens with gray off
        NavController navController = this.getNavController();
        navController.navigate(new ActionOnlyNavDirections(app.selrovex.android.R.id.action_process_image));
    }

    public NavController getNavController() {
        // Looks up the nav host in the activity's layout; a missing fragment, or one that is not a
        // NavHostFragment, leaves the controller null and checkNotNull throws.
        Fragment navHost = this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_scanner);
        NavHostFragment navHostFragment = null;
        if(navHost instanceof NavHostFragment)
            navHostFragment = (NavHostFragment) navHost;
        NavController navController = null;
        if(navHostFragment != null)
            navController = navHostFragment.getNavController();

        Intrinsics.checkNotNull(navController);
        return navController;
    }

    @Override
    public void onError(DocumentScannerErrorModel error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AppLog.INSTANCE.error(error.toString());
    }

    @Override
    public void popBackStack() {
        // Pops the activity-level fragment back stack synchronously.
        this.getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onResultConfirmed() {
        this.finishWithResult();
    }


    @Override
    public void finishWithResult() {
        // The current state must be a ScannerViewState or this cast fails.
        ScannerResult result = ((ScannerViewState)this.getViewModel().state).getScannerResult();
        // Success and Cancelled are both returned as RESULT_OK under the "result" extra; any other
        // result sets nothing, so the caller receives Android's default cancelled result.
        if (result instanceof ScannerResult.Success ? true : result instanceof ScannerResult.Cancelled) {
            this.setResult(Activity.RESULT_OK, (new Intent()).putExtras(BundleKt.bundleOf(new Pair[]{new Pair("result", result)})));
        } else {
            Intrinsics.areEqual(result, ScannerResult.None.INSTANCE);
        }

        this.finish();
    }

}
