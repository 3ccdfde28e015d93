package app.mail

import email.EmailIntents
import email.content.EmailContent

/** The mail intent of [EmailIntents.createIntent], as an extension of the content. */
fun EmailContent.createIntent(onlyMailApps: Boolean) = EmailIntents.createIntent(this, onlyMailApps)
