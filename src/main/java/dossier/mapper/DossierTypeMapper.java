package dossier.mapper;

import io.dorvodex.dossier.data.dto.dossiers.BuroDossierType;

import java.util.List;

import app.domain.dossier.DossierEntity;
import app.mapping.Mapper;

/**
 * A mapper to convert Buro dossier type data to domain type data. Stateless.
 *
 */
public final class DossierTypeMapper implements Mapper<BuroDossierType, DossierEntity.Type> {

    @Override
    public DossierEntity.Type map(final BuroDossierType type) {
        // The domain type keeps only name and slug; any other field of the source type is dropped.
        return new DossierEntity.Type(type.getName(), type.getSlug());
    }

    @Override
    public List mapAll(List list) {
        // Delegates to the Mapper interface's shared list mapping with this instance.
        return Mapper.MapperHelper.mapList(this, list);
    }
}
