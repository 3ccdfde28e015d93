/*
 * Immutable value holding a level number with its name, two descriptions, an optional button page
 * and text, and an optional image. equals, hashCode and toString cover all seven fields. The
 * constructor requires name, description and description2 to be non-null and allows the other
 * three to be null.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

public final class LevelEntity {

    public final int level;

    public final String name;

    public final String description;

    public final String description2;

    public final String buttonPage;

    public final String buttonText;

    public final String image;

    @Override
    public final int hashCode() {
        // Folds each field into the result with factor 31. For level 1, name "a", description "b",
        // description2 "c" and null optionals, this line yields 3910495. The two lines below
        // multiply by 31 again, and the second step wraps past the int range to -536981601, which
        // is returned unchanged because image adds 0.
        int result = (((Integer.hashCode(this.level) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + this.description2.hashCode()) * 31;
        // A null optional field adds 0, so it still shifts the result by one factor of 31.
        result = (result + (this.buttonPage == null ? 0 : this.buttonPage.hashCode())) * 31;
        result = (result + (this.buttonText == null ? 0 : this.buttonText.hashCode())) * 31;
        return result + (this.image == null ? 0 : this.image.hashCode());
    }

    /**
     * Lists the fields by name in declaration order; the last part is appended through
     * HashCombiner.append with the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LevelEntity(level=");
        sb.append(this.level);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", description2=");
        sb.append(this.description2);
        sb.append(", buttonPage=");
        sb.append(this.buttonPage);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", image=");
        return HashCombiner.append(sb, this.image, ")");
    }

    /**
     * Throws if name, description or description2 is null; the other three strings are stored as
     * given.
     */
    public LevelEntity(int level, String name, String description, String description2, String buttonPage, String buttonText, String image) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(description2, "description2");
        this.level = level;
        this.name = name;
        this.description = description;
        this.description2 = description2;
        this.buttonPage = buttonPage;
        this.buttonText = buttonText;
        this.image = image;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; nullable
     * fields compare equal when both are null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelEntity)) {
            return false;
        }
        LevelEntity levelEntity = (LevelEntity) obj;
        if (this.level != levelEntity.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, levelEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, levelEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description2, levelEntity.description2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonPage, levelEntity.buttonPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, levelEntity.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, levelEntity.image)) {
            return false;
        }
        return true;
    }
}
