/*
 * Declares a single factory method that builds a MultiPurposeContent from one Permissions.Dismiss
 * intent and two Start intents.
 */
package app.login.content;

import io.dorvodex.app.ui.auth.login.LoginViewIntent;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface LoginContentFactory {

    MultiPurposeContent create(LoginViewIntent.Permissions.Dismiss dismiss,
                               LoginViewIntent.Start dismisses,
                               LoginViewIntent.Start logins);
}
