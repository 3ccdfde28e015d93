/*
 * Relays phone-verification callbacks to the login fragment: each outcome becomes a SignIn message
 * sent to the fragment's view model, and completion and failure also trigger a follow-up call on
 * the fragment itself.
 */
package io.dorvodex.app.ui.auth.login;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import pk.FragmentUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final LoginFragment fragment;

    public PhoneAuthCallbacks(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        // The PhoneCodeSent constructor throws on a null token, so this needs the provider to
        // supply one.
        this.fragment.getViewModel().handleIntent(new LoginViewIntent.SignIn.PhoneCodeSent(verificationId, token));
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential credential) {
        Intrinsics.checkNotNullParameter(credential, "credential");
        // The view model gets Complete before the fragment acts on the credential.
        this.fragment.getViewModel().handleIntent(LoginViewIntent.SignIn.Complete.instance);
        this.fragment.handleSignInResult(credential);
    }

    @Override
    public final void onVerificationFailed(FirebaseException firebaseException) {
        Intrinsics.checkNotNullParameter(firebaseException, "firebaseException");
        // The error is recorded in the view model first, then a generic error is shown.
        this.fragment.getViewModel().handleIntent(new LoginViewIntent.SignIn.VerificationError(firebaseException));
        FragmentUtilsKt.showGenericError(this.fragment);
    }
}
