/*
 * Robolectric tests that start MainActivity for a signed-in user with nothing seeded but a Remote
 * Config, and check which app status dialog it shows. showsDialog seeds the config, builds the
 * activity and then polls the dialog nav host's children for a MultiPurposeDialogFragment whose
 * view shows the expected title. It keeps the activity controller so that stop can destroy the
 * activity after each test.
 */
package io.dorvodex.app.ui.main;

import static testsupport.Screens.until;
import static testsupport.Screens.withText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import app.selrovex.android.R;
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import testsupport.StandInApp;

/**
 * MainActivity's app status dialogs, from the Remote Config that the data file gives (README's shape: the parameter
 * `config` holds the version codes and the maintenance flag; the build's version code is 102).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStatusDialogsTest {
    @Rule public final StandInApp app = new StandInApp();
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        // The controller is null when showsDialog failed before it built the activity, so only a
        // built activity is destroyed.
        if (controller != null) controller.destroy();
    }

    /** Starts MainActivity for a signed-in user with this Remote Config, and waits for the dialog titled {@code title}. */
    private void showsDialog(String config, int title) throws Exception {
        // The config is nested under config twice, and no documents are seeded.
        app.start("{\"config\":{\"config\":" + config + "}}");
        app.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Dialogs live in their own nav host, separate from the one that holds the screens.
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dialog_host_fragment_content_main);
        until(activity.getString(title), () -> {
            for (Fragment f : navHost.getChildFragmentManager().getFragments())
                if (f instanceof MultiPurposeDialogFragment && f.getView() != null && withText(f.getView(), activity.getString(title)) != null) return true;
            return false;
        });
    }

    @Test
    public void maintenanceShowsItsDialog() throws Exception {
        // Version codes equal to the build's 102, so the maintenance flag is the only thing that
        // differs from an up-to-date config.
        showsDialog("{\"latest_version_code\":102,\"latest_mandatory_version_code\":102,\"maintenance\":true}", R.string.server_maintenance_dialog_title);
    }

    @Test
    public void aNewerMandatoryVersionForcesTheUpdate() throws Exception {
        // A mandatory code of 103, above the build's 102, forces the update.
        showsDialog("{\"latest_version_code\":103,\"latest_mandatory_version_code\":103,\"maintenance\":false}", R.string.version_mandatory_dialog_title);
    }

    @Test
    public void aNewerVersionOffersTheUpdate() throws Exception {
        // The latest code, 103, is above 102 while the mandatory code stays at 102, so the update
        // is offered but not forced.
        showsDialog("{\"latest_version_code\":103,\"latest_mandatory_version_code\":102,\"maintenance\":false}", R.string.version_update_dialog_title);
    }
}
