/*
 * Hosts main_graph inside SignInScreensTest.Host instead of MainActivity, so settings, the privacy
 * page and the bottom-sheet menu are reached by navigating to them directly. The server starts
 * empty and start signs no one in; the logout test signs in on its own through FirebaseAuth with a
 * preset verification code. shown finds a fragment of a given type that has a view among the nav
 * host's children. That is how the dialog and the bottom sheet are found, since neither is the
 * primary navigation fragment. The menu test listens for the fragment result on the nav host's
 * child manager and feeds the pick through the menu's view model.
 */
package io.dorvodex.app.ui.settings;

import static testsupport.Screens.until;
import static testsupport.Screens.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.di.ActionScreenMore;
import app.selrovex.android.R;
import io.dorvodex.app.ui.auth.SignInScreensTest;
import io.dorvodex.app.ui.menu.BottomSheetMenuFragment;
import io.dorvodex.app.ui.menu.BottomSheetMenuViewIntent;
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;
import io.dorvodex.core.ui.base.model.ActionResult;
import io.dorvodex.core.ui.buro.model.DocumentAction;
import server.StandInServer;
import testsupport.Screens;
import testsupport.StandInApp;

/** Settings (logout after its confirmation) and the bottom-sheet menu, reached through main_graph in a Hilt host. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsAndMenuTest {
    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;
    private NavHostFragment navHost;
    private NavController nav;

    @Before
    public void start() throws Exception {
        server = app.start("{}");
        // The idle after it runs the pending fragment transactions, so navigation starts from a
        // settled host.
        SignInScreensTest.Host host = Robolectric.buildActivity(SignInScreensTest.Host.class).setup().get();
        navHost = Screens.mainGraph(host, R.id.screen_home);
        nav = navHost.getNavController();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no fragment of that type has a view, so it also serves as the check that
     * one has gone.
     */
    private Fragment shown(Class<?> type) {
        return navHost.getChildFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null);
    }

    @Test
    public void logoutAfterConfirmationClosesSessionAndSignsOut() throws Exception {
        // The preset code and the credential's code are both 123456, so the sign-in on the next
        // line succeeds.
        FirebaseAuth.setVerificationCode("123456");
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"));
        // The user is checked straight after the call, so it exists before settings opens.
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        nav.navigate(R.id.screen_settings);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = settings.requireView().findViewById(R.id.list);
        // Settings has four rows; row 2 is logout, and its holder must be laid out before it can
        // be clicked.
        until("the four settings", () -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The confirmation is a navigation destination, so the nav controller is waited on before
        // the fragment's view is looked for.
        until("the logout confirmation", () -> nav.getCurrentDestination().getId() == R.id.screen_multipurpose_dialog);
        until("the dialog's view", () -> shown(io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment.class) != null);
        Fragment dialog = shown(io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment.class);
        // Still signed in here: opening the dialog alone must not sign out.
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        withText(dialog.requireView(), settings.getString(R.string.logout_dialog_positive_button_text)).performClick();
        until("the sign-out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        // The server's sessions list must hold a session-closed request, sent as part of logout.
        assertTrue(server.state().getAsJsonArray("sessions").toString().contains("session-closed-request"));
    }

    @Test
    public void privacySettingOpensThePolicyPage() throws Exception {
        nav.navigate(R.id.screen_settings);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.list);
        // Row 1 opens the privacy page.
        until("the settings", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        until("the privacy screen", () -> nav.getCurrentDestination().getId() == R.id.screen_privacy);
        // The policy counts as loaded once the view model's state holds non-empty data together
        // with its base URL.
        until("the policy", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof io.dorvodex.app.ui.privacy.PrivacyFragment p
                && p.viewModel().state instanceof io.dorvodex.app.ui.privacy.PrivacyViewState.DataWithBaseUrlState d && !d.data.isEmpty());
    }

    @Test
    public void menuReturnsThePickedAction() throws Exception {
        // Rename is the action expected to come back in the result.
        BottomSheetMenuContent.BottomSheetMenuItem rename = new BottomSheetMenuContent.BottomSheetMenuItem(
                R.string.label_settings, 0, DocumentAction.Rename.INSTANCE, DocumentAction.Rename.INSTANCE);
        Bundle[] result = new Bundle[1];
        // The listener is registered under the request key before the menu opens, on the child
        // manager the menu reports to, with navHost as lifecycle owner.
        navHost.getChildFragmentManager().setFragmentResultListener("menu.REQUEST", navHost, (k, b) -> result[0] = b);
        // The content carries the request key the listener waits on and the result key the bundle
        // is read under.
        nav.navigate(R.id.action_screen_more, new ActionScreenMore(new BottomSheetMenuContent("menu.REQUEST", "menu.RESULT", null, false, false)).getArguments());
        until("the menu", () -> nav.getCurrentDestination().getId() == R.id.screen_more);
        until("the menu's view", () -> shown(BottomSheetMenuFragment.class) != null);
        BottomSheetMenuFragment menu = (BottomSheetMenuFragment) shown(BottomSheetMenuFragment.class);
        // Rows use view_item_menu, whose binding waits on the app's binder mapper: the pick goes in as the row's click sends it.
        menu.getViewModel().handleIntent(new BottomSheetMenuViewIntent.SetResult(rename));
        until("the result", () -> result[0] != null);
        // ActionResult is compared with equals, so the parcel must come back wrapping the same
        // Rename singleton.
        assertEquals(new ActionResult(DocumentAction.Rename.INSTANCE), result[0].getParcelable("menu.RESULT"));
        // After delivering the result the menu leaves home current again, and its fragment is then
        // removed.
        until("the menu closed", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
        until("the menu gone", () -> shown(BottomSheetMenuFragment.class) == null);
    }
}
