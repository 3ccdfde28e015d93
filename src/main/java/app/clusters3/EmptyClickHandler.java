/*
 * A one-argument function that null-checks its ViewIntent and returns Unit without doing anything
 * else, so clicks sent to its shared INSTANCE are ignored.
 */
package app.clusters3;

import io.dorvodex.dossier.ui.clusters.list.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickHandler extends Lambda implements Function1 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    public EmptyClickHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewIntent it = (ViewIntent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
