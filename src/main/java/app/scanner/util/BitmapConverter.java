/*
 * Encodes a bitmap using the image format and quality from the scanner configuration, and returns
 * the encoded bytes as a list.
 */
package app.scanner.util;

import android.graphics.Bitmap;

import com.oblara.documentscanner.ui.DocumentScanner;

import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class BitmapConverter {
    public static final List<Byte> toByteList(Bitmap bitmap, DocumentScanner.Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The format and quality come from the configuration; the compressed bytes collect in the
        // in-memory stream.
        bitmap.compress(configuration.getImageType(), configuration.getImageQuality(), byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "byteArrayOutputStream.toByteArray()");
        // Copies the encoded array into a list of boxed bytes, keeping the same order.
        return ArraysKt.toList(byteArray);
    }
}
