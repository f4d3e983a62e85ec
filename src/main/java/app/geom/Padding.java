/*
 * Four final insets, stored in the constructor's order: top, left, bottom, right.
 */
package app.geom;

public class Padding {
    public final double top, left, bottom, right;

    public Padding(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }
}
