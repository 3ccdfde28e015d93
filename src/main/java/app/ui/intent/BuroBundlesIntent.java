/*
 * Defines the two click intents of a bundles-and-services choice as value classes that each hold
 * one metadata field. ClickBundlesChoice carries bundle metadata and ClickServiceChoice carries
 * service metadata. Each defaults to the matching None singleton, and the slug variants hold a
 * non-null slug. equals, hashCode and toString of the intents and the slug variants depend only on
 * that single field, so two intents with equal slugs compare equal. The constructors read the
 * ChoiceOrigin and ChoiceSource markers but keep none of their values.
 */
package app.ui.intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BuroBundlesIntent {

    public static final class ClickBundlesChoice extends BuroBundlesIntent {

        /**
         * Never null, because the constructor checks it, and hashCode relies on that.
         */
        public final BundleMetadata.BundleMetadataBundle metadata;

        public ClickBundlesChoice() {
            // With no argument the intent carries the shared BundleMetadataNone instance, so all
            // intents built this way are equal.
            this(BundleMetadata.BundleMetadataBundle.BundleMetadataNone.instance);
        }

        public ClickBundlesChoice(BundleMetadata.BundleMetadataBundle metadata) {
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            // reading these fields loads both marker classes
            int source = ChoiceSource.ChoiceSourceBundles.index;
            int origin = ChoiceOrigin.ChoiceOriginBundles.index;

            this.metadata = metadata;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ClickBundlesChoice)) return false;

            ClickBundlesChoice e = (ClickBundlesChoice) obj;

            // areEqual falls through to the metadata's own equals: for BundleSlugMetadata that
            // compares slugs, and for the None singleton it compares identity.
            if (!Intrinsics.areEqual(this.metadata, e.metadata)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return this.metadata.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label differs from the class name. A slug "abc" prints
            // OnClickBuroBundlesChoice(metadata=Bundle(slug=abc)).
            return "OnClickBuroBundlesChoice(metadata=" + this.metadata + ")";
        }
    }

    public static final class ClickServiceChoice extends BuroBundlesIntent {

        public final BundleMetadata.ServiceMetadata metadata;

        public ClickServiceChoice() {
            // Defaults to the shared ServiceMetadataNone instance, as ClickBundlesChoice does for
            // bundles.
            this(BundleMetadata.ServiceMetadata.ServiceMetadataNone.instance);
        }

        public ClickServiceChoice(BundleMetadata.ServiceMetadata metadata) {
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            // reading these fields loads both marker classes
            int source = ChoiceSource.ChoiceSourceServices.index;
            int origin = ChoiceOrigin.ChoiceOriginServices.index;

            this.metadata = metadata;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ClickServiceChoice)) return false;

            ClickServiceChoice e = (ClickServiceChoice) obj;

            if (!Intrinsics.areEqual(this.metadata, e.metadata)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Matches equals: two ServiceSlugMetadata with the same slug give the same hash.
            return this.metadata.hashCode();
        }

        @Override
        public final String toString() {
            return "OnClickBuroServiceChoice(metadata=" + this.metadata + ")";
        }
    }

    public static abstract class ChoiceOrigin {

        public static final class ChoiceOriginBundles extends ChoiceOrigin {

            /**
             * The value is set in the static block, not as a constant initialiser, so it is not
             * inlined where it is read. Each first read goes through the class and initialises it
             * once.
             */
            public static final int index;

            static {
                index = 0;
                new ChoiceOriginBundles();
            }

        }

        public static final class ChoiceOriginServices extends ChoiceOrigin {

            public static final int index;

            static {
                index = 0;
                new ChoiceOriginServices();
            }

        }

    }

    public static abstract class ChoiceSource {

        public static final class ChoiceSourceBundles extends ChoiceSource {

            public static final int index;

            static {
                index = 0;
                new ChoiceSourceBundles();
            }

        }

        public static final class ChoiceSourceServices extends ChoiceSource {

            public static final int index;

            static {
                index = 0;
                new ChoiceSourceServices();
            }

        }

    }

    /**
     * Bundle metadata and service metadata are separate branches, so each intent's constructor
     * accepts only its own kind.
     */
    public static abstract class BundleMetadata {

        public static abstract class BundleMetadataBundle extends BundleMetadata {

            public static final class BundleSlugMetadata extends BundleMetadataBundle {

                public final String slug;

                /**
                 * A null slug makes the check throw before the field is set.
                 */
                public BundleSlugMetadata(String slug) {
                    Intrinsics.checkNotNullParameter(slug, "slug");

                    this.slug = slug;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) return true;
                    if (!(obj instanceof BundleSlugMetadata)) return false;

                    BundleSlugMetadata e = (BundleSlugMetadata) obj;

                    if (!Intrinsics.areEqual(this.slug, e.slug)) return false;

                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.slug.hashCode();
                }

                @Override
                public final String toString() {
                    // Prints Bundle(slug=abc) for slug "abc", and the intent's toString embeds
                    // this text.
                    return "Bundle(slug=" + this.slug + ")";
                }
            }

            public static final class BundleMetadataNone extends BundleMetadataBundle {

                /**
                 * A single shared instance with no equals override, so comparing against it is
                 * identity.
                 */
                public static final BundleMetadataNone instance;

                static {
                    instance = new BundleMetadataNone();
                }

            }

        }

        public static abstract class ServiceMetadata extends BundleMetadata {

            public static final class ServiceMetadataNone extends ServiceMetadata {

                public static final ServiceMetadataNone instance;

                static {
                    instance = new ServiceMetadataNone();
                }

            }

            /**
             * Mirrors BundleSlugMetadata in the service branch. A bundle slug and a service slug
             * with the same text are never equal, because the instanceof check fails across the
             * branches.
             */
            public static final class ServiceSlugMetadata extends ServiceMetadata {

                public final String slug;

                public ServiceSlugMetadata(String slug) {
                    Intrinsics.checkNotNullParameter(slug, "slug");

                    this.slug = slug;
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) return true;
                    if (!(obj instanceof ServiceSlugMetadata)) return false;

                    ServiceSlugMetadata e = (ServiceSlugMetadata) obj;

                    if (!Intrinsics.areEqual(this.slug, e.slug)) return false;

                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.slug.hashCode();
                }

                @Override
                public final String toString() {
                    // Prints Service(slug=abc) for slug "abc".
                    return "Service(slug=" + this.slug + ")";
                }
            }

        }

    }

}
