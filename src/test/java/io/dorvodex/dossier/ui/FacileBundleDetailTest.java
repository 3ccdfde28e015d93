package io.dorvodex.dossier.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.selrovex.android.R;
import backend.AppModule;
import io.dorvodex.app.ui.main.MainActivity;
import io.dorvodex.dossier.ui.bundle.list.BundleListFragment;
import io.dorvodex.dossier.ui.facile.bundle.detail.FacileBundleDetailFragment;
import server.StandInServer;

/** A partner (facile.it) bundle, shown with the demo flag, opens the partner's detail: its rows, footer and button. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FacileBundleDetailTest {
    private StandInServer server;
    private MainActivity activity;

    @After
    public void stop() {
        FirebaseAuth.getInstance().signOut();
        server.stop();
        System.clearProperty(AppModule.BACKEND_PROPERTY);
        timber.log.Timber.uprootAll();
    }

    private Fragment shown() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    @Test
    public void aPartnerBundleOpensThePartnerDetailWithItsFooterAndButton() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        Files.writeString(file, "{" + DossierTabsTest.CONFIG + ",\"loyalty_invitation_code\":\"ABC\",\"subject_properties\":[{\"name\":\"demo_facile_it\",\"value\":\"true\"}],"
                + "\"service_categories\":[{\"slug\":\"home\",\"name\":\"Home\",\"image\":\"h.png\"}],"
                + "\"bundles\":[" + DossierTabsTest.bundle("home-ins", "home", "facile.it") + "]}");
        server = new StandInServer(file, null, 0);
        System.setProperty(AppModule.BACKEND_PROPERTY, server.url());
        FirebaseAuth.setVerificationCode("123456");
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"));
        server.issueToken(FirebaseAuth.getIssuedToken());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DossierTabsTest.until("home", () -> nav().getCurrentDestination().getId() == R.id.screen_home);
        activity.getBottomNavigationView().setSelectedItemId(R.id.screen_bundles);
        DossierTabsTest.until("the partner bundle", () -> shown() instanceof BundleListFragment b && b.getView() != null && b.bundlesAdapter.getItemCount() == 2);
        RecyclerView bundles = shown().requireView().findViewById(R.id.rv_bundles);
        DossierTabsTest.until("its row", () -> bundles.findViewHolderForAdapterPosition(0) != null);
        bundles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        DossierTabsTest.until("the partner detail", () -> shown() instanceof FacileBundleDetailFragment f && f.getView() != null);
        assertEquals(R.id.facile_bundle_details_graph, nav().getCurrentDestination().getParent().getId());
        RecyclerView rows = shown().requireView().findViewById(R.id.rv_bundle_detail);
        DossierTabsTest.until("the title and the footer", () -> DossierTabsTest.texts(shown().requireView(), new ArrayList<>()).contains("home-ins")
                && rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1) != null);
        // The footer asks for support, which has no link of its own: the screen stays.
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.btn_chat_with_us).performClick();
        DossierTabsTest.until("the footer's tap", () -> true);
        assertEquals(R.id.screen_facile_bundle_detail, nav().getCurrentDestination().getId());
        // The button closes the bundle for the objectives; with none yet, their empty dialog shows.
        shown().requireView().findViewById(R.id.btn_go).performClick();
        DossierTabsTest.until("the empty objectives dialog", () -> nav().getCurrentDestination().getId() == R.id.screen_multipurpose_dialog);
    }
}
