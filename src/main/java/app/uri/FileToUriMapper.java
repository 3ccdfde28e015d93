package app.uri;

import android.net.Uri;

import java.io.File;
import java.util.List;

import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a File to a file-scheme Uri; any failure is reported through timber.log.Timber.d and then rethrown,
 * so callers still see it.
 */
public final class FileToUriMapper implements Mapper<File, Uri> {
    @Override
    public Uri map(File input) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            Uri uri = Uri.fromFile(input);
            Intrinsics.checkNotNullExpressionValue(uri, "{\n        Uri.fromFile(input)\n    }");
            return uri;
        } catch (Throwable e) {
            timber.log.Timber.d(e);
            throw e;
        }
    }

    @Override
    public List<Uri> mapAll(List<? extends File> inputList) {
        // Each element goes through map, so one failing file aborts the whole list.
        return MapperHelper.mapList(this, inputList);
    }
}
