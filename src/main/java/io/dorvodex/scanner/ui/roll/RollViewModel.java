/*
 * Turns roll screen intents into background work, starting from the Initial state. Each intent
 * launches a coroutine in the view model scope, which is cancelled when the view model is cleared.
 * Loading launches one coroutine type, and deleting launches another that carries the chosen
 * picture.
 */
package io.dorvodex.scanner.ui.roll;

import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import app.mapping.Mapper;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.io.File;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.image.TempFileCreator;
import app.image.UriFileCopier;

import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Processes all user action events, delegating actions to repositories and returns result
 * back. Returned results modifies displayed View State in the UI Layer.
 */
public final class RollViewModel extends BaseViewModel {

    @Deprecated
    public static final List<String> SUPPORTED_EXTENSIONS = CollectionsKt.listOf("JPG");

    public final TempFileCreator repository;

    public final UriFileCopier fileStorage;

    /**
     * Converts files into the picture models that the gallery shows.
     */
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
     * Intents of any other type are ignored, and a null intent matches neither branch and does
     * nothing.
     */
    public final void handleIntent(final RollViewIntent rollViewIntent) {

        if (rollViewIntent instanceof RollViewIntent.LoadGallery) {
            /*
             * Loads all gallery images when the fragment starts
             */
            final RollViewIntent.LoadGallery loadGallery = (RollViewIntent.LoadGallery) rollViewIntent;
            // Each call launches a new coroutine without cancelling earlier ones, so repeated
            // starts can run loads side by side.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRollPicturesCoroutine(this, null));
        } else if (rollViewIntent instanceof RollViewIntent.DeletePicture) {
            /*
             * Deletes the picture when the user picks the delete option in the menu
             */
            final RollViewIntent.DeletePicture removePicture = (RollViewIntent.DeletePicture) rollViewIntent;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveRollPictureCoroutine(this, removePicture, null));
        }
    }

    @Override
    public final void handleIntent(final ViewIntent viewIntent) {
        // The cast throws ClassCastException if any other kind of view intent reaches this view
        // model.
        handleIntent((RollViewIntent) viewIntent);
    }
}
