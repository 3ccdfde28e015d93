/*
 * Maps each MimeTypeModel constant's ordinal to a small case number, so a switch can branch on
 * PNG, JPG or PDF.
 */
package app.documents.upload;

import io.dorvodex.core.ui.buro.model.MimeTypeModel;

public final class DocumentMimeTypeMapper {
    // Lookup table from MimeTypeModel ordinals to switch case numbers.
    public static final int[] $SwitchMap$io$dorvodex$core$ui$buro$model$MimeTypeModel;

    static {
        int[] mapping = new int[MimeTypeModel.values().length];
        // Each assignment sits in its own try, so a constant missing from MimeTypeModel at run
        // time leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[MimeTypeModel.IMAGE_PNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MimeTypeModel.IMAGE_JPG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MimeTypeModel.APPLICATION_PDF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$dorvodex$core$ui$buro$model$MimeTypeModel = mapping;
    }
}
