/*
 * Builds a StoreAddressContent from an ObjectiveEntity. The uuid goes first, then the entity's
 * image wrapped in a Content.Image, then name and description, each wrapped in its own
 * Content.Text. mapAll applies the same conversion to lists via Mapper.MapperHelper.mapList.
 */
package app.address.mapper;

import io.dorvodex.core.ui.common.Content;

import java.util.List;

import app.objective.model2.ObjectiveEntity;

import store.address.StoreAddressContent;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextEntityToModelMapper implements Mapper<ObjectiveEntity, StoreAddressContent> {
    @Override // app.mapping.Mapper
    public StoreAddressContent map(ObjectiveEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Object contentCreator = StoreAddressContent.CREATOR;
        Object imageCreator = Content.Image.CREATOR;
        // Only the image value comes from the entity; the other Content.Image arguments are the
        // fixed 0 and nulls.
        Content.Image image = new Content.Image(0, null, input.image, null);
        Object textCreator = Content.Text.CREATOR;
        return new StoreAddressContent(input.uuid, image, new Content.Text(0, input.name), new Content.Text(0, input.description));
    }

    @Override // app.mapping.Mapper
    public List<StoreAddressContent> mapAll(List<? extends ObjectiveEntity> input) {
        return Mapper.MapperHelper.mapList(this, input);
    }
}
