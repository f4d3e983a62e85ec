/*
 * A double-precision rectangle built from corner x and y, width and height.
 */
package app.geom;

import java.awt.geom.Rectangle2D;

public class Region extends Rectangle2D.Double {
    public Region(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
