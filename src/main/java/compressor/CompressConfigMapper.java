/*
 * Rebuilds a CompressConfiguration DTO from a CompressConfigurationEntity, reversing
 * CompressConfigDtoMapper.
 */
package compressor;

import android.graphics.Bitmap;

import app.documents2.CompressConfigurationEntity;
import app.mapping.Mapper;

import data.buro.android.dto.compressor.CompressConfiguration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompressConfigMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        CompressConfigurationEntity input = (CompressConfigurationEntity) o;
        Intrinsics.checkNotNullParameter(input, "input");
        return new CompressConfiguration(
                input.imageQuality,
                input.imageSize,
                Bitmap.CompressFormat.valueOf(input.imageType),
                input.enableCompressor);
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
