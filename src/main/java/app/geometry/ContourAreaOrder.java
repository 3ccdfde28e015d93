/*
 * Sorts OpenCV contours from largest to smallest area, as a two-argument Kotlin function that
 * FunctionComparator can wrap for use as a Comparator.
 */
package app.geometry;

import org.opencv.imgproc.Imgproc;

import org.opencv.core.MatOfPoint;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Orders contours by descending area.
 */
public final class ContourAreaOrder extends Lambda implements Function2 {
    public static final ContourAreaOrder INSTANCE = new ContourAreaOrder();
    
    @Override
    public final Object invoke(Object contour1, Object contour2) {
        MatOfPoint contour1Casted = (MatOfPoint) contour1;
        // Passing the second contour's area first flips the order: areas 5 and 10 give compare(10,
        // 5) = 1, so the larger contour sorts first.
        return Double.compare(Imgproc.contourArea((MatOfPoint) contour2), Imgproc.contourArea(contour1Casted));
    }
    
    public ContourAreaOrder() {
        // The 2 is the function's arity, matching the two arguments invoke takes.
        super(2);
    }
}
