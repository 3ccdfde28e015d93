/*
 * Immutable record of a four-cornered region: a center, four named corner points and integer width
 * and height, with null corners refused at construction.
 */
package app.geometry;

import org.opencv.core.Point;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bounding box defined by four points.
 */
public final class QuadBox {
    /**
     * Stored as given; nothing checks that they agree with the corners.
     */
    public final double centerX, centerY;
    
    /**
     * The corners are kept as the passed Point objects, so later changes to those objects show
     * here.
     */
    public final Point topLeftPoint, bottomLeftPoint, bottomRightPoint, topRightPoint;
    
    /**
     * Integers, unlike the double center, and not derived from the corners.
     */
    public final int width, height;
    
    public QuadBox(double centerX, double centerY, Point topLeftPoint, Point bottomLeftPoint, Point bottomRightPoint, Point topRightPoint, int width, int height) {
        // Only the four points are checked; any null corner throws before a field is set.
        Intrinsics.checkNotNullParameter(topLeftPoint, "topLeftPoint");
        Intrinsics.checkNotNullParameter(bottomLeftPoint, "bottomLeftPoint");
        Intrinsics.checkNotNullParameter(bottomRightPoint, "bottomRightPoint");
        Intrinsics.checkNotNullParameter(topRightPoint, "topRightPoint");
        this.centerX = centerX;
        this.centerY = centerY;
        this.topLeftPoint = topLeftPoint;
        this.bottomLeftPoint = bottomLeftPoint;
        this.bottomRightPoint = bottomRightPoint;
        this.topRightPoint = topRightPoint;
        this.width = width;
        this.height = height;
    }
}
