/*
 * Turns a scanned picture File into a ScannedPictureModel by converting it to a Uri with the
 * injected file-to-Uri mapper.
 */
package scanner2;

import android.net.Uri;

import app.mapping.Mapper;

import io.dorvodex.scanner.ui.roll.model.ScannedPictureModel;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScannedPictureMapper implements Mapper<File, ScannedPictureModel> {
    public final Mapper<File, Uri> mapper;

    public ScannedPictureMapper(Mapper<File, Uri> mapper) {
        Intrinsics.checkNotNullParameter(mapper, "fileToUriMapper");
        this.mapper = mapper;
    }

    @Override
    public ScannedPictureModel map(File file) {
        Intrinsics.checkNotNullParameter(file, "input");
        // The model keeps only the Uri; the File itself is not retained.
        Uri map = this.mapper.map(file);
        return new ScannedPictureModel(map);
    }

    @Override
    public List mapAll(List list) {
        // List mapping is left to Mapper.MapperHelper.mapList, with this instance as the element
        // mapper.
        return Mapper.MapperHelper.mapList(this, list);
    }
}
