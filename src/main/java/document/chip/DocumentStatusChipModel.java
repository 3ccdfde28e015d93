/*
 * Immutable value holder for a status chip's text, text color and background color as ints, with
 * value-based equality, hashing and string form.
 */
package document.chip;

import helpers.HashCombiner;

public final class DocumentStatusChipModel {
    public final int backgroundColor;
    public final int textColor;

    public final int text;

    public DocumentStatusChipModel(final int text, final int textColor, final int backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int hashCode() {
        int result = text;
        // Folds textColor into the running hash through HashCombiner with multiplier 31;
        // backgroundColor is then added as is, since Integer.hashCode returns the int itself.
        result = HashCombiner.combineIntHash(textColor, result * 31, 31);
        result = result + Integer.hashCode(backgroundColor);
        return result;
    }

    @Override
    public String toString() {
        return "DocumentStatusChipModel(" +
                "text=" + text +
                ", textColor=" + textColor +
                ", backgroundColor=" + backgroundColor +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentStatusChipModel)) return false;
        DocumentStatusChipModel o = (DocumentStatusChipModel) other;
        // All three int fields must match; these are exactly the fields hashCode reads, so equal
        // models hash alike.
        if (this.text != o.text) return false;
        if (this.textColor != o.textColor) return false;
        if (this.backgroundColor != o.backgroundColor) return false;
        return true;
    }
}
