/*
 * Converts a scanner error model into a camera error by branching on the ordinal of the model's
 * error message. Ordinal 1 becomes a picture-capture error, 2 a camera-init error, and 0 and 3
 * through 9 a debug error. Every branch wraps the model's throwable. mapAll hands list mapping to
 * the Mapper helper, passing this mapper.
 */
package scanner.mapper;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.scanner.ui.camera.model.CameraError;

import app.mapping.Mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanErrorMapper implements Mapper<DocumentScannerErrorModel, CameraError> {
    @Override
    public final CameraError map(DocumentScannerErrorModel input) {
        // A null input fails here with an exception, before the error message is read.
        Intrinsics.checkNotNullParameter(input, "input");

        CameraError cameraError;

        // Chosen by the ordinal of the scanner's error message
        switch (input.getErrorMessage().ordinal()) {
            case 1 -> {
                Throwable throwable = input.getThrowable();
                // Every branch needs a non-null throwable, and this check throws
                // NullPointerException otherwise, so an error model without a cause cannot be
                // mapped.
                Intrinsics.checkNotNull(throwable);
                cameraError = new CameraError.PictureCapture(throwable);
            }
            case 0, 3, 4, 5, 6, 7,8,9 -> {
                Throwable throwable = input.getThrowable();
                Intrinsics.checkNotNull(throwable);
                cameraError = new CameraError.Debug(throwable);
            }
            case 2 -> {
                Throwable throwable = input.getThrowable();
                Intrinsics.checkNotNull(throwable);
                cameraError = new CameraError.CameraInit(throwable);
            }
            // Any ordinal above 9 has no mapping and throws here instead of producing a default
            // error.
            default -> throw new NoWhenBranchMatchedException();
        }

        return cameraError;
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

}
