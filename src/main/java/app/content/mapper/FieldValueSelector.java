/*
 * A one-argument function that returns a MetaValueSelectionEntity's name. FilteredSummaryMapper
 * uses it as the transform when joining the selected values into one string.
 */
package app.content.mapper;

import app.metavalue.MetaValueSelectionEntity;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldValueSelector extends Lambda implements Function1 {
    /**
     * It holds no state, so this single instance is shared by every caller.
     */
    public static final FieldValueSelector INSTANCE = new FieldValueSelector();

    public FieldValueSelector() {
        // The 1 passed up is the function's arity: it takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        MetaValueSelectionEntity it2 = (MetaValueSelectionEntity) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.name;
    }
}
