/*
 * Builds save-document parameters from a camera save intent. Each gallery item's string form
 * becomes an image path, kept in gallery order, and the list is paired with the document's name.
 */
package scanner.mapper;

import app.image.SaveDocumentUseCase;

import app.mapping.Mapper;

import io.dorvodex.scanner.ui.camera.CameraViewIntent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultMapper implements Mapper<CameraViewIntent.SaveIntent.Save, SaveDocumentUseCase.Params> {
    @Override
    public final SaveDocumentUseCase.Params map(CameraViewIntent.SaveIntent.Save input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Capacity is the gallery content's size when it is a Collection, else 10; this only
        // presizes the list and does not limit it.
        var imagePaths = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(input.galleryContent, 10));

        for (var item : input.galleryContent) {
            // The path is whatever toString returns for the item, so the item type decides the
            // path format.
            imagePaths.add(item.toString());
        }
        return new SaveDocumentUseCase.Params(imagePaths, input.document.getName());
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

}
