/*
 * Exposes two message texts. Both are getters, so each read creates a new TitleHolder, lets the
 * message object fill it, and returns its title.
 */
package app.navigation

import app.ui.messages.UnableToCompleteBasic
import app.ui.messages.UnableToCompleteBasicAlt
import dialogcontent.TitleHolder

/** The texts shown when no mail app takes the support mail, or the one chosen fails to open (as BaseDialogFragment shows them). */
val NoMailAppsMessage get() = TitleHolder().also { UnableToCompleteBasic.INSTANCE.invoke(it) }.title

val MailAppNotFoundMessage get() = TitleHolder().also { UnableToCompleteBasicAlt.INSTANCE.invoke(it) }.title
