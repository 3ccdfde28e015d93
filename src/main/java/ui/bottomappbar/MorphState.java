/*
 * EdgeTreatment subclass carrying five float fields that start at zero; it adds no methods of its
 * own.
 */
package ui.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

public final class MorphState extends EdgeTreatment implements Cloneable {
    public float fabMargin;
    public float fabCornerRadius;
    public float cradleOffset;
    public float cradleVerticalOffset;
    public float cradleRadius;
}
