/*
 * Feeds the outcome of loading a cropped capture back into the scan ViewModel. A loaded URI
 * becomes an edit action paired with the navigation content, and a failure becomes a crop error
 * action.
 */
package io.dorvodex.app.ui.signature.scan;

import android.net.Uri;

import callback.UriLoadCallback;

import result.ErrorResult;

import rennenor.RenneNorFragmentArgs;

public final class CropResultCallback implements UriLoadCallback<Uri> {
    public final RenneNorFragment fragment;

    public CropResultCallback(RenneNorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUriLoaded(Uri result) {
        RenneNorFragment fragment = this.fragment;
        RenneNorViewModel model = fragment.getViewModel();
        RenneNorFragmentArgs args = (RenneNorFragmentArgs) fragment.args.getValue();
        model.handleIntent(new ScanAction.Editing.Edit(result, args.getContent()));
    }

    @Override
    public final void onError(Throwable error) {
        String message = error.getMessage();
        // A throwable without a message still yields readable error text through the fixed
        // fallback.
        fragment.getViewModel().handleIntent(new ScanAction.Loaded.Error(new ErrorResult.Crop(
                message == null ? "Unable to crop the source file" : message, error)));
    }
}
