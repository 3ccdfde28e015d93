// Stand-in for the document-scanner library's entry point (com.oblara.documentscanner, not served): called members only.
package com.oblara.documentscanner.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object DocumentScanner {
    /** The configuration the scan screens read; set by init. */
    @JvmStatic var configuration = Configuration()
        private set

    @JvmStatic @JvmOverloads
    fun init(context: Context, configuration: Configuration = Configuration()) {
        this.configuration = configuration
    }

    @Parcelize
    data class Configuration(
        var imageQuality: Int = 100,
        var imageSize: Long = -1,
        var imageType: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ) : Parcelable
}
