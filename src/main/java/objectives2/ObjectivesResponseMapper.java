/*
 * Converts a network objectives response into an entity. One injected mapper converts the level
 * and another converts each objective, and the list keeps its original order. mapAll hands the
 * list to the shared Mapper helper together with this mapper. Neither injected mapper may be null;
 * the constructor rejects null with an exception.
 */
package objectives2;

import app.model.LevelEntity;
import app.mapping.Mapper;
import app.objective.model.BuroObjectivesEntity;
import app.objective.model2.ObjectiveEntity;

import kotlin.collections.CollectionsKt;

import io.dorvodex.core.data.dto.common.Level;
import io.dorvodex.objective.data.buro.dto.BuroObjectivesResponse;
import io.dorvodex.objective.data.dto.Objective;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectivesResponseMapper implements Mapper<BuroObjectivesResponse, BuroObjectivesEntity> {

    public final Mapper<Level, LevelEntity> levelMapper;
    public final Mapper<Objective, ObjectiveEntity> objectiveMapper;

    public ObjectivesResponseMapper(Mapper<Level, LevelEntity> levelToLevelEntityMapper, Mapper<Objective, ObjectiveEntity> objectiveToObjectiveEntityMapper) {
        Intrinsics.checkNotNullParameter(levelToLevelEntityMapper, "levelToLevelEntityMapper");
        Intrinsics.checkNotNullParameter(objectiveToObjectiveEntityMapper, "objectiveToObjectiveEntityMapper");
        this.levelMapper = levelToLevelEntityMapper;
        this.objectiveMapper = objectiveToObjectiveEntityMapper;
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }

    @Override
    public final BuroObjectivesEntity map(BuroObjectivesResponse dto) {
        // A null response fails immediately under the parameter name "input", before either
        // injected mapper runs.
        Intrinsics.checkNotNullParameter(dto, "input");
        LevelEntity level = this.levelMapper.map(dto.getLevel());
        List<Objective> objectives = dto.getObjectives();
        // The list is presized to the source's size: collectionSizeOrDefault returns the size for
        // a Collection and 10 otherwise, so a list of three objectives gets capacity 3.
        ArrayList<ObjectiveEntity> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectives, 10));

        // Produces one entity per objective in source order, so an empty objectives list yields an
        // entity with an empty item list.
        for (Objective objective : objectives) {
            ObjectiveEntity map = this.objectiveMapper.map(objective);
            items.add(map);
        }

        return new BuroObjectivesEntity(level, items);
    }
}
