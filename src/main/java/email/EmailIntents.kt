/*
 * Builds a mail intent for a single recipient; the subject and body extras are added only when
 * they are non-null.
 */
package email

import android.content.Intent
import android.net.Uri
import email.content.EmailContent

/**
 * The intent that opens a mail to [EmailContent.email]. With onlyMailApps a mailto: SENDTO, which
 * only mail apps answer; otherwise a SEND of an RFC 822 message, which any sharing app may take.
 */
object EmailIntents {
    /**
     * JvmStatic lets Java call EmailIntents.createIntent without going through INSTANCE.
     */
    @JvmStatic
    fun createIntent(content: EmailContent, onlyMailApps: Boolean): Intent =
        (if (onlyMailApps) Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")) else Intent(Intent.ACTION_SEND).setType("message/rfc822"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(content.email))
            .apply { content.subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }; content.body?.let { putExtra(Intent.EXTRA_TEXT, it) } }

    /**
     * Delegates to createIntent, so it gives the same intent.
     */
    fun create(content: EmailContent, onlyMailApps: Boolean): Intent = createIntent(content, onlyMailApps)
}
