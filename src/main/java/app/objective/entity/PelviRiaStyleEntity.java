/*
 * Value holder for a context's style, equal whenever the title kinds match.
 */
package app.objective.entity;

import java.util.Objects;

/**
 * Domain form of an objective context's style; only the title kind is kept.
 */
public final class PelviRiaStyleEntity {
    public enum PelviRiaStyleTitleEntity { QUIZ, TEST, SURVEY }

    public final PelviRiaStyleTitleEntity title;

    public PelviRiaStyleEntity(PelviRiaStyleTitleEntity title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // No separate null check is needed: instanceof is false for null, and two styles whose
        // titles are both null are equal.
        return o instanceof PelviRiaStyleEntity && ((PelviRiaStyleEntity) o).title == title;
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0.
        return Objects.hashCode(title);
    }

    @Override
    public String toString() {
        return "PelviRiaStyleEntity(title=" + title + ")";
    }
}
