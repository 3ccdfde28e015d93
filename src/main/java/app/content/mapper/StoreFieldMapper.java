/*
 * Converts a DossierEntity into a DossierItemModel that holds the dossier's uuid and its type's
 * name. EvraRexMapper uses it for each cluster's dossier list.
 */
package app.content.mapper;

import java.util.List;

import app.domain.dossier.DossierEntity;
import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import cluster.DossierItemModel;
import kotlin.jvm.internal.Intrinsics;

public final class StoreFieldMapper implements Mapper<DossierEntity, DossierItemModel> {
    @Override
    public DossierItemModel map(DossierEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The type must be set, because its name is read directly.
        return new DossierItemModel(input.uuid, input.type.name);
    }

    @Override
    public List<DossierItemModel> mapAll(List<? extends DossierEntity> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
