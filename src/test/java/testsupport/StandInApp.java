/*
 * A JUnit rule for the screen tests. start writes the given JSON to a temporary file, serves it
 * and publishes the server's URL in the system property that AppModule names. signIn signs a user
 * in, and after undoes all of it whether or not the test passed.
 */
package testsupport;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

import backend.AppModule;
import server.StandInServer;

/** What the screen tests share around the stand-in server: the app pointed at it, a signed-in user, and all undone after each test. */
public final class StandInApp extends ExternalResource {
    /** The server the app talks to (a test that restarts it puts the new one here, to be stopped after). */
    public StandInServer server;

    /** Serves {@code data} (the server's JSON) and points the app's backend at it. */
    public StandInServer start(String data) throws IOException {
        Path file = Files.createTempFile("standin", ".json");
        Files.writeString(file, data);
        server = new StandInServer(file, null, 0);
        System.setProperty(AppModule.BACKEND_PROPERTY, server.url());
        return server;
    }

    /** Signs in (the sign-in stand-in's code); the server accepts the ID token that the sign-in issued. */
    public void signIn() {
        FirebaseAuth.setVerificationCode("123456");
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"));
    }

    @Override
    protected void after() {
        FirebaseAuth.getInstance().signOut();
        if (server != null) server.stop();
        // Cleared so that a later test which does not call start finds no stale URL.
        System.clearProperty(AppModule.BACKEND_PROPERTY);
        timber.log.Timber.uprootAll(); // DorvodexApp's trees stay planted across tests otherwise
    }
}
