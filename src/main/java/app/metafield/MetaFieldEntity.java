/*
 * Base for metadata fields ordered by position; the enum names the three field kinds.
 */
package app.metafield;

public abstract class MetaFieldEntity {
    public final int position;

    public MetaFieldEntity(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public enum MetaFieldType {
        SELECTION, TEXT, LOCATION
    }
}
