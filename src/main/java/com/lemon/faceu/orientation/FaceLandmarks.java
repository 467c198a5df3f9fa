/*
 * Holds the landmark points of detected faces and derives simple face states from the first face.
 * detectJump compares a ratio of two distances with its value from the previous call, which is
 * kept in previousRatio. isEyeOpen and isMouthOpen compare the distance between points 93 and 87
 * with the distance between points 90 and 84. The checks read points[0] directly, so points must
 * hold at least one face row of at least 94 points.
 */
package com.lemon.faceu.orientation;

import android.graphics.PointF;

public class FaceLandmarks {
    public PointF[][] points;
    public int faceCount;

    double previousRatio = 0;
    boolean jumpDetected = false;

    public FaceLandmarks() {
        this.faceCount = 0;
        this.points = null;
    }

    public void setFaces(int count, PointF[][] points) {
        this.faceCount = count;
        this.points = points;
    }

    public boolean detectJump() {
        jumpDetected = false;
        if (faceCount > 0) {
            PointF[] pts = this.points[0];
            // eD runs from the midpoint of points 36 and 39 to point 43, and mD runs from point 43
            // to point 46. A jump is a rise of more than 15% in eD/mD over the last call: from 0.5
            // to 0.6 is a 0.2 rise, so it counts. A previousRatio of 0 means there is no earlier
            // value yet.
            double eD = Math.sqrt(
                    Math.pow((pts[39].x + pts[36].x)*0.5 - pts[43].x, 2)
                            + Math.pow((pts[39].y + pts[36].y)*0.5 - pts[43].y, 2)
            );
            double mD = Math.sqrt(
                    Math.pow(pts[46].x - pts[43].x, 2)
                            + Math.pow(pts[46].y - pts[43].y, 2)
            );
            double r = eD/mD;
            if (previousRatio != 0) {
                if ( (r - previousRatio)/previousRatio > 0.15) {
                    jumpDetected = true;
                }
            }
            previousRatio = r;
        }
        return jumpDetected;
    }

    public boolean isEyeOpen() {
        if (points[0] != null) {
            // Open when the 93–87 distance exceeds 0.8 times the 90–84 distance, for example 45
            // against 0.8×50 = 40.
            return pointDistance(93, 87) > pointDistance(90, 84)*0.8;
        }
        return false;
    }

    double pointDistance(int from, int to) {
        return Math.sqrt(
                Math.pow(points[0][from].x - points[0][to].x, 2) +
                        Math.pow(points[0][from].y - points[0][to].y, 2));
    }

    public boolean isMouthOpen() {
        float h = 0;
        float w = 0;
        boolean state = false;

        if (points[0] != null) {
            h = (float) pointDistance(93, 87);
            w = (float) pointDistance(90, 84);
            // Both bounds are exclusive: h = 20 and w = 50 give 0.4, which is true, while exactly
            // 0.3 or 0.5 gives false.
            if ((h/w) > 0.3 && (h/w) < 0.5) {
                state = true;
            }
        }
        return state;
    }
}
