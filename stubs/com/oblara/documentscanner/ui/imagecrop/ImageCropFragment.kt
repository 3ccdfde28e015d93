// Stand-in for the document-scanner library's crop screen (com.oblara.documentscanner, not served; the scanner graph's imageCropFragment).
// The library lets the user drag a polygon over the page; the stand-in shows the picture and keeps it whole.
package com.oblara.documentscanner.ui.imagecrop

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.oblara.documentscanner.model.DocumentScannerErrorModel
import scan.ScanView

class ImageCropFragment : Fragment() {
    private val host get() = requireActivity() as ScanView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val picture = BitmapFactory.decodeFile(host.originalImageFile.path)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { id = app.selrovex.android.R.id.cropImageView; setImageBitmap(picture) }, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(Button(context).apply {
                id = app.selrovex.android.R.id.done; setText(app.selrovex.android.R.string.btn_OK)
                setOnClickListener {
                    if (picture == null) host.onError(DocumentScannerErrorModel(DocumentScannerErrorModel.ErrorMessage.CROPPING_FAILED, IllegalStateException("no picture")))
                    else { host.croppedBitmap = picture; host.openProcess() }
                }
            }, LinearLayout.LayoutParams(-1, -2))
        }
    }
}
