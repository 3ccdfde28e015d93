/*
 * Saves a cropped signature through the SoldaVan view model. The test signs in through
 * FirebaseAuth, writes a small PNG to the cache and builds the view model from the app's Hilt
 * components. The SavedStateHandle holds the content argument. It dispatches Save, polls the state
 * and checks that the result is a separate file with the same bytes. signOut runs after each test
 * so the signed-in user and Timber trees do not carry over.
 */
package io.dorvodex.app.ui.signature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelFactory;
import app.di.ViewModelFactoryComponent;
import io.dorvodex.app.DorvodexApp;
import io.dorvodex.app.ui.signature.edit.SoldaVanState;
import io.dorvodex.app.ui.signature.edit.SoldaVanViewIntent;
import io.dorvodex.app.ui.signature.edit.SoldaVanViewModel;
import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

/** Saving a cropped signature (SoldaVan): the picture is stored as the signed-in user's signature and its file is the result. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SoldaVanViewModelTest {
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
        // Removes every Timber tree planted while the test ran.
        timber.log.Timber.uprootAll();
    }

    @Test
    public void theCroppedSignatureIsStoredAndHandedBack() throws Exception {
        // The same code is then given in the credential used to sign in.
        FirebaseAuth.setVerificationCode("123456");
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"));
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // An 8×4 blank bitmap is enough, because only the file bytes are compared.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SavedStateHandle handle = new SavedStateHandle();
        handle.set("content", new SoldaVanContent("req", "res", DocumentModel.EMPTY, Uri.fromFile(cropped), true, null));
        AppComponent app = (AppComponent) ((DorvodexApp) RuntimeEnvironment.getApplication()).generatedComponent();
        // The factory gets the handle, so the view model reads its content from it.
        ViewModelFactory factory = new ViewModelFactoryComponent(app, new ActivityRetainedComponent(app)).savedStateHandle(handle).build();
        // The Hilt map is keyed by the view model's class name.
        SoldaVanViewModel model = (SoldaVanViewModel) factory.getHiltViewModelMap().get(SoldaVanViewModel.class.getName()).get();

        model.dispatchIntent(new SoldaVanViewIntent.Save(Uri.fromFile(cropped)));
        // Polls at most 100 rounds, draining the main looper and sleeping 10 ms each time, so the
        // save has about a second to finish.
        for (int i = 0; i < 100 && !(model.state instanceof SoldaVanState.Result); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }

        assertTrue(String.valueOf(model.state), model.state instanceof SoldaVanState.Result);
        File stored = new File(((SoldaVanState.Result) model.state).signatureFileUri.getPath());
        // A different path with identical bytes means the picture was copied, not handed back as
        // the same file.
        assertNotEquals(cropped, stored);
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), Files.readAllBytes(stored.toPath()));
    }
}
