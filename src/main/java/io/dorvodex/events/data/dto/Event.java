/*
 * Models two choice events for Gson serialization, each holding a type, a context and a metadata
 * object whose single slug string names the choice. ServiceChoiceEvent and BundleChoiceEvent fix
 * their own Type and Context in their constructors and differ only in which Choice subclass they
 * carry. No-argument constructors fill in a not-listed default slug. Equality and hashing look
 * only at the metadata, and a choice looks only at its slug, so two events of the same class with
 * equal slugs are equal.
 */
package io.dorvodex.events.data.dto;

import androidx.annotation.Keep;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@Keep
public abstract class Event {

  public static final Companion Companion = new Companion();

  /**
   * ServiceChoice() repeats this literal instead of reading the constant, so a change must be made
   * in both places.
   */
  public static final String DEFAULT_SERVICE_SLUG = "other-service-not-listed";

  public static final String DEFAULT_BUNDLE_SLUG = "other-bundle-not-listed";

  @SerializedName("context")
  private final Context context;

  @SerializedName("type")
  private final Type type;

  /**
   * Private, so only the nested event classes can extend Event, and each passes its own fixed type
   * and context.
   */
  private Event(Type type, Context context) {
    this.type = type;
    this.context = context;
  }



  @Keep
  public enum Type {
    /**
     * Gson writes and reads this constant as the string service-choice rather than the constant
     * name, and the same holds for every annotated constant in both enums.
     */
    @SerializedName("service-choice")
    SERVICE_CHOICE,

    @SerializedName("bundle-choice")
    BUNDLE_CHOICE,
  }

  @Keep
  public enum Context {
    @SerializedName("service-list")
    SERVICE_LIST,

    @SerializedName("bundle-list")
    BUNDLE_LIST,
  }

  public static final class ServiceChoiceEvent extends Event {
    @SerializedName("metadata")
    private final Choice.ServiceChoice metadata;

    @Override
    public String toString() {
      return "OnClickBuroServiceChoice(metadata=" + this.metadata + ")";
    }

    @Override
    public boolean equals(Object other) {
      // Only metadata is compared, not type or context, since the constructors give every instance
      // of this class the same pair.
      if (this == other) {
        return true;
      } else if (!(other instanceof ServiceChoiceEvent)) {
        return false;
      } else {
        ServiceChoiceEvent otherEvent = (ServiceChoiceEvent)other;
        return Objects.equals(this.metadata, otherEvent.metadata);
      }
    }

    @Override
    public int hashCode() {
      // A null metadata hashes as 0, consistent with equals accepting it through Objects.equals.
      return this.metadata == null ? 0 : this.metadata.hashCode();
    }

    /**
     * metadata is stored as given, null included, and equals and hashCode above both accept null.
     */
    public ServiceChoiceEvent(Choice.ServiceChoice metadata) {
      super(Type.SERVICE_CHOICE, Context.SERVICE_LIST);
      this.metadata = metadata;
    }

    public ServiceChoiceEvent() {
      // With no argument the event carries a ServiceChoice whose slug is other-service-not-listed.
      this(new Choice.ServiceChoice());

    }
  }

  public static final class BundleChoiceEvent extends Event {
    @SerializedName("metadata")
    private final Choice.BundleChoice metadata;

    @Override
    public String toString() {
      return "OnClickBuroBundleChoice(metadata=" + this.metadata + ")";
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof BundleChoiceEvent)) {
        return false;
      } else {
        BundleChoiceEvent otherEvent = (BundleChoiceEvent)other;
        return Objects.equals(this.metadata, otherEvent.metadata);
      }
    }

    @Override
    public int hashCode() {
      // A null metadata hashes as 0, consistent with equals accepting null.
      return this.metadata == null ? 0 : this.metadata.hashCode();
    }

    public BundleChoiceEvent(Choice.BundleChoice metadata) {
      // Bundle events are fixed to type BUNDLE_CHOICE and context BUNDLE_LIST, mirroring the
      // service event.
      super(Type.BUNDLE_CHOICE, Context.BUNDLE_LIST);
      this.metadata = metadata;
    }

    public BundleChoiceEvent() {
      // Defaults to a BundleChoice with slug other-bundle-not-listed.
      this(new Choice.BundleChoice());
    }
  }

  public static final class Companion {

  }

  public abstract static class Choice {

    public static final class ServiceChoice extends Choice {
      /**
       * Serialized under the key service_slug, while BundleChoice uses bundle_slug, so the two
       * choices produce different JSON keys.
       */
      @SerializedName("service_slug")
      private final String slug;

      @Override
      public String toString() {
        return "ServiceChoice(slug=" + this.slug + ")";
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof ServiceChoice)) {
          return false;
        } else {
          ServiceChoice otherChoice = (ServiceChoice)other;
          return Objects.equals(this.slug, otherChoice.slug);
        }
      }

      @Override
      public int hashCode() {
        // A null slug, which the one-argument constructor does not reject, hashes as 0.
        return this.slug == null ? 0 : this.slug.hashCode();
      }

      public ServiceChoice(String slug) {
        super();
        this.slug = slug;
      }

      public ServiceChoice() {
        this("other-service-not-listed");
      }
    }

    public static final class BundleChoice extends Choice {
      @SerializedName("bundle_slug")
      private final String slug;

      @Override
      public String toString() {
        return "BundleChoice(slug=" + this.slug + ")";
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        } else if (!(other instanceof BundleChoice)) {
          return false;
        } else {
          BundleChoice otherChoice = (BundleChoice)other;
          return Objects.equals(this.slug, otherChoice.slug);
        }
      }

      @Override
      public int hashCode() {
        return this.slug == null ? 0 : this.slug.hashCode();
      }

      public BundleChoice(String slug) {
        super();
        this.slug = slug;
      }

      public BundleChoice() {
        // Same literal as DEFAULT_BUNDLE_SLUG, written out rather than referenced, so both must
        // change together.
        this("other-bundle-not-listed");
      }

    }


    /**
     * Private, so ServiceChoice and BundleChoice are the only subclasses of Choice.
     */
    private Choice() {
    }
  }

  public final Context getContext() {
    return this.context;
  }

  public final Type getType() {
    return this.type;
  }
}
