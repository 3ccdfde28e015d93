/*
 * Converts a polymorphic BaseClusterMetaField DTO into a MetaFieldEntity by picking one of three
 * injected subtype mappers based on the input's runtime class. The constructor checks and stores
 * the location, selection and text mappers. map tests the input against each subtype in turn and
 * hands it to the first match, and mapAll passes this mapper to MapperHelper.mapList.
 */
package mapper.cluster;

import app.mapping.Mapper;

import app.metafield.MetaFieldEntity;
import app.metafield.MetaFieldLocationEntity;
import app.metafield.MetaFieldSelectionEntity;
import app.metafield.MetaFieldTextEntity;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaField;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldLocation;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldSelection;
import io.dorvodex.dossier.data.dto.meta.fields.BaseClusterMetaFieldText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FieldMapper implements Mapper {
    public final Mapper<BaseClusterMetaFieldLocation, MetaFieldLocationEntity> locationMapper;
    public final Mapper<BaseClusterMetaFieldSelection, MetaFieldSelectionEntity> selectionMapper;
    public final Mapper<BaseClusterMetaFieldText, MetaFieldTextEntity> textMapper;

    public FieldMapper(
            Mapper<BaseClusterMetaFieldLocation, MetaFieldLocationEntity> baseClusterMetaFieldLocationToMetaFieldLocationEntityMapper,
            Mapper<BaseClusterMetaFieldSelection, MetaFieldSelectionEntity> baseClusterMetaFieldSelectionToMetaFieldSelectionEntityMapper,
            Mapper<BaseClusterMetaFieldText, MetaFieldTextEntity> baseClusterMetaFieldTextToMetaFieldTextEntityMapper
    ) {
        Intrinsics.checkNotNullParameter(baseClusterMetaFieldLocationToMetaFieldLocationEntityMapper, "baseClusterMetaFieldLocationToMetaFieldLocationEntityMapper");
        Intrinsics.checkNotNullParameter(baseClusterMetaFieldSelectionToMetaFieldSelectionEntityMapper, "baseClusterMetaFieldSelectionToMetaFieldSelectionEntityMapper");
        Intrinsics.checkNotNullParameter(baseClusterMetaFieldTextToMetaFieldTextEntityMapper, "baseClusterMetaFieldTextToMetaFieldTextEntityMapper");

        this.locationMapper = baseClusterMetaFieldLocationToMetaFieldLocationEntityMapper;
        this.selectionMapper = baseClusterMetaFieldSelectionToMetaFieldSelectionEntityMapper;
        this.textMapper = baseClusterMetaFieldTextToMetaFieldTextEntityMapper;
    }

    @Override
    public final Object map(Object o) {
        BaseClusterMetaField input = (BaseClusterMetaField) o;
        Intrinsics.checkNotNullParameter(input, "input");

        // Checks run in the order location, selection, text. An input that is none of these three
        // throws NoWhenBranchMatchedException instead of returning null.
        Mapper chosenMapper;
        if (input instanceof BaseClusterMetaFieldLocation) {
            chosenMapper = this.locationMapper;
        } else if (input instanceof BaseClusterMetaFieldSelection) {
            chosenMapper = this.selectionMapper;
        } else if (input instanceof BaseClusterMetaFieldText) {
            chosenMapper = this.textMapper;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The chosen mapper is raw-typed, so its result is cast; a sub-mapper returning something
        // other than a MetaFieldEntity would fail here with ClassCastException.
        return (MetaFieldEntity) chosenMapper.map(input);
    }

    @Override
    public final List mapAll(List input) {
        // Delegates list conversion to MapperHelper.mapList, passing this mapper as the element
        // converter.
        return Mapper.MapperHelper.mapList(this, input);
    }
}
