/*
 * Copies a deadline category entity's slug and name into a category model, with no lookup or
 * transformation.
 */
package app.mapping.dossier;

import app.deadline.model.DeadlineCategoryEntity;
import app.dossier.output.DeadlineCategoryModel;
import app.mapping.Mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DossierTypeMapper implements Mapper {
    @Override
    public final Object map(Object obj) {

        DeadlineCategoryEntity input = (DeadlineCategoryEntity) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        // The model constructor takes the slug first, then the name.
        return new DeadlineCategoryModel(input.slug, input.name);
    }

    @Override
    public final List mapAll(List list) {
        return MapperHelper.mapList(this, list);
    }
}
