/*
 * Reads its content from the saved-state arguments at construction and moves from Idle to Result
 * once the signature is stored. A failed crop or store ends as a logged error and a message
 * effect. The fragment sends Save and CropFailed; Exit maps straight to the Exit effect.
 */
package io.dorvodex.app.ui.signature.edit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.ui.messages.basicMessage
import dialogcontent.ContentTextBuilderKt
import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent
import io.dorvodex.core.ui.base.effects.BaseEffect
import kotlinx.coroutines.launch
import soldavan.CropErrorText
import soldavan.SoldaVanFragmentArgs
import survey.signature.SignatureUseCase
import timber.log.Timber

/**
 * Crop and rotate the signature: the cropped image is stored as the user's signature and its file uri
 * becomes the Result state, which the screen hands back under the content's result key.
 */
class SoldaVanViewModel(
    private val signatureUseCase: SignatureUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SoldaVanState, SoldaVanViewIntent>() {

    /**
     * requireNotNull throws at construction when the content argument is absent, so the view model
     * can't exist without it.
     */
    val args = SoldaVanFragmentArgs(
        requireNotNull(savedStateHandle.get<SoldaVanContent>("content")) { "Required argument \"content\" is missing and does not have an android:defaultValue" }
    )

    init {
        // The placeholder from createInitialState is replaced here with the argument content.
        setState(SoldaVanState.Idle(args.content))
    }

    override fun createInitialState(): SoldaVanState = SoldaVanState.Idle(SoldaVanContent.EMPTY)

    override fun handleIntent(viewIntent: SoldaVanViewIntent) {
        when (viewIntent) {
            is SoldaVanViewIntent.Save -> viewModelScope.launch {
                // storeSignature receives the cache file's uri as a string; the stored file's uri,
                // not the temporary one, goes into Result.
                runCatching { signatureUseCase.signatureRepository.storeSignature(viewIntent.croppedUri.toString()) }
                    .onSuccess { setState(SoldaVanState.Result(args.content, Uri.parse(it.fileUri))) }
                    .onFailure { handleIntent(SoldaVanViewIntent.CropFailed(it)) }
            }
            is SoldaVanViewIntent.CropFailed -> {
                // The error is logged, and the user sees only a message titled with the crop-error
                // text.
                Timber.e(viewIntent.error)
                setEffect(BaseEffect.DisplayMessage(basicMessage { title = ContentTextBuilderKt.buildText(CropErrorText.instance as (dialogcontent.TextBuilder) -> Unit) }))
            }
            SoldaVanViewIntent.Exit -> setEffect(BaseEffect.Exit)
        }
    }
}
