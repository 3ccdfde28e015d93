/*
 * Converts a deadline entity into the deadline model used by the dossier output layer, passing
 * category, type and status conversion to three injected mappers. map builds the model field by
 * field, in the order of the model constructor's arguments. mapAll hands the whole list, together
 * with this mapper, to MapperHelper.mapList.
 */
package app.mapping.dossier;

import app.deadline.model.DeadlineCategoryEntity;
import app.deadline.model.DeadlineEntity;
import app.dossier.output.DeadlineCategoryModel;
import app.dossier.output.DeadlineModel;
import app.mapping.Mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DossierMapper implements Mapper {
    public final Mapper<DeadlineCategoryEntity, DeadlineCategoryModel> typeMapper;
    public final Mapper<DeadlineEntity.DeadlineStatus, DeadlineModel.DeadlineStatus> statusMapper;
    public final Mapper<DeadlineEntity.DeadlineType, DeadlineModel.DeadlineType> modeMapper;

    public DossierMapper(DossierModeMapper dossierModeMapper,
                         DossierStatusMapper dossierStatusMapper,
                         DossierTypeMapper dossierTypeMapper) {

        // Field names differ from the injected classes: modeMapper holds the DeadlineType mapper
        // and typeMapper holds the category mapper.
        this.modeMapper = dossierModeMapper;
        this.statusMapper = dossierStatusMapper;
        this.typeMapper = dossierTypeMapper;
    }

    @Override
    public final Object map(Object obj) {

        // The raw Mapper signature takes Object, so any other input type fails here with
        // ClassCastException; null passes the cast but is rejected by the next check.
        DeadlineEntity input = (DeadlineEntity) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        return new DeadlineModel(input.id,
                input.name,
                this.typeMapper.map(input.category),
                this.modeMapper.map(input.type),
                input.expiration,
                this.statusMapper.map(input.status),
                input.activationObjectiveAvailable);

    }

    @Override
    public final List mapAll(List list) {
        return MapperHelper.mapList(this, list);
    }
}
