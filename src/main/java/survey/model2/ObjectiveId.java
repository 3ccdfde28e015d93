/*
 * Identifies an objective either by uuid or by slug, and both forms carry a ViewType. The two
 * subclasses compare by value: one equals another only if it is the same subclass with the same
 * key string and the same view type. A uuid and a slug with identical text therefore never match.
 * Each subclass keeps its own viewType field beside the base one and overrides getViewType to
 * return it. Both fields are set from the same constructor argument.
 */
package survey.model2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class ObjectiveId {
    @NotNull
    public final ViewType viewType;

    /**
     * The base constructor does not null-check; the subclasses check their arguments after calling
     * it.
     */
    public ObjectiveId(ViewType viewType) {
        this.viewType = viewType;
    }

    @NotNull
    public ViewType getViewType() {
        return this.viewType;
    }

    public static final class ObjectiveByUuid extends ObjectiveId {
        @NotNull
        public final String uuid;

        /**
         * Holds the same value passed to the base constructor, and getViewType reads this copy.
         */
        @NotNull
        public final ViewType viewType;

        public ObjectiveByUuid(@NotNull String uuid, @NotNull ViewType viewType) {
            super(viewType);
            // The checks run after super(viewType), but a null argument still throws before the
            // constructor returns.
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(viewType, "viewType");
            this.uuid = uuid;
            this.viewType = viewType;
        }

        @Override  // survey.model2.ObjectiveId
        @NotNull
        public final ViewType getViewType() {
            return this.viewType;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Objective(uuid=" + this.uuid + ", viewType=" + this.getViewType() + ")";
        }

        @Override
        public final boolean equals(final Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof ObjectiveByUuid)) {
                return false;
            }
            var objectiveByUuid = (ObjectiveByUuid) object;
            if(!Intrinsics.areEqual(this.uuid, objectiveByUuid.uuid)) {
                return false;
            }
            // View types are enum constants, so identity comparison is enough.
            return this.getViewType() == objectiveByUuid.getViewType();
        }

        @Override
        public final int hashCode() {
            // With uuid hash h and view-type hash v the result is h*31+v, so equal objects hash
            // alike.
            return (this.uuid.hashCode() * 31) + this.getViewType().hashCode();
        }
    }

    public static final class ObjectiveBySlug extends ObjectiveId {
        @NotNull
        public final String slug;

        @NotNull
        public final ViewType viewType;

        public ObjectiveBySlug(@NotNull String slug, @NotNull ViewType viewType) {
            super(viewType);
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(viewType, "viewType");
            this.slug = slug;
            this.viewType = viewType;
        }

        @Override  // survey.model2.ObjectiveId
        @NotNull
        public final ViewType getViewType() {
            return this.viewType;
        }

        @Override
        @NotNull
        public final String toString() {
            // Prints with a "Slug(" prefix, while the uuid form prints "Objective(".
            return "Slug(slug=" + this.slug + ", viewType=" + this.getViewType() + ")";
        }

        @Override
        public final boolean equals(final Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof ObjectiveBySlug)) {
                return false;
            }
            var objectiveBySlug = (ObjectiveBySlug) object;
            if(!Intrinsics.areEqual(this.slug, objectiveBySlug.slug)) {
                return false;
            }
            return this.getViewType() == objectiveBySlug.getViewType();
        }

        @Override
        public final int hashCode() {
            return (this.slug.hashCode() * 31) + this.getViewType().hashCode();
        }
    }
}
