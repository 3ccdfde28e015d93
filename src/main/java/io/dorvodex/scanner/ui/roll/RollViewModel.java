package io.dorvodex.scanner.ui.roll;

import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import app.mapping.Mapper;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.io.File;
import java.util.List;

import n6.z_2;

import app.image.TempFileCreator;
import app.image.UriFileCopier;

import vt.k_2;

/**
 * Processes all user action events, delegating actions to repositories and returns result
 * back. Returned results modifies displayed View State in the UI Layer.
 */
public final class RollViewModel extends BaseViewModel {

    @Deprecated
    public static final List<String> SUPPORTED_EXTENSIONS = b9.b_2.J("JPG");

    public final TempFileCreator repository;

    public final UriFileCopier fileStorage;

    public final Mapper<File, ScannedPictureModel> mapper;

    public RollViewModel(TempFileCreator repository, UriFileCopier fileStorage,
                         Mapper<File, ScannedPictureModel> fileToScannedPictureModelMapper) {
        super();

        this.mapper = fileToScannedPictureModelMapper;

        this.repository = repository;
        this.fileStorage = fileStorage;
    }

    @Override
    public final ViewState createInitialState() {
        return RollViewState.Initial.INSTANCE;
    }

    /**
     * Each intent starts its own coroutine in the view model scope, so it is cancelled when the
     * view model is cleared.
     */
    public final void handleIntent(final RollViewIntent rollViewIntent) {

        if (rollViewIntent instanceof RollViewIntent.LoadGallery) {
            /*
             * Loads all gallery images when the fragment starts
             */
            final RollViewIntent.LoadGallery loadGallery = (RollViewIntent.LoadGallery) rollViewIntent;
            // Every LoadGallery intent starts a new load, and loads that overlap are not
            // cancelled.
            k_2.q(z_2.j(this), null, 0, new LoadRollPicturesCoroutine(this, null), 3);
        } else if (rollViewIntent instanceof RollViewIntent.DeletePicture) {
            /*
             * Deletes the picture when the user picks the delete option in the menu
             */
            final RollViewIntent.DeletePicture removePicture = (RollViewIntent.DeletePicture) rollViewIntent;
            k_2.q(z_2.j(this), null, 0, new RemoveRollPictureCoroutine(this, removePicture, null), 3);
        }
    }

    @Override
    public final void handleIntent(final ViewIntent viewIntent) {
        // The cast throws ClassCastException for any intent that is not a RollViewIntent.
        handleIntent((RollViewIntent) viewIntent);
    }
}
