package ui.bottomappbar;

import shape.EdgeOutline;

/**
 * Edge outline carrying the FAB margin, corner radius and cradle geometry; cloneable.
 */
public final class MorphState extends EdgeOutline implements Cloneable {
    public float fabMargin;
    public float fabCornerRadius;
    public float cradleOffset;
    public float cradleVerticalOffset;
    public float cradleRadius;
}
