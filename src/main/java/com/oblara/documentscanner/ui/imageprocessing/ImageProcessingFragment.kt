/*
 * Shows the host activity's cropped bitmap and wires four icons to click listeners, each built
 * from this fragment and an integer code. The host is reached through scanView, which casts the
 * activity to ScanView, so the fragment throws if it is hosted by any other activity.
 */
package com.oblara.documentscanner.ui.imageprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding2.RelativeImageBinding
import scan.ScanView
import footer.FooterBinding
import listeners.ConfirmClickListener
import scan.imageprocessing.ProcessingClickListener
import app.progress.ProgressFragment

internal class ImageProcessingFragment : ProgressFragment() {

    lateinit var binding: RelativeImageBinding
    @JvmField var imageReady = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Binding is inflated here and read in onViewCreated, which runs afterwards, so it is set
        // before any view is touched.
        binding = RelativeImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contrastIcon.setImageBitmap(scanView.croppedBitmap)

        binding.thumbnail.setOnClickListener(ProcessingClickListener(this, 0))
        binding.backIcon.setOnClickListener(ConfirmClickListener(this, 2))
        binding.cropIcon.setOnClickListener(FooterBinding(this, 7))
        binding.privateIcon.setOnClickListener(ProcessingClickListener(this, 1))
    }

    val scanView: ScanView
        get() = requireActivity() as ScanView

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
