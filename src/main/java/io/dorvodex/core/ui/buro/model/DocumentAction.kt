/*
 * Parcelable singletons naming document actions, grouped into sealed families for sharing and
 * signatures so that a when over them can be exhaustive.
 */
package io.dorvodex.core.ui.buro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What can be done with a document: its menu entries and the rights the backend gives it. */
sealed class DocumentAction : Parcelable {
    /** Sharing; plain sharing (INSTANCE) sends the file as it is. */
    sealed class Share : DocumentAction() {
        // AsFile sets the plain-sharing fields itself: when AsFile loads first, Share's companion still reads null.
        @Parcelize object AsFile : Share() { init { INSTANCE = this; instance = this } }
        @Parcelize object AsPdf : Share()
        @Parcelize object AsImage : Share()
        companion object { @JvmField var INSTANCE: Share = AsFile; @JvmField var instance: Share = AsFile }
    }
    /**
     * Rename and Delete, like the Signature objects, expose a static instance field so Java code
     * can reach the singleton by that name.
     */
    @Parcelize object Rename : DocumentAction() { @JvmField val instance = this }
    @Parcelize object Delete : DocumentAction() { @JvmField val instance = this }
    @Parcelize object Manage : DocumentAction()
    @Parcelize object Move : DocumentAction()
    @Parcelize object Print : DocumentAction()
    @Parcelize object Export : DocumentAction()
    @Parcelize object Merge : DocumentAction()
    /** Where the signature to place comes from: a signable document allows all three (the viewer offers insert once a signature is stored). */
    sealed class Signature : DocumentAction() {
        @Parcelize object Scan : Signature() { @JvmField val instance = this }
        @Parcelize object Gallery : Signature() { @JvmField val instance = this }
        @Parcelize object Insert : Signature() { @JvmField val instance = this }
    }
}
