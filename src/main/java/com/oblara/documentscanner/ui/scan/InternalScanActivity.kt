/*
 * Holds the state that scan screens share through ScanView: the cropped and transformed bitmaps
 * and the original image file. It also moves the nav host between the processing and crop
 * destinations. onCreate must read the global configuration before setupOutputFile, because the
 * file name takes its extension from the configured image type.
 */
package com.oblara.documentscanner.ui.scan

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.selrovex.android.R
import scan.ScanView
import com.oblara.documentscanner.ui.DocumentScanner
import app.image.extension
import logging.AppLog
import java.io.File

internal abstract class InternalScanActivity : FragmentActivity(), ScanView {
    override fun isEnabled(): Boolean = true

    /**
     * Set in onCreate through setupOutputFile; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var originalImageFile: File
    private lateinit var configuration: DocumentScanner.Configuration
    /**
     * Both bitmaps stay null until a screen stores one, so their getters may return null.
     */
    private var imageBitmap: Bitmap? = null
    private var processedBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configuration = DocumentScanner.configuration

        setupOutputFile()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun openProcess() {
        (supportFragmentManager.findFragmentById(R.id.zdcContent) as NavHostFragment)
            .navController
            .navigate(R.id.imageProcessingFragment)
    }

    override fun popBackStack() {
        // Pops the activity's fragment manager stack, not the nav controller's.
        supportFragmentManager.popBackStack()
    }

    override fun openCrop() {
        (supportFragmentManager.findFragmentById(R.id.zdcContent) as NavHostFragment)
            .navController
            .navigate(R.id.imageCropFragment)
    }

    override fun setCroppedBitmap(bitmap: Bitmap?) {
        imageBitmap = bitmap
    }

    override fun getCroppedBitmap(): Bitmap? {
        return imageBitmap
    }

    override fun setTransformedBitmap(bitmap: Bitmap?) {
        processedBitmap = bitmap
    }

    override fun getTransformedBitmap(): Bitmap? {
        return processedBitmap
    }

    override fun setOriginalImageFile(file: File) {
        originalImageFile = file
    }

    override fun getOriginalImageFile(): File {
        return originalImageFile
    }

    override fun setupOutputFile() {
        val fileExtension = configuration.imageType.extension()
        // The name is fixed apart from the extension, so every launch reuses one path. Deleting
        // the file means a stale image from an earlier run cannot be read back.
        originalImageFile = File(filesDir, "original.$fileExtension")

        // Delete the file in case it already exists
        originalImageFile.delete()
    }

    override fun processScannedImage() {
        AppLog.tree.d("ZDCcompress starts ${System.currentTimeMillis()}")
        // Always fails with a NullPointerException
        null!!
    }
}
