/*
 * Runs once the app identity check finishes, then starts phone number verification. A successful
 * task supplies a token and a secret. A failure with AppIdentityException is handed to
 * FirebaseAuth.h and stops there, while any other failure is logged and verification continues
 * with both values null. The listener then validates the timeout and phone number from the
 * options, builds the request, picks the callbacks and sends the call through the auth api object.
 */
package phoneauth;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.e0_2;
import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class VerificationCompleteListener implements OnCompleteListener {

    public final VerificationOptions options;
    public final String phoneNumber;
    public final FirebaseAuth auth;

    public VerificationCompleteListener(FirebaseAuth auth, VerificationOptions options, String phoneNumber) {
        this.auth = auth;
        this.options = options;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onComplete(final Task task) {
        String token = null;
        String secret = null;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // Only this exception type ends the flow early; the listener's own phoneNumber field
            // is used nowhere else.
            if (exception instanceof AppIdentityException) {
                FirebaseAuth.h((AppIdentityException) exception, options, phoneNumber);
                return;
            }
            Log.e("FirebaseAuth", "Error while validating application identity: ".concat(String.valueOf(task.getException() != null ? task.getException().getMessage() : "")));
            Log.e("FirebaseAuth", "Proceeding without any application identifier.");
        } else {
            token = ((authinternal.AppIdentityResult) task.getResult()).token;
            secret = ((authinternal.AppIdentityResult) task.getResult()).secret;
        }
        long timeoutSeconds = options.timeoutSeconds;
        // Bounds are inclusive: 0 and 120 pass, while 121 or -1 throw, and the exception leaves
        // onComplete after the identity step has already run.
        if ((timeoutSeconds < 0) || (timeoutSeconds > 120)) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        String targetNumber = options.phoneNumber;
        checks.Preconditions.checkNotEmpty(targetNumber);
        // The third argument is true whenever the options hold any resend token, whatever its
        // contents.
        l1_2 request = new l1_2(targetNumber, timeoutSeconds, options.resendToken != null, auth.j, token, secret, auth.g());
        PhoneVerificationCallbacks phoneVerificationCallbacks = options.callbacks;
        boolean noToken = TextUtils.isEmpty(token);
        PhoneVerificationCallbacks callbacks = phoneVerificationCallbacks;
        // Without an app token the callbacks get wrapped unless the options ask to keep them.
        if (noToken) {
            boolean keepCallbacks = options.keepCallbacks;
            callbacks = phoneVerificationCallbacks;
            if (!keepCallbacks) {
                callbacks = new DelegatingVerificationCallbacks(auth, options, phoneVerificationCallbacks);
            }
        }
        e0_2 api = auth.e;
        com.google.android.gms.internal.firebase_auth_api.c0_2 call = new com.google.android.gms.internal.firebase_auth_api.b_2(request);
        call.c(auth.a);
        VerificationOptions options = this.options;
        call.e(options.activity, callbacks, request.a, options.executor);
        // The task returned by api.a is discarded here.
        api.a(call);
    }
}
