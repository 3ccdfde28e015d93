/*
 * Declares an asynchronous sign-in that turns an intent into a task producing a SessionStarter.
 */
package app.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public abstract class SignInClient {

    public abstract Task<SessionStarter> startSignIn(Intent intent);

}
