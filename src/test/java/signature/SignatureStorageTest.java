/*
 * Drives the repository of SignatureUseCase, built on a Storage for phone number +391234 in the
 * Robolectric application, through storing and reading. The test checks the path where a stored
 * signature lands, that reading returns the same entity, and that storing again overwrites that
 * one file.
 */
package signature;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import exceptions.ErrorException;
import signature.data.DefaultSignatureRepository;
import signature.model.SignatureEntity;
import signature.storage2.Storage;
import survey.signature.SignatureUseCase;

/** The stored signature: filesDir/signature/<phone>/default_signature, read back on the next use. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class SignatureStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SignatureUseCase useCase = new SignatureUseCase(new DefaultSignatureRepository(new Storage(context, () -> "+391234")));

    private Object get() throws Exception {
        // Returns Object because runBlocking's result type is lost when it is called from Java;
        // callers compare or cast the value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.signatureRepository.getSignature(c));
    }

    private SignatureEntity store(File f) throws Exception {
        return (SignatureEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.signatureRepository.storeSignature(Uri.fromFile(f).toString(), c));
    }

    @Test
    public void storesReadsAndReplacesTheSignature() throws Exception {
        // Before anything is stored, reading throws ErrorException rather than returning null.
        try { get(); fail("no signature yet"); } catch (ErrorException expected) { }
        File picked = new File(context.getCacheDir(), "captured_signature.png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3, 4, 5});
        SignatureEntity stored = store(picked);
        // The picked file's name is not kept: every store goes to the same default_signature file.
        File target = new File(context.getFilesDir(), "signature/+391234/default_signature");
        assertEquals(Uri.fromFile(target).toString(), stored.fileUri);
        assertEquals(stored, get());
        Files.write(picked.toPath(), new byte[] {9, 8});
        store(picked);
        // Only the second write's bytes remain, so storing replaces the file rather than appending
        // to it or keeping a copy.
        assertArrayEquals(new byte[] {9, 8}, Files.readAllBytes(target.toPath()));
    }
}
