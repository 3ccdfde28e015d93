/*
 * Builds the dialog content shown after sign-in. It asks the user to enable notifications, offers
 * OK and Not now buttons, and carries the three intents passed in as its actions.
 */
package app.login.content

import app.selrovex.android.R
import io.dorvodex.app.ui.auth.login.LoginViewIntent
import io.dorvodex.core.ui.base.model.MultiPurposeContent
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogActions
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogButton
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogText

/** The notification dialog after sign-in: the positive action asks for the permission, the others go on. */
class DefaultLoginContentFactory : LoginContentFactory {
    /**
     * The intents go into DialogActions in the order received: dismiss, then dismisses, then
     * logins.
     */
    override fun create(dismiss: LoginViewIntent.Permissions.Dismiss, dismisses: LoginViewIntent.Start,
                        logins: LoginViewIntent.Start) = MultiPurposeContent(
        title = DialogText(R.string.label_enable_notifications),
        message = DialogText(R.string.login_notifications_dialog_message),
        positive = DialogButton(R.string.btn_OK), negative = DialogButton(R.string.btn_not_now),
        actions = DialogActions(dismiss, dismisses, logins))
}
