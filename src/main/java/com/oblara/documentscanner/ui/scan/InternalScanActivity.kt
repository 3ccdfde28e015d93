package com.oblara.documentscanner.ui.scan

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.selrovex.android.R
import camerascreen.ScanView
import com.oblara.documentscanner.ui.DocumentScanner
import config.ConfigurationBuilder
import extensions.fileExtension
import logging.AppLog
import java.io.File

/**
 * Holds the scan session state its fragments share: the captured bitmap, the processed bitmap and
 * the original image file.
 */
internal abstract class InternalScanActivity : FragmentActivity(), ScanView {
    override var enabled: Boolean = true

    private lateinit var originalImageFile: File
    private lateinit var configuration: DocumentScanner.Configuration
    private var imageBitmap: Bitmap? = null
    private var processedBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be built before setOriginalImageFile, which reads its image type to pick the file
        // extension.
        configuration = ConfigurationBuilder(this).build()

        setOriginalImageFile()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Assumes the zdcContent container holds a NavHostFragment, or the cast throws.
     */
    override fun showImageProcessingFragment() {
        (supportFragmentManager.findFragmentById(R.id.zdcContent) as NavHostFragment)
            .navController
            .navigate(R.id.imageProcessingFragment)
    }

    /**
     * Pops this activity's fragment manager back stack, not the NavController's.
     */
    override fun navigateBack() {
        supportFragmentManager.popBackStack()
    }

    override fun showImageCropFragment() {
        (supportFragmentManager.findFragmentById(R.id.zdcContent) as NavHostFragment)
            .navController
            .navigate(R.id.imageCropFragment)
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        imageBitmap = bitmap
    }

    override fun getImageBitmap(): Bitmap? {
        return imageBitmap
    }

    override fun setProcessedBitmap(bitmap: Bitmap?) {
        processedBitmap = bitmap
    }

    override fun getProcessedBitmap(): Bitmap? {
        return processedBitmap
    }

    override fun updateOriginalImageFile(file: File) {
        originalImageFile = file
    }

    /**
     * Reading this before onCreate has run throws, because the property is lateinit.
     */
    override fun getOriginalImageFile(): File {
        return originalImageFile
    }

    /**
     * Every scan reuses the same path in filesDir, named original plus the configured extension.
     * Deleting it keeps an earlier session's image from being read as this one's.
     */
    override fun setOriginalImageFile() {
        val fileExtension = configuration.imageType.fileExtension()
        originalImageFile = File(filesDir, "original.$fileExtension")

        // Delete the file in case it already exists
        originalImageFile.delete()
    }

    override fun startCompression() {
        AppLog.tree.d("ZDCcompress starts ${System.currentTimeMillis()}")
        // Always fails with a NullPointerException
        null!!
    }
}
