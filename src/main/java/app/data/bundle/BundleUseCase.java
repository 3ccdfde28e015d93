/*
 * Holds a RemoteCall dependency and defines Params, a value type built from one non-null slug
 * string. Equality, hashing and the text form of Params all come from that slug alone.
 */
package app.data.bundle;

import helpers.HashCombiner;

import app.remote.RemoteCall;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUseCase {
    public final RemoteCall bundleRepository;

    /**
     * Two Params are equal exactly when their slugs are equal, and hashCode returns the slug's
     * hash, so Params("x") and another Params("x") match as map keys.
     */
    public static final class Params {
        public final String slug;

        public Params(String slug) {
            // A null slug throws here, so equals and hashCode can rely on it being non-null.
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.slug = slug;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, ((Params) other).slug)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.slug.hashCode();
        }

        @Override
        public final String toString() {
            return HashCombiner.appendAndBuild(new StringBuilder("Params(slug="), this.slug, ")");
        }
    }

    public BundleUseCase(RemoteCall bundleRepository) {
        Intrinsics.checkNotNullParameter(bundleRepository, "bundleRepository");
        this.bundleRepository = bundleRepository;
    }
}
