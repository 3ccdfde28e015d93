/*
 * Coroutine body that writes the fragment's filtered bitmap to the file behind outputUri and then
 * hands that uri on. Any error while reading or writing is caught as a Result failure and passed
 * to the fragment's cropCallback. On success, the view model gets an EditSignature intent with the
 * uri and the fragment's content argument. invoke runs a fresh copy built by create.
 */
package io.dorvodex.app.ui.signature.filter;

import android.graphics.Bitmap;
import android.net.Uri;

import app.binding.SignatureFilterFragmentBinding;
import app.signature.ui.SignatureFilterFragmentArgs;

import callback.UriLoadCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.io.FileOutputStream;

import kotlin.Result;
import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

@DebugMetadata(c = "io.dorvodex.app.ui.signature.filter.SignatureFilterFragment$captureController$1$captureBitmap$1", f = "SignatureFilterFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveFilteredBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final SignatureFilterFragment fragment;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final Uri outputUri;

    public SaveFilteredBitmapJob(SignatureFilterFragment fragment, Bitmap.CompressFormat format, int quality, Uri
            outputUri, Continuation<? super SaveFilteredBitmapJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.format = format;
        this.quality = quality;
        this.outputUri = outputUri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFilteredBitmapJob) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any bitmap work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Bitmap.CompressFormat format = this.format;
        int quality = this.quality;
        Uri outputUri = this.outputUri;

        // Holds the output uri on success, or a failure wrapping the thrown error
        Object result = outputUri;
        // The catch takes every Throwable, so a null binding (checkNotNull throws), a null bitmap,
        // a non-file uri rejected by toFile, or an I/O error all become a failure instead of
        // escaping the coroutine.
        try {
            ViewBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            Bitmap filteredBitmap = ((SignatureFilterFragmentBinding) binding).filterImageView.
                    getFilteredBitmap();

            if (filteredBitmap == null) {
                throw new NullPointerException("Filtered Bitmap is null");
            }

            // Compresses at the given format and quality straight into a new stream on the file
            // that toFile derives from outputUri, which must use the file scheme.
            filteredBitmap.compress(format, quality, new FileOutputStream(androidx.core.net.UriKt
                    .toFile(outputUri)));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // Success path: result still holds outputUri. Exceptions thrown from here on are outside
        // the try and are not turned into a failure.
        if (!(result instanceof Result.Failure)) {
            Uri uri = (Uri) result;
            UriLoadCallback callback = this.fragment.cropCallback;
            SignatureFilterFragment callbackFragment = this.fragment;
            SignatureFilterViewModel model = callbackFragment.getViewModel();
            SignatureFilterFragmentArgs args = (SignatureFilterFragmentArgs) callbackFragment.args.getValue();
            model.handleIntent(new SignatureFilterViewIntent.EditSignature(uri, args.content));
        }

        // Only a failure yields a non-null exception, so exactly one of the success branch and the
        // onError call runs.
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            this.fragment.cropCallback.onError(exception);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the fragment, format, quality and uri into a new job, then stores the scope on
        // it.
        SaveFilteredBitmapJob job = new SaveFilteredBitmapJob(this.fragment, this.format, this.quality,
                this.outputUri, (Continuation<? super SaveFilteredBitmapJob>) continuation);
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }
}
