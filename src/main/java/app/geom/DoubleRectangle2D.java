/*
 * A double-precision rectangle given by its corner x and y, its width and its height.
 */
package app.geom;

import java.awt.geom.Rectangle2D;

public class DoubleRectangle2D extends Rectangle2D.Double {
    public DoubleRectangle2D(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
