/*
 * Reports whether a signed-in, non-anonymous Firebase user exists, and signs the current user out
 * on activate. Failures in either method are logged under one tag instead of thrown, and isActive
 * then returns false.
 */
package app.sources;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.auth.FirebaseAuth;

import buro.document.Checkable;

import logging.AppLog;

import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthDataSource implements Checkable {

    @Override
    public final boolean isActive() {
        boolean authenticated = true;
        try {
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // An anonymous user counts as not authenticated.
            if (currentUser == null || currentUser.isAnonymous()) {
                authenticated = false;
            }
            return authenticated;
        } catch (Exception e) {
            AppLog.AppLogTree tree = AppLog.tree;
            tree.tag("FirebaseAuthorizationDataSource");
            tree.error("Failed to check if user is authenticated", e);
            return false;
        }
    }

    @Override
    public final void activate() {
        try {
            // Sign-out happens only when a user is signed in, but the finally block runs on every
            // call, even after a failure.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseAuth.getInstance().signOut();
            }
        } catch (Exception e) {
            AppLog.AppLogTree tree = AppLog.tree;
            tree.tag("FirebaseAuthorizationDataSource");
            tree.error("Failed to logout user", e);
        } finally {
            // Crashlytics drops the signed-out user's id; where it is not set up (app.logging.CrashlyticsTree) there is none to drop.
            if (app.logging.CrashlyticsTree.hasCrashlytics()) FirebaseCrashlytics.getInstance().setUserId("");
        }
    }

}
