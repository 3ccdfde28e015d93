/*
 * Extension functions chain LinkifyHelper calls, each returning the same helper.
 */
package app.text.links

import android.text.method.MovementMethod
import android.widget.TextView

// Builder form of LinkifyHelper: textView.linkify(text, action).addLink(…).setMovementMethod(…).apply()

fun TextView.linkify(text: String, action: Function0<*>): LinkifyHelper = LinkifyHelper(this).addLink(text, action)

@Suppress("UNCHECKED_CAST")
fun LinkifyHelper.addLink(text: String, action: Function0<*>): LinkifyHelper = addLink(text, Runnable { action() })

@Suppress("UNCHECKED_CAST")
fun LinkifyHelper.addLink(text: String, action: Runnable): LinkifyHelper = apply { (links as MutableMap<Any, Any>)[text] = action }

fun LinkifyHelper.setMovementMethod(method: MovementMethod): LinkifyHelper = apply { movementMethod = method }

fun LinkifyHelper.apply() = applyLinks()
