package io.dorvodex.core.ui.base.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewIntent
import java.io.Serializable

/**
 * Configuration for a multi-purpose dialog.
 *
 * @property requestKey The request key identifying the dialog.
 * @property resultKey The result key identifying the dialog result.
 * @property title The title configuration for the dialog.
 * @property message The message configuration for the dialog, which can be a resource ID or a string.
 * @property positive The configuration for the positive button, including text resource and text.
 * @property negative The configuration for the negative button, including text resource and text.
 * @property actions The configuration for the actions the buttons can trigger, represented by a DialogActions object.
 * @property image The image configuration for the dialog, including resource ID, Uri, and URL.
 * @property level The level of the dialog, indicating its importance or behavior.
 * @property checkbox Optional checkbox to be displayed on the dialog.
 * @property useSupportFragmentManager is a flag indicating whether to use the support fragment manager
 * for displaying the dialog.
 */
@Keep
data class MultiPurposeContent(
    val requestKey: String = "",
    val resultKey: String = "",
    val title: DialogText? = null,
    val message: DialogText? = null,
    val positive: DialogButton? = null,
    val negative: DialogButton? = null,
    val actions: DialogActions? = null,
    val image: DialogImage? = null,
    val level: DialogLevel = DialogLevel.SAFE,
    val useSupportFragmentManager: Boolean = false,
    val checkbox: DialogCheckbox? = null
) : Parcelable {
    /** Decompiled Java callers' form: nulls stand at the defaulted places, then the defaults mask and marker. */
    constructor(requestKey: String?, resultKey: String?, title: DialogText?, message: DialogText?, positive: DialogButton?, negative: DialogButton?,
        actions: DialogActions?, image: DialogImage?, level: DialogLevel?, useSupportFragmentManager: Boolean, checkbox: DialogCheckbox?, mask: Int, marker: Any?) :
        this(requestKey ?: "", resultKey ?: "", title, message, positive, negative, actions, image, level ?: DialogLevel.SAFE, useSupportFragmentManager, checkbox)


    /**
     * Field order here is the wire format. createFromParcel reads the same sequence, so adding,
     * removing or reordering a write without matching the read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestKey)
        parcel.writeString(resultKey)
        // Each optional part is preceded by a presence flag (0 = absent, 1 = present)
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        if (positive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            positive.writeToParcel(parcel, flags)
        }
        if (negative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            negative.writeToParcel(parcel, flags)
        }
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actions.writeToParcel(parcel, flags)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        // Written by constant name, not ordinal. Reading uses DialogLevel.valueOf, which throws
        // IllegalArgumentException if a constant is renamed or removed while parcels written with
        // the old name are still being read.
        parcel.writeString(level.name)
        parcel.writeInt(if (useSupportFragmentManager) 1 else 0)
        if (checkbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkbox.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiPurposeContent> {
        /**
         * Exposed as a static field for Java callers. Holds only defaults: empty keys, SAFE level
         * and no optional parts.
         */
        @JvmField
        val EMPTY = MultiPurposeContent()

        override fun createFromParcel(parcel: Parcel): MultiPurposeContent {
            // Arguments are evaluated in source order, so each read consumes bytes in the order
            // writeToParcel produced them. For example, with no title and a message, the stream
            // holds 0, then 1, then the message's int resId and string text.
            return MultiPurposeContent(
                requestKey = parcel.readString()!!,
                resultKey = parcel.readString()!!,
                title = if (parcel.readInt() == 0) {
                    null
                } else {
                    // No extra header is read. The nested creator consumes exactly the fields the
                    // nested writeToParcel wrote, right after the presence flag.
                    DialogText.CREATOR.createFromParcel(parcel)
                },
                message = if (parcel.readInt() == 0) {
                    null
                } else {
                    DialogText.CREATOR.createFromParcel(parcel)
                },
                positive = if (parcel.readInt() == 0) {
                    null
                } else {
                    DialogButton.CREATOR.createFromParcel(parcel)
                },
                negative = if (parcel.readInt() == 0) {
                    null
                } else {
                    DialogButton.CREATOR.createFromParcel(parcel)
                },
                actions = if (parcel.readInt() == 0) {
                    null
                } else {
                    DialogActions.CREATOR.createFromParcel(parcel)
                },
                image = if (parcel.readInt() == 0) {
                    null
                } else {
                    DialogImage.CREATOR.createFromParcel(parcel)
                },
                level = DialogLevel.valueOf(parcel.readString()!!),
                useSupportFragmentManager = parcel.readInt() != 0,
                checkbox = if (parcel.readInt() != 0) {
                    DialogCheckbox.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<MultiPurposeContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only MANDATORY_USER_CONFIRMATION_REQUIRED makes the dialog non-cancelable. Every other
     * level, including INCREASED_ATTENTION_REQUIRED, allows cancel.
     */
    val isCancelable: Boolean
        get() = level != DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED

    /**
     * Represents the text configuration for a dialog.
     *
     * @property resId The resource ID for the text.
     * @property text The text content.
     */
    @Keep
    data class DialogText(
        val resId: Int = 0,
        val text: String? = null
    ) : Parcelable {
        constructor(resId: Int, text: String?, mask: Int, marker: Any?) : this(resId, text) // Java callers' defaults form
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Both fields are always written, even when only one is set. A resId of 0 is the
            // default for no resource.
            parcel.writeInt(resId)
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogText> {
            override fun createFromParcel(parcel: Parcel): DialogText {
                return DialogText(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<DialogText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A checkbox for a dialog. action maps the checked state to the ViewIntent to dispatch. It has
     * no default, so a checkbox must always be given one.
     */
    @Keep
    data class DialogCheckbox(
        val resId: Int = 0,
        val text: String? = null,
        val isChecked: Boolean = false,
        val action: (isChecked: Boolean) -> ViewIntent
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeString(text)
            // Stored as an int (1 or 0) and read back as true for any non-zero value.
            parcel.writeInt(if (this.isChecked) 1 else 0)
            // The action lambda must implement Serializable at runtime, or this cast throws
            // ClassCastException. Everything it captures is serialized with it.
            parcel.writeSerializable(action as Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogCheckbox> {
            override fun createFromParcel(parcel: Parcel): DialogCheckbox {
                return DialogCheckbox(
                    resId = parcel.readInt(),
                    text = parcel.readString(),
                    isChecked = parcel.readInt() != 0,
                    action = parcel.readSerializable() as ((isChecked: Boolean) -> ViewIntent)
                )
            }

            override fun newArray(size: Int): Array<DialogCheckbox?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Represents the button configuration for a dialog.
     *
     * @property resId The resource ID for the button text.
     * @property text The button text.
     */
    @Keep
    data class DialogButton(
        val resId: Int = 0,
        val text: String? = null,
    ) : Parcelable {
        constructor(resId: Int, text: String?, mask: Int, marker: Any?) : this(resId, text) // Java callers' defaults form
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogButton> {
            override fun createFromParcel(parcel: Parcel): DialogButton {
                return DialogButton(
                    resId = parcel.readInt(),
                    text = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DialogButton?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Represents the actions for a dialog's buttons.
     *
     * @property positiveAction The custom data for the positive button action.
     * @property negativeAction The custom data for the negative button action.
     * @property defaultAction The custom data for the default action.
     */
    @Keep
    data class DialogActions(
        val positiveAction: Parcelable? = null,
        val negativeAction: Parcelable? = null,
        val defaultAction: Parcelable? = null
    ) : Parcelable {
        constructor(positiveAction: Parcelable?, negativeAction: Parcelable?, defaultAction: Parcelable?, mask: Int, marker: Any?) :
            this(positiveAction, negativeAction, defaultAction) // Java callers' defaults form

        /**
         * writeParcelable records each value's class name before its content and accepts null. The
         * three actions are therefore independent, and any of them may be absent.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(positiveAction, flags)
            parcel.writeParcelable(negativeAction, flags)
            parcel.writeParcelable(defaultAction, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogActions> {
            override fun createFromParcel(parcel: Parcel): DialogActions {
                return DialogActions(
                    positiveAction = parcel.readParcelable(DialogActions::class.java.classLoader),
                    negativeAction = parcel.readParcelable(DialogActions::class.java.classLoader),
                    defaultAction = parcel.readParcelable(DialogActions::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DialogActions?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Represents the image configuration for a dialog.
     *
     * @property resId The resource ID for the image.
     * @property uri The Uri for the image.
     * @property url The URL for the image.
     */
    @Keep
    data class DialogImage(
        val resId: Int = 0,
        val uri: Uri? = null,
        val url: String? = null
    ) : Parcelable {
        constructor(resId: Int, uri: Uri?, url: String?, mask: Int, marker: Any?) : this(resId, uri, url) // Java callers' defaults form
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            // A null uri is written as a null marker and comes back as null.
            parcel.writeParcelable(uri, flags)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DialogImage> {
            override fun createFromParcel(parcel: Parcel): DialogImage {
                return DialogImage(
                    resId = parcel.readInt(),
                    uri = parcel.readParcelable(DialogImage::class.java.classLoader),
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DialogImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents the level of a dialog, indicating its importance or behavior.
     */
    @Keep
    enum class DialogLevel {
        /** Indicates a safe level dialog. */
        SAFE,
        /** Indicates a dialog requiring increased attention. */
        INCREASED_ATTENTION_REQUIRED,
        /** Indicates a dialog that cannot be cancelled. */
        MANDATORY_USER_CONFIRMATION_REQUIRED
    }
}
