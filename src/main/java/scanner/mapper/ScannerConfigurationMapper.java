/*
 * Converts the scanner's configuration into a compression entity for the file layer.
 */
package scanner.mapper;

import app.documents2.CompressConfigurationEntity;
import app.mapping.Mapper;

import com.oblara.documentscanner.ui.DocumentScanner;

import java.util.List;

/**
 * The scanner library's configuration as the compression settings of the file layer
 * (scannerConfigurationMapperProvider): same quality, size and format; compression on, as the
 * library compresses what it scans.
 */
public final class ScannerConfigurationMapper implements Mapper<DocumentScanner.Configuration, CompressConfigurationEntity> {
    @Override
    public CompressConfigurationEntity map(DocumentScanner.Configuration input) {
        // The image type is passed as its enum constant's name string, and the final true turns
        // compression on.
        return new CompressConfigurationEntity(input.getImageQuality(), input.getImageSize(), input.getImageType().name(), true);
    }

    @Override
    public List<CompressConfigurationEntity> mapAll(List<? extends DocumentScanner.Configuration> list) {
        // List mapping is handed to the shared MapperHelper with this mapper.
        return MapperHelper.mapList(this, list);
    }
}
