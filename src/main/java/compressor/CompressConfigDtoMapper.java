/*
 * Converts a CompressConfiguration DTO into a CompressConfigurationEntity. The image type is
 * stored as its enum constant name, the form CompressConfigMapper reads back with valueOf.
 */
package compressor;

import app.documents2.CompressConfigurationEntity;
import app.mapping.Mapper;

import data.buro.android.dto.compressor.CompressConfiguration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompressConfigDtoMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        CompressConfiguration input = (CompressConfiguration) o;
        Intrinsics.checkNotNullParameter(input, "input");
        // Quality, size and the compressor flag are copied unchanged; only the image type changes
        // form, from an enum to a String.
        return new CompressConfigurationEntity(
                input.getImageQuality(),
                input.getImageSize(),
                input.getImageType().name(),
                input.getEnableCompressor());
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
