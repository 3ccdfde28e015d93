/*
 * Immutable value holder for an objective's context, compared field by field so that two contexts
 * carrying the same data are equal.
 */
package app.objective.entity;

import java.util.List;
import java.util.Objects;

/**
 * Domain form of an objective's context (PelviRia): style, store-data fields and the upload texts.
 */
public final class PelviRiaEntity {
    public final PelviRiaStyleEntity style;
    /**
     * Compared with List.equals, so the same fields in another order make two entities unequal.
     */
    public final List<PelviRiaStoreDataFieldEntity> fields;
    public final String defaultFileName;
    public final String flagText;
    public final String linkText;
    public final String linkUrl;

    public PelviRiaEntity(PelviRiaStyleEntity style, List<PelviRiaStoreDataFieldEntity> fields, String defaultFileName, String flagText, String linkText, String linkUrl) {
        this.style = style;
        this.fields = fields;
        this.defaultFileName = defaultFileName;
        this.flagText = flagText;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PelviRiaEntity)) return false;
        PelviRiaEntity e = (PelviRiaEntity) o;
        // Null-safe on every field, and because the class is final, the instanceof check keeps
        // equals symmetric.
        return Objects.equals(style, e.style) && Objects.equals(fields, e.fields) && Objects.equals(defaultFileName, e.defaultFileName) && Objects.equals(flagText, e.flagText) && Objects.equals(linkText, e.linkText) && Objects.equals(linkUrl, e.linkUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, fields, defaultFileName, flagText, linkText, linkUrl);
    }

    @Override
    public String toString() {
        // Prints only style, fields and default file name, so entities that differ only in their
        // flag, link or link texts print alike.
        return "PelviRiaEntity(style=" + style + ", fields=" + fields + ", defaultFileName=" + defaultFileName + ")";
    }
}
