/*
 * Sorts selected answer ids by ascending numeric value. The stored answer plays no part in the
 * ordering.
 */
package io.dorvodex.survey.ui.question.open;

import java.util.Comparator;

import answer.AnswerModel;

import kotlin.comparisons.ComparisonsKt;

public final class OpenAnswerComparator<T> implements Comparator {
    public final AnswerModel answer;

    public OpenAnswerComparator(AnswerModel answer) {
        this.answer = answer;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ((Number) first).longValue();
        AnswerModel answerModel = this.answer;
        Long answerId = answerModel.id;
        ((Number) second).longValue();
        // Smaller ids come first, e.g. 2 before 9; a null compares lower than any id.
        return ComparisonsKt.compareValues((Long) first, (Long) second);
    }
}
