package phoneauth;

import android.util.Log;

/**
 * Phone Auth Verification callbacks.
 */
public abstract class PhoneVerificationCallbacks {
    /**
     * Shared logger used by the default timeout handler.
     */
    public static final logging.TaggedLogger logger = new logging.TaggedLogger("PhoneAuthProvider", new String[0]);

    /**
     * Override this method to handle giving up waiting for automatic SMS retrieval.
     */
    public void onCodeAutoRetrievalTimeOut(String id) {
        // Default only logs; subclasses override to react to the timeout.
        Object[] args = new Object[0];
        logging.TaggedLogger log = logger;
        Log.i(log.tag, log.format("Sms auto retrieval timed-out.", args));
    }

    /**
     * Override this method to handle sending or resending the {@code SMS} message.
     */
    public void onCodeSent(String id, EmptyParcelable token) {
    }

    /**
     * Override this method to handle successful verification.
     */
    public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

    /**
     * Override this method to handle errors during verification.
     */
    public abstract void onVerificationFailed(core.PlatformException exception);
}
