/*
 * Turns a reCAPTCHA token into an email-link call on the FirebaseAuth instance, choosing one of
 * two paths by the reauthenticate flag fixed at construction. The reauthenticate path requires the
 * stored Credential and attaches a UserResultListener; the other path attaches a
 * SignInResultListener. Both paths send the call through the same api object and return its task.
 */
package phoneauth;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.e0_2;
import com.google.android.gms.internal.firebase_auth_api.yi_2;
import com.google.android.gms.internal.firebase_auth_api.zi_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaTokenHandler extends authinternal.TokenTaskProvider {

    public final FirebaseAuth auth;
    public final boolean reauthenticate;
    public final Credential emailCredential;
    public final EmailLinkRequest request;

    public RecaptchaTokenHandler(FirebaseAuth auth, boolean reauthenticate, Credential emailCredential, EmailLinkRequest email) {
        this.auth = auth;
        this.reauthenticate = reauthenticate;
        this.emailCredential = emailCredential;
        this.request = email;
    }

    @Override
    public final Task createTask(String recaptchaToken) {
        // An empty token only changes the log message; the call is still built and sent with it.
        Log.i("FirebaseAuth", TextUtils.isEmpty(recaptchaToken) ? "Email link login/reauth with empty reCAPTCHA token" : "Got reCAPTCHA token for login/reauth with email link");
        FirebaseAuth auth = this.auth;
        if (this.reauthenticate) {
            e0_2 api = auth.e;
            Credential emailCredential = this.emailCredential;
            // This check runs only on this path; the sign-in path never reads emailCredential, so
            // it may be null there.
            checks.Preconditions.checkNotNull(emailCredential);
            UserResultListener listener = new UserResultListener(auth, 0);
            com.google.android.gms.internal.firebase_auth_api.c0_2 call = new zi_2(this.request, recaptchaToken);
            call.c(auth.a);
            call.d(emailCredential);
            // The same listener object is set on both listener fields of the call.
            call.e = listener;
            call.f_3 = listener;
            return api.a(call);
        }
        e0_2 api = auth.e;
        SignInResultListener listener = new SignInResultListener(auth);
        com.google.android.gms.internal.firebase_auth_api.c0_2 call = new yi_2(this.request, recaptchaToken);
        call.c(auth.a);
        call.e = listener;
        return api.a(call);
    }
}
