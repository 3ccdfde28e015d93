/*
 * Turns a Deadline into a DeadlineEntity. Id, name, expiration and the activation-objective flag
 * are copied directly; category, type and status are handed to the three injected mappers. mapAll
 * converts a list element by element through Mapper.MapperHelper.mapList.
 */
package app.mapper;

import app.deadline.model.DeadlineCategoryEntity;
import app.deadline.model.DeadlineEntity;
import app.mapping.Mapper;

import deadline.Deadline;
import deadline.DeadlineCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterMapper implements Mapper<Deadline, DeadlineEntity> {
    /**
     * Stored as Mapper interfaces while the constructor takes the concrete mappers.
     */
    public final Mapper<DeadlineCategory, DeadlineCategoryEntity> clusterMapper;
    public final Mapper<Deadline.DeadlineType, DeadlineEntity.DeadlineType> typeMapper;
    public final Mapper<Deadline.DeadlineStatus, DeadlineEntity.DeadlineStatus> statusMapper;

    public ClusterMapper(ClusterItemMapper clusterMapper, ClusterTypeMapper typeMapper, ClusterStatusMapper statusMapper) {
        this.clusterMapper = clusterMapper;
        this.typeMapper = typeMapper;
        this.statusMapper = statusMapper;
    }

    @Override
    public final DeadlineEntity map(Deadline input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // DeadlineEntity takes its fields by position: id, name, category, type, expiration,
        // status, flag. A null category, type or status fails in the nested mapper's own null
        // check.
        return new DeadlineEntity(input.getId(), input.getName(), (DeadlineCategoryEntity)this.clusterMapper.map(input.getCategory()), (DeadlineEntity.DeadlineType)this.typeMapper.map(input.getType()), input.getExpiration(), (DeadlineEntity.DeadlineStatus)this.statusMapper.map(input.getStatus()), input.isActivationObjectiveAvailable());
    }

    @Override
    public final List<DeadlineEntity> mapAll(List<? extends Deadline> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
