/*
 * Models the rows of a bundle detail list as a sealed, parcelable family: a header and a footer
 * that each carry a slug and a whole bundle, and a service entry made of four strings. Each
 * variant writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order, so the two sides must change together.
 */
package io.dorvodex.dossier.ui.bundle.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class BundleDetailModel(open val slug: String) : Parcelable {

    @Keep
    data class Header(
        override val slug: String,
        val bundle: BundleModel
    ) : BundleDetailModel(slug) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The slug goes first and the bundle then appends its own fields; createFromParcel reads
         * in exactly this order, so reordering either side would misalign every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(slug)
            bundle.writeToParcel(out, flags)
        }

        @Suppress("UNUSED")
        companion object {
            private const val HEADER_SLUG_FORMAT = "header-%s"

            /**
             * JvmField exposes CREATOR as a static field, which is where the Android framework
             * looks for it when unparceling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel): Header {
                    // The !! relies on writeToParcel always writing a non-null slug, which holds
                    // because slug is a non-null String.
                    return Header(parcel.readString()!!, BundleModel.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Header?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class Footer(
        override val slug: String = "",
        val bundle: BundleModel
    ) : BundleDetailModel(slug) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(slug)
            bundle.writeToParcel(out, flags)
        }

        @Suppress("UNUSED")
        companion object {
            private const val FOOTER_SLUG_FORMAT = "footer-%s"

            @JvmField
            val CREATOR: Parcelable.Creator<Footer> = object : Parcelable.Creator<Footer> {
                override fun createFromParcel(parcel: Parcel): Footer {
                    return Footer(parcel.readString()!!, BundleModel.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Footer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class Service(
        val name: String = "",
        override val slug: String = "",
        val description: String = "",
        val summary: String = ""
    ) : BundleDetailModel(slug) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The strings are written in the order name, slug, description, summary, and
         * createFromParcel passes its reads to the constructor by position in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(slug)
            out.writeString(description)
            out.writeString(summary)
        }

        @Suppress("UNUSED")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
                override fun createFromParcel(parcel: Parcel): Service {
                    return Service(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Service?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A shared Service built from the constructor defaults, so all four of its fields are
             * empty strings.
             */
            @JvmField
            val Unknown = Service()
        }
    }
}
