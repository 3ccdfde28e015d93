/*
 * Converts a BuroCluster DTO into a ClusterEntity, copying scalar fields directly and delegating
 * nested data to three injected mappers. Attributes go through the meta-field mapper as a list,
 * the category through the category mapper as one value, and dossiers through the dossier mapper
 * as a list.
 */
package mapper.cluster;

import app.cluster.ClusterEntity;
import pm.ClusterCategoryEntity;
import app.domain.dossier.DossierEntity;
import app.mapping.Mapper;
import app.metafield.MetaFieldEntity;

import dossier.mapper.DossierMapper;

import io.dorvodex.dossier.data.dto.clusters.BuroCluster;
import io.dorvodex.dossier.data.dto.clusters.categories.BuroClusterCategory;
import io.dorvodex.dossier.data.dto.dossiers.BuroDossier;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterMapper implements Mapper {
    public final Mapper<BaseClusterMetaField, MetaFieldEntity> fieldMapper;
    public final Mapper<BuroClusterCategory, ClusterCategoryEntity> categoryMapper;
    public final Mapper<BuroDossier, DossierEntity> dossierMapper;

    public ClusterMapper(
            Mapper baseClusterMetaFieldToMetaFieldEntityMapper,
            Mapper buroClusterCategoryToClusterCategoryEntityMapper,
            DossierMapper dossierMapper
    ) {
        Intrinsics.checkNotNullParameter(baseClusterMetaFieldToMetaFieldEntityMapper, "baseClusterMetaFieldToMetaFieldEntityMapper");
        Intrinsics.checkNotNullParameter(buroClusterCategoryToClusterCategoryEntityMapper, "buroClusterCategoryToClusterCategoryEntityMapper");

        this.fieldMapper = baseClusterMetaFieldToMetaFieldEntityMapper;
        this.categoryMapper = buroClusterCategoryToClusterCategoryEntityMapper;
        this.dossierMapper = dossierMapper;
    }

    @Override
    public final Object map(Object o) {
        BuroCluster input = (BuroCluster) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // Arguments follow the ClusterEntity constructor's positional order, so a change to that
        // constructor must reorder these. Nested mapping happens eagerly while the entity is
        // built, so an exception in any sub-mapper aborts the whole cluster.
        return new ClusterEntity(
                input.getUuid(),
                input.getIconUrl(),
                input.getName(),
                input.getUserName(),
                this.fieldMapper.mapAll(input.getAttributes()),
                this.categoryMapper.map(input.getCategory()),
                input.getCreatedAt(),
                input.getModifiedAt(),
                this.dossierMapper.mapAll(input.getDossiers())
        );
    }

    @Override
    public final List mapAll(List input) {
        // Delegates list conversion to MapperHelper.mapList, passing this mapper as the element
        // converter.
        return Mapper.MapperHelper.mapList(this, input);
    }
}
