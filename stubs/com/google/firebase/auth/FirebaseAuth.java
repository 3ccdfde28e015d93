package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Auth (not served here), phone sign-in only, with the members the app calls.
 * It sends no SMS: the code it accepts is {@link #setVerificationCode}'s (a test or the start command
 * sets it). A sign-in issues a fresh ID token ({@link #getIssuedToken}); a backend verifies an ID token
 * with {@link #verifyIdToken}, as a real backend verifies one that the sign-in service signed. Listeners
 * are called on the main thread, as Firebase does; the state lives in memory only.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static volatile String verificationCode = "123456";
    /** Each ID token issued here, with the phone number of its user. */
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() { return INSTANCE; }

    /** The code that signInWithCredential accepts from now on. */
    public static void setVerificationCode(String code) { verificationCode = code; }

    /** The ID token of the signed-in user, or null when nobody is signed in. */
    public static String getIssuedToken() { FirebaseUser u = INSTANCE.currentUser; return u == null ? null : u.token; }

    /** The phone number of the user that this ID token was issued to, or null for a token not issued here. */
    public static String verifyIdToken(String token) { return token == null ? null : ISSUED.get(token); }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public void addAuthStateListener(AuthStateListener l) { listeners.add(l); post(l); }

    public void removeAuthStateListener(AuthStateListener l) { listeners.remove(l); }

    public void signOut() { setUser(null); }

    /** Succeeds when the credential carries the code set above, for a number a code was "sent" to. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (credential.phoneNumber == null || !credential.smsCode.equals(verificationCode))
            return Tasks.forException(new FirebaseException("The verification code is invalid."));
        FirebaseUser user = new FirebaseUser(credential.phoneNumber, "stand-in-" + UUID.randomUUID());
        // Issued tokens stay in ISSUED for the life of the process, even after sign-out, so
        // verifyIdToken accepts them with no expiry, unlike Firebase ID tokens, which expire after
        // an hour.
        ISSUED.put(user.token, user.getPhoneNumber());
        setUser(user);
        // The task is already complete on return, where Firebase's finishes after a network round
        // trip.
        return Tasks.forResult(() -> user);
    }

    private void setUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener l : listeners) post(l);
    }

    private void post(AuthStateListener l) { new Handler(Looper.getMainLooper()).post(() -> l.onAuthStateChanged(this)); }
}
