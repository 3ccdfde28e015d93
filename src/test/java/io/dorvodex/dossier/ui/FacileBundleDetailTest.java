/*
 * Starts the app with the config, an invitation code, a subject property flag and one home bundle
 * that has a partner, then signs in and opens the bundles tab. Tapping that bundle must open
 * FacileBundleDetailFragment inside its own navigation graph rather than the regular bundle
 * detail. The test then waits for the bundle's title and the last adapter row. It taps the go
 * button to reach the empty objectives dialog, pops back, and taps the chat button in that last
 * row.
 */
package io.dorvodex.dossier.ui;

import static testsupport.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.selrovex.android.R;
import io.dorvodex.app.ui.main.MainActivity;
import io.dorvodex.dossier.ui.bundle.list.BundleListFragment;
import io.dorvodex.dossier.ui.facile.bundle.detail.FacileBundleDetailFragment;
import testsupport.StandInApp;

/** A partner (facile.it) bundle, shown with the demo flag, opens the partner's detail: its rows, button and footer (the chat). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FacileBundleDetailTest {
    @Rule public final StandInApp app = new StandInApp();
    private MainActivity activity;

    private Fragment shown() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    @Test
    public void aPartnerBundleOpensThePartnerDetailWithItsFooterAndButton() throws Exception {
        // The partner value is the third argument of DossierTabsTest.bundle. The subject property
        // set to "true" is the demo flag.
        app.start("{" + DossierTabsTest.CONFIG + ",\"loyalty_invitation_code\":\"ABC\",\"subject_properties\":[{\"name\":\"demo_facile_it\",\"value\":\"true\"}],"
                + "\"service_categories\":[{\"slug\":\"home\",\"name\":\"Home\",\"image\":\"h.png\"}],"
                + "\"bundles\":[" + DossierTabsTest.bundle("home-ins", "home", "facile.it") + "]}");
        app.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("home", () -> nav().getCurrentDestination().getId() == R.id.screen_home);
        activity.getBottomNavigationView().setSelectedItemId(R.id.screen_bundles);
        // Two items: the partner bundle and the custom bundle that the bundles list always
        // appends.
        until("the partner bundle", () -> shown() instanceof BundleListFragment b && b.getView() != null && b.bundlesAdapter.getItemCount() == 2);
        RecyclerView bundles = shown().requireView().findViewById(R.id.rv_bundles);
        until("its row", () -> bundles.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the partner bundle; its content view takes the tap.
        bundles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        until("the partner detail", () -> shown() instanceof FacileBundleDetailFragment f && f.getView() != null);
        // The partner detail sits in its own graph, which is checked through the current
        // destination's parent.
        assertEquals(R.id.facile_bundle_details_graph, nav().getCurrentDestination().getParent().getId());
        RecyclerView rows = shown().requireView().findViewById(R.id.rv_bundle_detail);
        // The title text is the slug, because DossierTabsTest.bundle uses the slug as title. The
        // footer is the adapter's last position.
        until("the title and the footer", () -> DossierTabsTest.texts(shown().requireView(), new ArrayList<>()).contains("home-ins")
                && rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1) != null);
        // The button closes the bundle for the objectives; with none yet, their empty dialog shows.
        shown().requireView().findViewById(R.id.btn_go).performClick();
        until("the empty objectives dialog", () -> nav().getCurrentDestination().getId() == R.id.screen_multipurpose_dialog);
        // Returns to the partner detail, whose rows list is read again below.
        nav().popBackStack();
        // The footer's "chat with us" opens the chat.
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.btn_chat_with_us).performClick();
        until("the chat", () -> nav().getCurrentDestination().getId() == R.id.screen_chat);
    }
}
