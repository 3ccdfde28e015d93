/*
 * Turns a category entity into a category UI model: the name becomes text content, the image
 * becomes image content, and the slug is passed through unchanged.
 */
package app.dossier.mapping;

import io.dorvodex.core.ui.common.Content;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

import java.util.List;

import app.entity.CategoryEntity;
import kotlin.jvm.internal.Intrinsics;
import app.mapping.Mapper;

public final class CategoryModelMapper implements Mapper {
    @Override
    public final Object map(Object input) {
        // The cast runs before the null check, so a non-category input fails with a cast error,
        // while null gets through to the check.
        CategoryEntity entity = (CategoryEntity) input;
        Intrinsics.checkNotNullParameter(entity, "input");

        Content.Text title = new Content.Text(0, entity.name);
        Content.Image image = new Content.Image(0, null, entity.image, null);

        return new CategoryModel(title, image, entity.slug, false);
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
