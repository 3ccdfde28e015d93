/*
 * Robolectric test of the sign-in chain against a StandInServer that serves subject_properties.
 * The OkHttpClient's interceptor is DocumentRepositoryAdapter built on DefaultTokenProvider over
 * FirebaseTokenDataSource, and each response code shows whether the request was accepted. start
 * writes the server's data file and signs out, so every test begins signed out, and stop shuts the
 * server down. signIn drives phone verification through its callbacks and only then builds the
 * credential from the verification id it got.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.sources.FirebaseAuthDataSource;
import app.sources.FirebaseTokenDataSource;
import app.token.DefaultTokenProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import java.nio.file.Files;
import java.nio.file.Path;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import server.StandInServer;

/** Phone sign-in through the stand-in, the bearer token on each call, the signed-in check. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class SignInTokenChainTest {
    private StandInServer server;
    private OkHttpClient client;

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        Files.writeString(file, "{\"subject_properties\":[{\"name\":\"a\",\"value\":\"b\"}]}");
        server = new StandInServer(file, null, 0);
        client = new OkHttpClient.Builder()
                .addInterceptor(new DocumentRepositoryAdapter(new DefaultTokenProvider(new FirebaseTokenDataSource()))).build();
        // FirebaseAuth is a process-wide instance, so a user left signed in elsewhere would turn
        // the first expected 401 into a 200.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void stop() { server.stop(); }

    private int get() throws Exception {
        return client.newCall(new Request.Builder().url(server.url() + "subject_properties").build()).execute().code();
    }

    private Task<AuthResult> signIn(String number, String code) {
        // A one-slot array lets the anonymous callback hand the verification id back to this
        // method.
        String[] id = new String[1];
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setPhoneNumber(number)
                .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) { id[0] = verificationId; }
                    @Override public void onVerificationCompleted(PhoneAuthCredential credential) {}
                    @Override public void onVerificationFailed(FirebaseException e) {}
                }).build());
        // Runs the callbacks queued on the main looper before id[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no code was sent, so there is no id to build a credential from.
        return id[0] == null ? null : FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(id[0], code));
    }

    @Test
    public void signedInUserReachesTheBackendWithItsToken() throws Exception {
        FirebaseAuthDataSource auth = new FirebaseAuthDataSource();
        // Before any sign-in the request is refused with 401 and the auth source reports inactive.
        assertEquals(401, get());
        assertFalse(auth.isActive());
        // A number without the leading + and country code gets no verification id, so signIn
        // answers null.
        assertNull(signIn("3331234567", "123456"));
        // Only the code set here is accepted from now on, so the attempt below with 123456 fails
        // and leaves the user signed out.
        FirebaseAuth.setVerificationCode("246810");
        assertFalse(signIn("+393331234567", "123456").isSuccessful());
        assertFalse(auth.isActive());

        // With the matching code the task succeeds, the user carries the verified number, and the
        // same client now gets 200.
        assertTrue(signIn("+393331234567", "246810").isSuccessful());
        assertTrue(auth.isActive());
        assertEquals("+393331234567", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertEquals(200, get());
        // Any token that the sign-in did not issue is refused.
        assertEquals(401, new OkHttpClient().newCall(new Request.Builder().url(server.url() + "subject_properties")
                .header("Authorization", "Bearer stand-in-" + java.util.UUID.randomUUID()).build()).execute().code());

        // After sign-out the source is inactive again and the request is refused as it was before
        // sign-in.
        FirebaseAuth.getInstance().signOut();
        assertFalse(auth.isActive());
        assertEquals(401, get());
    }
}
