/*
 * Models pieces of UI content (text, image, button and price) as a sealed Parcelable hierarchy so
 * they can be passed through Android Parcels. Each subclass writes its fields in a fixed order in
 * writeToParcel, and its nested Creator reads them back in that same order. Android's Parcel code
 * finds each Creator through a static field named CREATOR, which @JvmField exposes. Price falls
 * back to a default currency held in the outer companion.
 */
package io.dorvodex.core.ui.common

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.dialog.ViewIntent
import java.util.Currency

@Suppress("DEPRECATION", "MagicNumber", "SpellCheckingInspection")
sealed class Content : Parcelable {

    @Keep
    data class Text constructor(
        val resId: Int = 0,
        val text: String? = null
    ) : Content() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Text> = TextCreator()
        }

        class TextCreator : Parcelable.Creator<Text> {
            /**
             * Reads the int and then the string, the same order writeToParcel uses, so changing
             * one side without the other would mix up the fields.
             */
            override fun createFromParcel(parcel: Parcel) = Text(
                parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Text>(size)
        }

        /**
         * Returns 0 because no file descriptors are written; the other subclasses do the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.resId)
            out.writeString(this.text)
        }
    }

    @Keep
    data class Image constructor(
        val resId: Int = 0,
        val uri: Uri? = null,
        val url: String? = null,
        val action: ViewIntent? = null
    ) : Content() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = ImageCreator()
        }

        class ImageCreator : Parcelable.Creator<Image> {
            /**
             * Uri and ViewIntent are read with Image's class loader, and a null written for either
             * field comes back as null.
             */
            override fun createFromParcel(parcel: Parcel) = Image(
                parcel.readInt(),
                parcel.readParcelable(Image::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(Image::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.resId)
            out.writeParcelable(this.uri, flags)
            out.writeString(this.url)
            out.writeParcelable(this.action, flags)
        }
    }

    @Keep
    data class Button constructor(
        val resId: Int = 0,
        val text: String? = null,
        val iconResourceId: Int = 0,
        val action: ViewIntent
    ) : Content() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = ButtonCreator()
        }

        class ButtonCreator : Parcelable.Creator<Button> {
            /**
             * The action field cannot be null, so the read value is force-unwrapped, and a parcel
             * with a null action slot throws NullPointerException here.
             */
            override fun createFromParcel(parcel: Parcel) = Button(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readParcelable(Button::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Button>(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.resId)
            out.writeString(this.text)
            out.writeInt(this.iconResourceId)
            out.writeParcelable(this.action, flags)
        }
    }

    @Keep
    data class Price constructor(
        val amount: Long,
        val currency: Currency = DEFAULT_CURRENCY
    ) : Content() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Price> = PriceCreator()

            /**
             * CUSTOM is Price(0) in the default currency, and because Price is a data class, any
             * Price(0, EUR) compares equal to it.
             */
            @JvmField
            val CUSTOM = Price(INVALID_PAYABLE_AMOUNT)
        }

        class PriceCreator : Parcelable.Creator<Price> {
            /**
             * The currency is restored by Java serialization and cast back to Currency, which
             * pairs with writeSerializable in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Price? {
                return Price(
                    parcel.readLong(),
                    parcel.readSerializable() as Currency
                )
            }

            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(this.amount)
            out.writeSerializable(this.currency)
        }
    }

    companion object {
        /**
         * An amount of 0 marks a price that cannot be paid, and CUSTOM is built from it.
         */
        const val INVALID_PAYABLE_AMOUNT = 0L
        private const val DEFAULT_CURRENCY_CODE = "EUR"
        /**
         * Resolved once when the companion is initialized; Currency.getInstance throws
         * IllegalArgumentException for an unknown code.
         */
        private val DEFAULT_CURRENCY: Currency = Currency.getInstance(DEFAULT_CURRENCY_CODE)
    }
}
