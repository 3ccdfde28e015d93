/*
 * Gson model holding an optional title variant, read from the JSON strings quiz, test or survey;
 * equality and hash depend only on that value.
 */
package pelviria;

public final class PelviRiaStyle {
    @com.google.gson.annotations.SerializedName("title")
    private final Variant title = null;

    public enum Variant {
        @com.google.gson.annotations.SerializedName("quiz")
        QUIZ,
        @com.google.gson.annotations.SerializedName("test")
        TEST,
        @com.google.gson.annotations.SerializedName("survey")
        SURVEY;
    }

    public final PelviRiaStyle.Variant getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelviRiaStyle)) {
            return false;
        }
        // Variants are enums, so identity comparison decides equality, and two null titles are
        // equal.
        return this.title == ((PelviRiaStyle) other).title;
    }

    @Override
    public final int hashCode() {
        PelviRiaStyle.Variant variant = this.title;
        return variant == null ? 0 : variant.hashCode();
    }

    @Override
    public final String toString() {
        return "PelviRiaStyleStyle(title=" + this.title + ")";
    }
}
