/*
 * Builds an ObjectiveEntity from an Objective DTO, delegating its type, status and PelviRia
 * context to three injected mappers and copying the rest as they are. The type gets an UNKNOWN
 * fallback, and the optional button is split into separate link and text values. The context is
 * always mapped, with a fresh PelviRia substituted when it is absent, so the context mapper is
 * never handed null.
 */
package app.objective.mapping2;

import io.dorvodex.core.data.dto.common.DeepLinkButton;
import io.dorvodex.objective.data.dto.Objective;
import io.dorvodex.objective.data.dto.context.PelviRia;

import java.util.List;

import app.mapping.Mapper;
import app.objective.entity.PelviRiaEntity;
import app.objective.model2.ObjectiveEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveMapper implements Mapper {

    /**
     * Receives the DTO's context, or a new PelviRia when the objective has none.
     */
    public final Mapper<PelviRia, PelviRiaEntity> contextMapper;

    public final Mapper<Objective.Type, ObjectiveEntity.ObjectiveType> typeMapper;

    public final Mapper<Objective.Status, ObjectiveEntity.ObjectiveStatus> statusMapper;

    /**
     * All three delegates are required; passing null for any of them throws from the Kotlin
     * not-null checks before any field is set.
     */
    public ObjectiveMapper(Mapper<PelviRia, PelviRiaEntity> pelviRiaToPelviRiaEntityMapper, Mapper<Objective.Type, ObjectiveEntity.ObjectiveType> objectiveTypeToObjectiveEntityTypeMapper, Mapper<Objective.Status, ObjectiveEntity.ObjectiveStatus> objectiveStatusToObjectiveEntityStatusMapper) {
        Intrinsics.checkNotNullParameter(pelviRiaToPelviRiaEntityMapper, "pelviRiaToPelviRiaEntityMapper");
        Intrinsics.checkNotNullParameter(objectiveTypeToObjectiveEntityTypeMapper, "objectiveTypeToObjectiveEntityTypeMapper");
        Intrinsics.checkNotNullParameter(objectiveStatusToObjectiveEntityStatusMapper, "objectiveStatusToObjectiveEntityStatusMapper");
        contextMapper = pelviRiaToPelviRiaEntityMapper;
        typeMapper = objectiveTypeToObjectiveEntityTypeMapper;
        statusMapper = objectiveStatusToObjectiveEntityStatusMapper;
    }

    @Override
    public List mapAll(List input) {
        return Mapper.MapperHelper.mapList(this, input);
    }

    @Override
    public Object map(Object input) {
        Intrinsics.checkNotNullParameter((Objective) input, "input");
        // A missing or unmapped type falls back to UNKNOWN
        ObjectiveEntity.ObjectiveType type;
        // Short-circuit evaluation means the assignment inside the condition runs only when the
        // type is non-null, so the delegate is never called with null.
        if (((Objective) input).getType() == null || (type = typeMapper.map(((Objective) input).getType())) == null) {
            type = ObjectiveEntity.ObjectiveType.UNKNOWN;
        }
        // Status is not null-guarded, so an objective lacking it fails in the delegate's null
        // check; a missing context (Gson leaves it null, skipping the DTO's default) maps as an
        // empty PelviRia.
        return new ObjectiveEntity(
                ((Objective) input).getUuid(),
                type,
                ((Objective) input).getName(),
                ((Objective) input).getImage(),
                ((Objective) input).getIcon(),
                ((Objective) input).getDescription(),
                (((Objective) input).getButton() != null ? ((Objective) input).getButton().getLink() : null),
                (((Objective) input).getButton() != null ? ((Objective) input).getButton().getText() : null),
                ((Objective) input).getOptional(),
                statusMapper.map(((Objective) input).getStatus()),
                contextMapper.map(((Objective) input).getContext() != null ? ((Objective) input).getContext() : new PelviRia())
        );
    }

}
