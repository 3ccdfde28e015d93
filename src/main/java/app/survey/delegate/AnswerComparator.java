/*
 * Casts both arguments to QuestionAnswers and compares their questionId values with Kotlin's
 * compareValues, so a sort with it puts lower ids first; any other element type throws
 * ClassCastException.
 */
package app.survey.delegate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import survey.domain.QuestionAnswers;

// Orders answers by their question id.
public final class AnswerComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((QuestionAnswers) first).questionId, ((QuestionAnswers) second).questionId);
    }

}
