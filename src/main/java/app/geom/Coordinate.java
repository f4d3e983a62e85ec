/*
 * A point with double x and y, built from its two coordinates.
 */
package app.geom;

import java.awt.geom.Point2D;

public class Coordinate extends Point2D.Double {
    public Coordinate(double x, double y) {
        super(x, y);
    }
}
