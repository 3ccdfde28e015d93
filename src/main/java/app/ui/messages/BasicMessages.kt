@file:JvmName("BasicMessagesKt")

package app.ui.messages

import dialogcontent.TitleHolder
import io.dorvodex.core.ui.common.SnackbarMessage

/** The `basic { title = … }` message: the block fills a TitleHolder, whose title is the text shown. */
fun basicMessage(block: TitleHolder.() -> Any?): SnackbarMessage =
    SnackbarMessage.BasicMessage(TitleHolder().apply { block() }.title)
