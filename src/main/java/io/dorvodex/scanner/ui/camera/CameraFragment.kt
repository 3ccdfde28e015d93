/*
 * Runs the scanner's camera screen: it connects the binding's scan surface to a fragment-scoped
 * view-model, turns scan-surface callbacks into intents and acts on the states that come back.
 * Each camera view state is sent to the activity-scoped ScannerViewModel as UpdateScannerResult.
 * Scanner content comes back as ResultIntent.Content once the camera state has left Initial. The
 * camera permission is requested on every view creation and checked again on resume while the
 * state is AppSettings. scannerViewBinder and presenter exist only between onCreateView and
 * onDestroyView, and the host activity must implement ScanView.
 */
package io.dorvodex.scanner.ui.camera

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.selrovex.android.R
import com.oblara.documentscanner.model.DocumentScannerErrorModel
import scan.ScanView
import coroutine.launchCoroutineWhenStarted
import pr.CameraBinding as FragmentCameraBinding
import fragment.BaseFragment
import helper.CameraLifecycleHelper
import io.dorvodex.core.ui.buro.document.name.edit.model.EditNameViewEffect
import io.dorvodex.core.ui.buro.document.saved.model.SavedEffect
import io.dorvodex.scanner.ui.ScannerViewIntent
import io.dorvodex.scanner.ui.ScannerViewModel
import io.dorvodex.scanner.ui.ScannerViewState
import io.dorvodex.scanner.ui.camera.model.CameraError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.dialog.ViewEffect
import app.scanview.ScanView as ScanListener
import scanner.ui.ScannerPresenter
import scanner.ui.ScannerViewBinder
import timber.log.Timber
import pk.hasPermission
import pk.showGenericError

/**
 * The class acts as the scan surface's listener and gives BaseFragment the same request and result
 * keys that handleEffect later puts on dialog content.
 */
