/*
 * Checks ScannerContract both ways: the intent it builds for a ScannerContent, and the
 * ScannerResult it reads back from an activity's answer. It then checks that ScannedPictureMapper
 * turns picture files into roll models with titles.
 */
package scanner;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import app.uri.FileToUriMapper;
import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;
import scanner2.ScannedPictureMapper;
import scanning.ScannerContract;

/** The scanner's content in, its result out, and the roll's picture models. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class ScannerResultTest {
    @Test
    public void contractCarriesContentAndResult() {
        ScannerContract contract = new ScannerContract();
        ScannerContent content = new ScannerContent.Replacement("objective-1", "Passport");
        Intent in = contract.createIntent(RuntimeEnvironment.getApplication(), content);
        assertEquals("io.dorvodex.scanner.ui.ScannerActivity", in.getComponent().getClassName());
        // The content travels as a Parcelable extra and comes back equal.
        assertEquals(content, in.getParcelableExtra("content"));
        // A Replacement is a Named, whose two fields hold the constructor's arguments in order.
        ScannerContent.Named named = (ScannerContent.Named) content;
        assertEquals("objective-1", named.name);
        assertEquals("Passport", named.text);
        ScannerResult uploaded = new ScannerResult.Uploaded("doc-7", "objective-1");
        assertTrue(uploaded instanceof ScannerResult.Success);
        // With RESULT_OK the result extra is returned, equal to what was put in.
        assertEquals(uploaded, contract.parseResult(Activity.RESULT_OK, new Intent().putExtra("result", uploaded)));
        // A cancel with no intent gives the shared None instance, not null.
        assertSame(ScannerResult.None.INSTANCE, contract.parseResult(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void rollMapsEveryFileToItsPicture() {
        List<File> files = Arrays.asList(new File("/tmp/tmp/2026-01-01-10-00-00-000.JPG"), new File("/tmp/tmp/b.jpg"));
        List<?> models = new ScannedPictureMapper(new FileToUriMapper()).mapAll(files);
        assertEquals(2, models.size());
        // The title is the file name without its extension, whatever the extension's case: b.jpg
        // gives b, and the upper-case .JPG is cut from the first name too.
        assertEquals("2026-01-01-10-00-00-000", ((ScannedPictureModel) models.get(0)).getTitle());
        assertEquals("b", ((ScannedPictureModel) models.get(1)).getTitle());
    }
}
