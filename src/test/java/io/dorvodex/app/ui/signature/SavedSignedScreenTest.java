package io.dorvodex.app.ui.signature;

import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.binding.DialogBindingBase;
import app.selrovex.android.R;
import io.dorvodex.app.ui.auth.SignInScreensTest.Host;
import io.dorvodex.app.ui.documents.signed.SavedSignedDocumentFragment;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.core.ui.buro.model.MimeTypeModel;
import kotlin.Pair;
import server.StandInServer;
import testsupport.Screens;
import testsupport.StandInApp;

/**
 * The saved-signed screen (action_signed_saved) the viewer opens after the signed copy is uploaded: its button
 * removes the document it was given (the unsigned original) and returns to the documents tab.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SavedSignedScreenTest {
    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;

    @Test
    public void buttonRemovesTheOriginalAndGoesToTheDocuments() throws Exception {
        server = app.start("{\"documents\":[{\"id\":\"1\",\"filename\":\"Contract.pdf\",\"mimetype\":\"application/pdf\",\"created_at\":\"2024-01-02T10:00:00Z\",\"modified_at\":\"2024-01-02T10:00:00Z\",\"status\":\"valid\"},"
                + "{\"id\":\"2\",\"filename\":\"Contract signed.pdf\",\"mimetype\":\"application/pdf\",\"created_at\":\"2024-01-03T10:00:00Z\",\"modified_at\":\"2024-01-03T10:00:00Z\",\"status\":\"valid\"}]}");
        app.signIn();

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavHostFragment navHost = Screens.mainGraph(host, 0);
        NavController nav = navHost.getNavController();
        DocumentModel original = DocumentModel.EMPTY.copy("1", "Contract.pdf", "", MimeTypeModel.APPLICATION_PDF,
                DocumentModel.EMPTY.getCreatedAt(), DocumentModel.EMPTY.getModifiedAt(), null, DocumentModel.EMPTY.getStorageStatus(),
                DocumentModel.EMPTY.getActions(), null);
        nav.navigate(R.id.action_signed_saved, BundleKt.bundleOf(new Pair<>("document", original)));
        until("the saved-signed screen", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SavedSignedDocumentFragment);
        shadowOf(Looper.getMainLooper()).idle();
        SavedSignedDocumentFragment saved = (SavedSignedDocumentFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        ((DialogBindingBase) saved.binding).positiveButton.performClick();
        until("the documents tab", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
        assertEquals(1, server.state().getAsJsonArray("documents").size());
        assertTrue(server.state().getAsJsonArray("documents").get(0).getAsJsonObject().get("filename").getAsString().contains("signed"));
    }
}
