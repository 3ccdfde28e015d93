package dossier.mapper;

import io.dorvodex.dossier.data.dto.dossiers.BuroDossierStatus;

import java.util.List;

import app.domain.dossier.DossierEntity;
import app.mapping.Mapper;

/**
 * A mapper to convert Buro dossier status data to domain status data. Stateless.
 *
 */
public final class DossierStatusMapper implements Mapper<BuroDossierStatus, DossierEntity.Status> {

    @Override
    public DossierEntity.Status map(final BuroDossierStatus status) {
        // Each field is copied as is, so a null name, slug or image passes through unchanged; a
        // null status argument throws before any field is read.
        return new DossierEntity.Status(status.getName(), status.getSlug(), status.getImage());
    }

    @Override
    public List mapAll(List list) {
        // Delegates to the Mapper interface's shared list mapping with this instance.
        return Mapper.MapperHelper.mapList(this, list);
    }
}