@Suppress("InlinedApi")
class CameraFragment : BaseFragment<CameraViewState, CameraViewIntent, FragmentCameraBinding>(
        requestKey = REQUEST_KEY,
        resultKey = RESULT_KEY,
        intentClass = CameraViewIntent::class
), ScanListener {

    companion object {
        /**
         * These fixed keys are shared by the fragment-result listener and the content sent to the
         * edit-name and saved dialogs, so a dialog's reply comes back to this fragment.
         */
        private const val REQUEST_KEY = "io.dorvodex.scanner.ui.camera.REQUEST_KEY"
        private const val RESULT_KEY = "io.dorvodex.scanner.ui.camera.RESULT_KEY"
    }

    /**
     * Both are created in onCreateView from the binding and cleared in onDestroyView, so the
     * non-null assertions on them hold only while a view exists.
     */
    private var scannerViewBinder: ScannerViewBinder? = null
    private var presenter: ScannerPresenter? = null

    /**
     * Intercepts the back button while this view is active
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction and registered against viewLifecycleOwner, so
        // it goes away with the view; while active it takes the back press and sends
        // ErrorIntent.Retry.
        override fun handleOnBackPressed() {
            viewModel.handleIntent(CameraViewIntent.ErrorIntent.Retry.instance)
        }
    }

    /**
     * The camera view-model belongs to this fragment, while ScannerViewModel is scoped to the host
     * activity.
     */
    override val viewModel by viewModels<CameraViewModel>()
    internal val scannerViewModel by activityViewModels<ScannerViewModel>()
    /**
     * The launcher is registered as the fragment is constructed, because the Activity Result API
     * needs registration before the fragment is created; it is launched in onViewCreated.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            presenter!!.refreshSurface()
        } else {
            viewModel.handleIntent(CameraViewIntent.StateIntent.Idle.instance)  // the camera dialog: the app settings, or leave
        }
    }

    internal val scannerLifecycleHelper = CameraLifecycleHelper(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates and sets binding first, then the binder and presenter are built
        // on that binding; the base's View is returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            scannerViewBinder = ScannerViewBinder(this@CameraFragment, binding)
            presenter = ScannerPresenter(binding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.apply {
            setViewModel(this@CameraFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // The surface gets the view's lifecycle owner rather than the fragment's, so it
            // follows view recreation.
            scanSurfaceView.lifecycleOwner = viewLifecycleOwner
            // Hand the binder and the original image location to the scan surface
            scanSurfaceView.setListener(scannerViewBinder!!)
            scanSurfaceView.setOriginalImageFile(scanView().originalImageFile)
        }

        // Only Exit and Error lead to actions here; every other state needs no handling in this
        // observer.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CameraViewState.Initial,
                is CameraViewState.AppSettings,
                is CameraViewState.Idle,
                is CameraViewState.Editing,
                is CameraViewState.Running -> Unit
                is CameraViewState.Exit -> {
                    // Exit ends the activity with its result; onDestroy makes the same check when
                    // the fragment is destroyed.
                    scanView().finishWithResult()
                }
                is CameraViewState.Error -> {
                    Timber.d(state.error.throwable)
                    // Generic, upload and save failures show a generic error; a capture failure
                    // returns to Ready; init, gallery and folder failures go to Idle; Debug logs
                    // the throwable a second time. Every branch then falls through to Close.
                    when (state.error) {
                        is CameraError.Generic,
                        is CameraError.UploadDocument,
                        is CameraError.SaveDocument -> showGenericError()
                        is CameraError.PictureCapture -> viewModel.handleIntent(CameraViewIntent.StateIntent.Ready.instance)
                        is CameraError.CameraInit,
                        is CameraError.UpdateGallery,
                        is CameraError.CreateFolder -> {
                            viewModel.handleIntent(CameraViewIntent.StateIntent.Idle.instance)
                        }
                        is CameraError.Debug -> Timber.d(state.error.throwable)
                    }
                    viewModel.handleIntent(CameraViewIntent.ErrorIntent.Close.instance)
                }
            }
        }

        // This collector copies every camera view state into the shared ScannerViewModel for as
        // long as the view's lifecycle scope is alive; asFlow also delivers the current value when
        // collection starts.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.asFlow().collect { viewState ->
                scannerViewModel.handleIntent(ScannerViewIntent.UpdateScannerResult(viewState))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData.asFlow().first { it !is CameraViewState.Initial }  // Initial (no folder yet) can't hold content
            // After the gate above, each scanner state's scannerContent is passed back as
            // ResultIntent.Content, and the cast requires the LiveData to hold a ScannerViewState.
            scannerViewModel.stateLiveData.map { state ->
                return@map (state as ScannerViewState).scannerContent
            }.asFlow().collect { scannerContent ->
                viewModel.handleIntent(CameraViewIntent.ResultIntent.Content(scannerContent))
            }
        }

        // The permission request runs on every view creation. A denial opens the camera dialog, which offers the app settings.
        permissionLauncher.launch(Manifest.permission.CAMERA)

        binding.apply {
            cameraButton.setOnClickListener { scanSurfaceView.takePicture() }
            flashButton.setOnClickListener { scanSurfaceView.switchFlashState() }
            autoButtonLabel.setOnClickListener { presenter!!.toggleAutoCapture() }
            // The thumbnail and the count text both open the same roll destination.
            galleryThumbnail.setOnClickListener { findNavController().navigate(R.id.screen_roll) }
            galleryCountText.setOnClickListener { findNavController().navigate(R.id.screen_roll) }
            saveButton.setOnClickListener { viewModel.handleIntent(CameraViewIntent.SaveIntent.Cancel.instance) }
        }
    }

    override fun onStart() {
        super.onStart()
        // ResultIntent.Empty is sent on each start, before onResume runs.
        viewModel.handleIntent(CameraViewIntent.ResultIntent.Empty.instance)
    }

    override fun onResume() {
        super.onResume()

        // When the state is AppSettings, coming back to the foreground dismisses it and checks the
        // camera permission again: if it is granted the surface is refreshed, otherwise Retry is
        // sent.
        if (viewModel.state is CameraViewState.AppSettings) {
            viewModel.handleIntent(CameraViewIntent.ActionIntent.Dismiss.instance)
            if (hasPermission(Manifest.permission.CAMERA)) {
                presenter!!.refreshSurface()
            } else {
                viewModel.handleIntent(CameraViewIntent.ErrorIntent.Retry.instance)
            }
        }

        // Each resume sets up the output file, then hands the activity's current originalImageFile
        // to the surface again, as onViewCreated did.
        scanView().setupOutputFile()
        binding.scanSurfaceView.setOriginalImageFile(scanView().originalImageFile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scannerViewBinder = null
        presenter = null
    }

    /**
     * These listener callbacks only turn surface events into intents: scanner errors are wrapped
     * in ScannerError, and hiding and showing progress map to ErrorIntent Close and Reset.
     */
    override fun onError(model: DocumentScannerErrorModel) {
        viewModel.handleIntent(CameraViewIntent.ResultIntent.ScannerError(model))
    }

    /**
     * openCrop runs through launchCoroutineWhenStarted instead of being called directly from the
     * callback.
     */
    override fun startImageCropping() {
        launchCoroutineWhenStarted {
            scanView().openCrop()
        }
    }

    override fun hideProgressBar() {
        viewModel.handleIntent(CameraViewIntent.ErrorIntent.Close.instance)
    }

    override fun showProgressBar() {
        viewModel.handleIntent(CameraViewIntent.ErrorIntent.Reset.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the fragment is destroyed while the state is Exit, the activity is finished with its
        // result, matching the observer in onViewCreated.
        if (viewModel.state is CameraViewState.Exit) scanView().finishWithResult()
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FragmentCameraBinding {
        // The layout is inflated directly and wrapped in CameraBindingImpl, with null as its first
        // argument.
        return pr.CameraBindingImpl(null, layoutInflater.inflate(R.layout.fragment_camera, container, false))
    }

    override fun handleEffect(effect: ViewEffect) {
        // resultListener is read once into a local, so both dialog branches register the same
        // listener.
        val resultListener = resultListener
        when (effect) {
            is EditNameViewEffect -> {
                // The content gets this fragment's keys, the listener is registered under
                // REQUEST_KEY and navigation passes the content along with showAppBar. showAppBar
                // is false when arguments are null or lack the key.
                val content = effect.content.copy(requestKey = REQUEST_KEY, resultKey = RESULT_KEY)
                setFragmentResultListener(REQUEST_KEY, resultListener)
                findNavController().navigate(R.id.action_edit_name_dialog, bundleOf(
                        "content" to content,
                        "showAppBar" to (arguments?.getBoolean("showAppBar") ?: false)
                ))
            }
            is SavedEffect -> {
                // The saved-content dialog uses the same steps as the edit-name branch: stamp the
                // keys, register the listener, then navigate.
                val savedContent = effect.content.copy(requestKey = REQUEST_KEY, resultKey = RESULT_KEY)
                setFragmentResultListener(REQUEST_KEY, resultListener)
                findNavController().navigate(R.id.action_content_saved, bundleOf(
                        "content" to savedContent,
                        "showAppBar" to (arguments?.getBoolean("showAppBar") ?: false)
                ))
            }
            else -> super.handleEffect(effect)
        }
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws ClassCastException
     * if the activity is not a ScanView.
     */
    private fun scanView() = requireActivity() as ScanView
}
