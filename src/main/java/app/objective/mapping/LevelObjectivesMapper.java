/*
 * Assembles the objectives screen model from one entity by delegating to two injected mappers. The
 * level mapper converts the single level, and the objective mapper converts the objectives list
 * through its mapAll. No conversion happens here, so changing how levels or objectives appear
 * means changing those mappers.
 */
package app.objective.mapping;

import app.mapping.Mapper;
import app.model.LevelEntity;
import app.objective.model.BuroObjectivesEntity;
import app.objective.model2.ObjectiveEntity;

import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import objectives.model.BuroObjectivesModel;
import objectives.model.LevelModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelObjectivesMapper implements Mapper<BuroObjectivesEntity, BuroObjectivesModel> {

	public final Mapper<LevelEntity, LevelModel> levelMapper;

	public final Mapper<ObjectiveEntity, ObjectiveModel> objectiveMapper;

	public LevelObjectivesMapper(
			Mapper<LevelEntity, LevelModel> levelEntityToLevelModelMapper,
			Mapper<ObjectiveEntity, ObjectiveModel> objectiveEntityToObjectiveModelMapper
	) {
		Intrinsics.checkNotNullParameter(levelEntityToLevelModelMapper, "levelEntityToLevelModelMapper");
		Intrinsics.checkNotNullParameter(objectiveEntityToObjectiveModelMapper, "objectiveEntityToObjectiveModelMapper");
		levelMapper = levelEntityToLevelModelMapper;
		objectiveMapper = objectiveEntityToObjectiveModelMapper;
	}

	@Override
	public BuroObjectivesModel map(BuroObjectivesEntity input) {
		Intrinsics.checkNotNullParameter(input, "input");
		// The level comes first and the objectives second, matching the BuroObjectivesModel
		// constructor. The objectives list is handed to mapAll as it is, so empty or null lists
		// are handled however that mapper's mapAll handles them.
		return new BuroObjectivesModel(
				levelMapper.map(input.level),
				objectiveMapper.mapAll(input.objectives)
		);
	}

	@Override
	public List mapAll(List list) {
		return Mapper.MapperHelper.mapList(this, list);
	}
}
