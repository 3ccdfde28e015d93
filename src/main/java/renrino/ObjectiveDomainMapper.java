/*
 * Converts a stored objective entity into the UI objective model. Type and status go through the
 * two injected mappers. Name and description become text content, and image and icon become image
 * content, all with resource id 0. Uuid, deep link, button text and the optional flag are copied
 * unchanged.
 */
package renrino;

import io.dorvodex.core.ui.common.Content;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import app.mapping.Mapper;

import app.objective.model2.ObjectiveEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveDomainMapper implements Mapper {
   public final Mapper<ObjectiveEntity.ObjectiveType, ObjectiveModel.Type> typeMapper;
   public final Mapper<ObjectiveEntity.ObjectiveStatus, ObjectiveModel.Status> statusMapper;

   @Override
   public final List mapAll(List l) {
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      ObjectiveEntity input = (ObjectiveEntity) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      // The constructor arguments are positional, so swapping two of the same type, such as the
      // two images or the two texts, still compiles but shows the wrong value.
      return new ObjectiveModel(input.uuid, this.typeMapper.map(input.type), new Content.Text(0, input.name), new Content.Image(0, null, input.image, null), new Content.Image(0, null, input.icon, null), new Content.Text(0, input.description), input.deepLink, input.buttonText, input.optional, this.statusMapper.map(input.status));
   }

   public ObjectiveDomainMapper(Mapper<ObjectiveEntity.ObjectiveType, ObjectiveModel.Type> objectiveEntityTypeToObjectiveModelTypeMapper, Mapper<ObjectiveEntity.ObjectiveStatus, ObjectiveModel.Status> objectiveEntityStatusToObjectiveModelStatusMapper) {
      // Both mappers are rejected when null, so map can call them without checks.
      Intrinsics.checkParameterIsNotNull(objectiveEntityTypeToObjectiveModelTypeMapper, "objectiveEntityTypeToObjectiveModelTypeMapper");
      Intrinsics.checkParameterIsNotNull(objectiveEntityStatusToObjectiveModelStatusMapper, "objectiveEntityStatusToObjectiveModelStatusMapper");
      this.typeMapper = objectiveEntityTypeToObjectiveModelTypeMapper;
      this.statusMapper = objectiveEntityStatusToObjectiveModelStatusMapper;
   }
}
