// Stand-in for the document-scanner library's error model (com.oblara.documentscanner, not served): called members only.
package com.oblara.documentscanner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentScannerErrorModel(var errorMessage: ErrorMessage? = null, var throwable: Throwable? = null) : Parcelable {
    enum class ErrorMessage {
        TAKE_IMAGE_FROM_GALLERY_ERROR, PHOTO_CAPTURE_FAILED, CAMERA_USE_CASE_BINDING_FAILED, DETECT_LARGEST_QUADRILATERAL_FAILED,
        INVALID_IMAGE, CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN, CAMERA_PERMISSION_REFUSED_GO_TO_SETTINGS,
        STORAGE_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN, STORAGE_PERMISSION_REFUSED_GO_TO_SETTINGS, CROPPING_FAILED
    }
}
