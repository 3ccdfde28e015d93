/*
 * Tests the signature scan screen in a Robolectric activity. start loads the OpenCV natives before
 * the app is started. openScan then builds the host and navigates to the scan graph, and it stores
 * the host and nav controller that later steps use. The permission tests answer the camera request
 * through Robolectric's activity shadow, and the destination they reach depends on the rationale
 * flag set beforehand. The capture test feeds made-up mats straight to the screen's frame
 * processor, reads the thresholded output, clicks capture and follows navigation to the edit
 * screen.
 */
package io.dorvodex.app.ui.signature;

import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.binding.RenneNorFragmentBinding;
import app.document.CreateDocumentFactory;
import app.selrovex.android.R;
import app.signature.camera.SignatureCameraFrameProcessor;
import io.dorvodex.app.ui.auth.SignInScreensTest.Host;
import io.dorvodex.app.ui.signature.edit.SoldaVanFragment;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;
import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import kotlin.Pair;
import testsupport.Screens;
import testsupport.StandInApp;

/**
 * Scanning a signature (scan_signature_graph, RenneNorFragment) as the viewer opens it: the camera permission
 * granted, refused, refused for good; the live view's threshold and brightness; the capture that goes on to
 * the edit screen (action_edit_signature). The camera view gets no device here: a picture stands in for its
 * frames, handed to the screen's frame processor as the view would hand it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = OpenCvOnDesktop.class, instrumentedPackages = "org.opencv.android")
public class ScanSignatureTest {
    @Rule public final StandInApp app = new StandInApp();
    /**
     * host and nav are set only by openScan, so refuseCamera and every assertion on them must run
     * after it.
     */
    private Host host;
    private NavController nav;

    @Before
    public void start() throws Exception {
        // The natives are loaded first so the Imgproc calls in frameOf and in the frame processor
        // can run in the JVM.
        OpenCvOnDesktop.load();
        app.start("{}");
    }

    /** The app's main graph at a blank home, then the scan as the viewer starts it for a document. */
    private RenneNorFragment openScan() throws Exception {
        host = Robolectric.buildActivity(Host.class).setup().get();
        NavHostFragment navHost = Screens.mainGraph(host, 0);
        nav = navHost.getNavController();
        DocumentModel document = DocumentModel.EMPTY;
        // The content is passed under the "content" argument key, built on DocumentModel.EMPTY and
        // a CreateDocumentFactory for that same document.
        RenneNorContent content = new RenneNorContent("viewer.REQUEST", "viewer.RESULT", document, false, new CreateDocumentFactory(document), null);
        nav.navigate(R.id.scan_signature_graph, BundleKt.bundleOf(new Pair<>("content", content)));
        // until polls until the scan fragment is the primary fragment. Draining the main looper
        // afterwards lets work posted when the screen starts, such as the permission request, run
        // before the test looks.
        until("the scan screen", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RenneNorFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return (RenneNorFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A camera frame of the picture: its colour and gray mats, as the camera view hands them over. */
    private static CameraBridgeViewBase.CvCameraViewFrame frameOf(Mat rgba) {
        Mat gray = new Mat();
        // The gray mat comes from the same RGBA mat, so both views of a frame show one picture.
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
        return new CameraBridgeViewBase.CvCameraViewFrame() {
            @Override public Mat rgba() { return rgba; }
            @Override public Mat gray() { return gray; }
        };
    }

    private void refuseCamera() {
        // The camera must be the first requested permission. The denial is then passed to the
        // activity with the request's own code.
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void capturedSignatureGoesToTheEditScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RenneNorFragment scan = openScan();
        // Waits for the capture file before touching the processor, because the test compares it
        // with the edit screen's source later.
        until("the capture file", () -> scan.capturedFile != null);
        RenneNorFragmentBinding binding = (RenneNorFragmentBinding) scan.binding;
        // The concrete processor is needed so the test can call onCameraViewStarted and
        // onCameraFrame itself.
        SignatureCameraFrameProcessor processor = (SignatureCameraFrameProcessor) scan.cameraFrameProcessor.getValue();

        // A picture of a dark stroke (gray 100) on lighter paper (gray 200): the live view thresholds it to black on white.
        Mat picture = new Mat(20, 40, CvType.CV_8UC4, new Scalar(200, 200, 200, 255));
        // A thickness of -1 fills the rectangle, so columns 0 to 19 become gray 100 and columns 20
        // to 39 stay at 200.
        Imgproc.rectangle(picture, new Rect(0, 0, 20, 20), new Scalar(100, 100, 100, 255), -1);
        // The size is given as width 40, height 20, matching the picture's 20 rows by 40 columns.
        processor.onCameraViewStarted(40, 20);
        // Each frame gets its own clone, so whatever the processor does to one frame's mat cannot
        // reach the picture used for the next.
        Mat shown = processor.onCameraFrame(frameOf(picture.clone()));
        // Mat.get takes (row, column), so (10, 5) is inside the stroke and (10, 35) is on the
        // paper.
        assertEquals(0.0, shown.get(10, 5)[0], 0.0);
        assertEquals(255.0, shown.get(10, 35)[0], 0.0);

        // Brightness +60 lifts the stroke over the threshold; the capture keeps the frame as the view shows it.
        binding.brightnessSlider.setValue(60f);
        // With the slider at 60, the same picture now comes out white at the stroke, where it was
        // black before.
        shown = processor.onCameraFrame(frameOf(picture.clone()));
        assertEquals(255.0, shown.get(10, 5)[0], 0.0);
        binding.cameraButton.performClick();
        until("the edit screen", () -> nav.getCurrentDestination().getId() == R.id.screen_signature_edit);
        shadowOf(Looper.getMainLooper()).idle();  // the navigation's fragment transaction

        // The activity's first fragment is the NavHostFragment that mainGraph set up, and its
        // primary child is the edit screen.
        SoldaVanFragment edit = (SoldaVanFragment) ((NavHostFragment) host.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Uri source = edit.navArgs.getValue().content.getSourceUri();
        // The edit screen receives the capture as a file URI to the same file the scan screen
        // wrote.
        assertEquals(Uri.fromFile(scan.capturedFile), source);
        Bitmap captured = BitmapFactory.decodeFile(scan.capturedFile.getPath());
        assertEquals(40, captured.getWidth());
        // getPixel takes (x, y), so (5, 10) is the same point as shown.get(10, 5). Opaque white
        // there shows the capture kept the brightened frame.
        assertEquals(0xFFFFFFFF, captured.getPixel(5, 10));
    }

    @Test
    public void refusedCameraLeavesTheScan() throws Exception {
        openScan();
        // With the rationale flag true, the denial is a plain refusal, and the test expects to be
        // back at home.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        refuseCamera();
        until("back home", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
    }

    @Test
    public void cameraRefusedForGoodLeadsToTheAppSettings() throws Exception {
        openScan();
        // With the rationale flag false, the denial counts as refused for good, so the permission
        // dialog opens instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        refuseCamera();
        until("the permission dialog", () -> nav.getCurrentDestination().getId() == R.id.screen_multipurpose_dialog);
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Waits for the dialog's view, because findBinding on the next lines needs the inflated
        // view.
        until("the dialog's view", () -> navHost.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MultiPurposeDialogFragment && f.getView() != null));
        Fragment dialog = navHost.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MultiPurposeDialogFragment).findFirst().get();
        ((multipurpose.dialog.MultiPurposeDialogBinding) DataBindingUtil.findBinding(dialog.requireView())).positiveButton.performClick();
        until("the app settings", () -> {
            // peekNextStartedActivity does not consume the intent, so the poll can repeat until
            // the settings intent shows up.
            android.content.Intent started = shadowOf(host).peekNextStartedActivity();
            return started != null && android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction());
        });
    }
}
