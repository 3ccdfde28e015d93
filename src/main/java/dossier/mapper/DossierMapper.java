/*
 * Turns a Buro dossier DTO into a domain DossierEntity. The id, timestamps, expiration date and
 * processed flag are copied across, while type and status go through the two injected sub-mappers.
 * mapAll runs map over each list element via the shared helper.
 */
package dossier.mapper;

import io.dorvodex.dossier.data.dto.dossiers.BuroDossier;
import io.dorvodex.dossier.data.dto.dossiers.BuroDossierStatus;
import io.dorvodex.dossier.data.dto.dossiers.BuroDossierType;

import java.util.List;

import app.domain.dossier.DossierEntity;
import app.mapping.Mapper;

/**
 * A mapper to convert Buro dossier data to Dossier Domain data. Stateless.
 *
 */
public final class DossierMapper implements Mapper<BuroDossier, DossierEntity> {

    public final Mapper<BuroDossierType, DossierEntity.Type> typeMapper;
    public final Mapper<BuroDossierStatus, DossierEntity.Status> statusMapper;

    public DossierMapper(
            final DossierTypeMapper typeMapper,
            final DossierStatusMapper statusMapper
    ) {
        this.typeMapper = typeMapper;
        this.statusMapper = statusMapper;

    }

    @Override
    public DossierEntity map(final BuroDossier input) {
        // A missing status becomes a null entity status without calling the status mapper, while
        // the type is always passed to its mapper as is.
        return new DossierEntity(
                input.getUuid(),
                typeMapper.map(input.getType()),
                input.getCreatedAt(),
                input.getModifiedAt(),
                input.getExpirationDate(),
                input.getProcessed(),
                input.getStatus() != null ? statusMapper.map(input.getStatus()) : null
        );
    }

    @Override
    public List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
