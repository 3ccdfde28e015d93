/*
 * Drives the whole app once under Robolectric with native graphics, waits for a chosen screen and
 * renders the window into a PNG. The server URL goes in through a system property set before
 * MainActivity is built, and it is cleared at the end so later code in the same JVM does not see
 * it. All waits are Screens.until conditions on the fragment the nav host shows.
 */
package io.dorvodex.app;

import static testsupport.Screens.shown;
import static testsupport.Screens.until;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import app.selrovex.android.R;
import backend.AppModule;
import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.main.MainActivity;
import server.StandInServer;
import testsupport.Screens;

/**
 * The program's start as its host runs it here; not a test (it checks nothing, and its name keeps it out of
 * {@code mvn test}). The stand-in server serves stubs/server/sample.json, the backend setting points at it, and
 * Robolectric starts DorvodexApp and MainActivity; what the screen shows is saved as target/start-welcome.png. With
 * {@code -Ddorvodex.phone=NUMBER} the user allows notifications and signs in through the login screens with the
 * sign-in stand-in's code, closes the documents tab's first-run tutorial, and target/start-home.png is saved instead.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /** The code that the sign-in stand-in takes, as if it came by SMS. */
    private static final String CODE = "123456";

    @Test
    public void start() throws Exception {
        // The sample JSON path is relative to the working directory, and null is passed where the
        // tests pass a token.
        StandInServer server = new StandInServer(Path.of("stubs/server/sample.json"), null, 0);
        System.setProperty(AppModule.BACKEND_PROPERTY, server.url());
        String phone = System.getProperty("dorvodex.phone");
        // Granted before the activity starts, so the permission is already in place when the
        // sign-in flow reaches it.
        if (phone != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        String picture = "target/start-welcome.png";
        // Without a number, the welcome destination must be current and a fragment must actually
        // be shown before the capture.
        if (phone == null) until("the welcome screen", () -> navHost.getNavController().getCurrentDestination().getId() == R.id.screen_welcome && shown(navHost) != null);
        else {
            // Set before the login screens run, so the code typed in is the one FirebaseAuth
            // accepts.
            FirebaseAuth.setVerificationCode(CODE);
            Screens.signInThroughScreens(navHost, phone, CODE);
            until("the documents tab", () -> shown(navHost) instanceof DocumentsListFragment);
            DocumentsListFragment documents = (DocumentsListFragment) shown(navHost);
            // The tutorial's back button has to be shown before the click can dismiss it.
            until("the first-run tutorial", () -> documents.binding.backButton.isShown());
            documents.binding.backButton.performClick();
            // At least one laid-out row means the server's documents have reached the list.
            until("the documents", () -> documents.binding.recyclerView.getChildCount() > 0);
            picture = "target/start-home.png";
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // animations and images settle
        View window = activity.getWindow().getDecorView();
        // Sized to the decor view, so the whole window content is drawn at one pixel per pixel.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality value has no effect. FileOutputStream fails if the
        // target directory does not exist.
        try (OutputStream out = new FileOutputStream(picture)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("The screen is in " + picture);
        // The activity is destroyed before the server it talks to is stopped, and the property is
        // cleared last.
        controller.destroy();
        server.stop();
        System.clearProperty(AppModule.BACKEND_PROPERTY);
    }
}
