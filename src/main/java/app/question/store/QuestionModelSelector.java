/*
 * Selector function that pulls the question model out of a question state, so state updates can be
 * mapped to model updates.
 */
package app.question.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionModelSelector extends Lambda implements Function1 {
    /**
     * Shared stateless instance, so callers need not allocate one for each mapping.
     */
    public static final QuestionModelSelector INSTANCE = new QuestionModelSelector();

    public QuestionModelSelector() {
        // Arity 1, matching the single argument of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        QuestionState it2 = (QuestionState) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return it2.getQuestionModel();
    }
}
