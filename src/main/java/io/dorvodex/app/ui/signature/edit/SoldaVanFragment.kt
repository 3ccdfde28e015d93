/*
 * Shows the source image from the nav arguments in a CropImageView. Toolbar, info and header
 * clicks go to CropClickListener and EditClickListener; rotation is handled inline. A successful
 * crop is written to a cache PNG and sent to the view model as Save. When the state becomes
 * Result, the fragment posts the result bundle and pops back.
 */
package io.dorvodex.app.ui.signature.edit

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.binding.SoldaVanBindingBase
import app.binding.SoldaVanFragmentBindingImpl
import app.selrovex.android.R
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import soldavan.CropClickListener
import soldavan.EditClickListener
import soldavan.HiltBaseFragment
import soldavan.SoldaVanFragmentArgs
import java.io.File

/**
 * Crop and rotate the signature (`fragment_signature_edit`); the cropped picture goes to SoldaVanViewModel, which
 * stores it, and its Result state is handed back under the content's request key before the screen goes back to the viewer.
 */
class SoldaVanFragment : HiltBaseFragment<SoldaVanState, SoldaVanViewIntent, SoldaVanViewModel, SoldaVanBindingBase>() {
    /**
     * Lazy, so the arguments are read on first use in onViewCreated, after they are attached.
     */
    @JvmField val navArgs: Lazy<SoldaVanFragmentArgs> = lazy { SoldaVanFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel by viewModels<SoldaVanViewModel>()
    override fun viewModel() = viewModel

    /** Writes the cropped picture to cache/signature_tmp and asks the view model to store it. */
    @JvmField val cropCallback = object : CropCallback {
        override fun onSuccess(cropped: Bitmap) {
            // Any exception while creating the directory or writing the file goes to onError and
            // becomes a CropFailed intent.
            runCatching {
                // The same file name is reused, so each crop overwrites the previous temporary
                // picture.
                File(File(requireContext().cacheDir, "signature_tmp").apply { mkdirs() }, "cropped_signature.png")
                    .also { f -> f.outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            }.onSuccess { viewModel.dispatchIntent(SoldaVanViewIntent.Save(Uri.fromFile(it))) }.onFailure(::onError)
        }

        override fun onError(e: Throwable) = viewModel.dispatchIntent(SoldaVanViewIntent.CropFailed(e))
    }

    /** Done: crop the picture as it stands now. */
    fun confirm() = CropClickListener(this, 1).onClick(binding?.root)

    /**
     * DataBindingUtil.inflate is tried first; if it returns null, the binding is built directly
     * from a freshly inflated layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): SoldaVanBindingBase =
        DataBindingUtil.inflate(inflater, R.layout.fragment_signature_edit, container, false)
            ?: SoldaVanFragmentBindingImpl(null, inflater.inflate(R.layout.fragment_signature_edit, container, false))

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val b = binding!!
        b.setViewModel(viewModel)
        b.lifecycleOwner = viewLifecycleOwner
        // The source uri is read from the nav arguments on every view creation.
        b.cropView.setImageURI(navArgs.value.content.sourceUri)
        b.toolbar.setNavigationOnClickListener(CropClickListener(this, 0))
        b.infoText.setOnClickListener(EditClickListener(this, 0))
        // Each tap rotates the image 90 degrees counter-clockwise.
        b.actionText.setOnClickListener { b.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D) }
        b.headerText.setOnClickListener(EditClickListener(this, 1))
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is SoldaVanState.Result) {
                // Which fragment manager gets the result follows the content's flag, as in the
                // menu sheet.
                if (state.content.useSupportFragmentManager) requireActivity().supportFragmentManager.setFragmentResult(state.content.requestKey, state.buildResultBundle())
                else setFragmentResult(state.content.requestKey, state.buildResultBundle())
                // Pops back to screen_document_viewer and keeps it; if it isn't on the back stack,
                // navigateUp goes back one step instead.
                NavHostFragment.findNavController(this).let { if (!it.popBackStack(R.id.screen_document_viewer, false)) it.navigateUp() }
            }
        }
    }
}
