/*
 * Runs SignatureFilterFragment on a gallery picture with the OpenCvOnDesktop shadow and native
 * graphics, so filtering and bitmap decoding really execute. The test writes a two-tone PNG to a
 * temp file and opens filter_signature_graph with a SignatureFilterContent pointing at it. It
 * waits for the fragment's signatureFile, then confirms through the camera button. It checks that
 * the edit screen receives the filtered file and that this file is pure black and white. It then
 * drags the crop frame and calls confirm, expecting a cropped image of half the size.
 */
package io.dorvodex.app.ui.signature;

import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import app.binding.SignatureFilterFragmentBinding;
import app.binding.SoldaVanBindingBase;
import com.isseiaoki.simplecropview.CropImageView;
import app.document.CreateDocumentFactory;
import app.selrovex.android.R;
import io.dorvodex.app.ui.auth.SignInScreensTest.Host;
import io.dorvodex.app.ui.signature.edit.SoldaVanFragment;
import io.dorvodex.app.ui.signature.filter.SignatureFilterFragment;
import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import kotlin.Pair;
import testsupport.Screens;
import testsupport.StandInApp;

/**
 * Filtering a signature picked from the gallery (filter_signature_graph, SignatureFilterFragment) as the viewer
 * opens it: the picture is shown thresholded, and confirming writes the filtered signature and goes on to the
 * edit screen (action_edit_signature) with it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = OpenCvOnDesktop.class, instrumentedPackages = "org.opencv.android")
public class FilterSignatureTest {
    @Rule public final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception {
        // load is called before app.start, ahead of anything the screens run.
        OpenCvOnDesktop.load();
        app.start("{}");
    }

    @Test
    public void pickedSignatureIsFilteredAndConfirmed() throws Exception {
        // The gallery picture: a dark stroke (gray 100) on lighter paper (gray 200).
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // The whole 40 by 20 picture starts as gray 200; the loop below repaints columns 0 to 19
        // gray 100, so the left half is stroke and the right half paper.
        picture.eraseColor(Color.rgb(200, 200, 200));
        for (int y = 0; y < 20; y++) for (int x = 0; x < 20; x++) picture.setPixel(x, y, Color.rgb(100, 100, 100));
        File picked = File.createTempFile("picked", ".png");
        // PNG is lossless, so the two grays reach the filter unchanged.
        try (FileOutputStream out = new FileOutputStream(picked)) { picture.compress(Bitmap.CompressFormat.PNG, 100, out); }

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavHostFragment navHost = Screens.mainGraph(host, 0);
        NavController nav = navHost.getNavController();
        // The empty document serves only to build the content and its factory.
        DocumentModel document = DocumentModel.EMPTY;
        // The picked file's URI is the source the filter reads; the request and result keys are
        // the ones the viewer would pass.
        SignatureFilterContent content = new SignatureFilterContent("viewer.REQUEST", "viewer.RESULT", document, Uri.fromFile(picked), false, new CreateDocumentFactory(document), null);
        nav.navigate(R.id.filter_signature_graph, BundleKt.bundleOf(new Pair<>("content", content)));
        until("the filter screen", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SignatureFilterFragment);
        shadowOf(Looper.getMainLooper()).idle();
        SignatureFilterFragment filter = (SignatureFilterFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The confirm tap waits until signatureFile is set, since the assertions below read it.
        until("the signature file", () -> filter.signatureFile != null);

        ((SignatureFilterFragmentBinding) filter.binding).cameraButton.performClick();
        until("the edit screen", () -> nav.getCurrentDestination().getId() == R.id.screen_signature_edit);
        SoldaVanFragment edit = (SoldaVanFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The edit screen's source must be the filtered file, not the originally picked one.
        assertEquals(Uri.fromFile(filter.signatureFile), edit.navArgs.getValue().content.getSourceUri());
        Bitmap filtered = BitmapFactory.decodeFile(filter.signatureFile.getPath());
        // (5,10) lies in the stroke and must be opaque black, and (35,10) lies in the paper and
        // must be opaque white.
        assertEquals(0xFF000000, filtered.getPixel(5, 10));
        assertEquals(0xFFFFFFFF, filtered.getPixel(35, 10));

        // On the edit screen the crop frame's bottom right corner is dragged to the picture's middle: done crops to that frame.
        CropImageView crop = ((SoldaVanBindingBase) edit.binding).cropView;
        // Each poll advances the looper 20 ms so layout and image loading can finish; the width
        // and the drawable are both needed before points can be mapped.
        until("the picture laid out", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); return crop.getWidth() > 0 && crop.getDrawable() != null; });
        // drag holds two points in drawable coordinates: the bottom-right corner and the middle,
        // which for a 40 by 20 picture are (40,20) and (20,10).
        float[] drag = {crop.getDrawable().getIntrinsicWidth(), crop.getDrawable().getIntrinsicHeight(), crop.getDrawable().getIntrinsicWidth() / 2f, crop.getDrawable().getIntrinsicHeight() / 2f};
        // mapPoints converts them in place to view coordinates, which are what touch events use.
        crop.getImageMatrix().mapPoints(drag);
        // Down on the corner, then move and up at the middle, shrinks the frame to the picture's
        // top-left quarter.
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drag[0], drag[1], 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, drag[2], drag[3], 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, drag[2], drag[3], 0));
        edit.confirm();
        // The cropped result is read back from the host's cache directory.
        File cropped = new File(host.getCacheDir(), "signature_tmp/cropped_signature.png");
        until("the cropped signature", () -> cropped.exists() && BitmapFactory.decodeFile(cropped.getPath()) != null);
        Bitmap signature = BitmapFactory.decodeFile(cropped.getPath());
        // Half of 40 by 20 is 20 by 10, the frame left by dragging the corner to the middle.
        assertEquals(20, signature.getWidth());
        assertEquals(10, signature.getHeight());
    }
}
