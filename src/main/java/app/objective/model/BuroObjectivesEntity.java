/*
 * Immutable pairing of a required LevelEntity with a possibly null list of ObjectiveEntity. equals
 * and hashCode combine both, and the list is compared element by element in order.
 */
package app.objective.model;

import java.util.ArrayList;
import java.util.List;

import app.model.LevelEntity;
import app.objective.model2.ObjectiveEntity;

import kotlin.jvm.internal.Intrinsics;

public final class BuroObjectivesEntity {

    public final LevelEntity level;

    public final List<ObjectiveEntity> objectives;

    /**
     * level is checked for null and throws if it is missing. objectives is stored as passed,
     * without a copy, so later changes to that ArrayList show through this object.
     */
    public BuroObjectivesEntity(LevelEntity level, ArrayList<ObjectiveEntity> objectives) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
        this.objectives = objectives;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuroObjectivesEntity)) return false;
        BuroObjectivesEntity o = (BuroObjectivesEntity) other;
        if (!Intrinsics.areEqual(level, o.level)) return false;
        // List equality needs the same size and pairwise-equal elements in the same order, so a
        // reordered list is not equal.
        return Intrinsics.areEqual(objectives, o.objectives);
    }

    @Override
    public final int hashCode() {
        // A null objectives list hashes as 0, consistent with equals accepting it.
        return (this.objectives == null ? 0 : this.objectives.hashCode()) + (this.level.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuroObjectivesEntity(level=");
        sb.append(this.level);
        sb.append(", objectives=");
        sb.append(this.objectives);
        sb.append(')');
        return sb.toString();
    }
}
