/*
 * Stores a box by its upper-left corner and its size; the centre is the corner plus half the size,
 * and setCenter moves the corner while keeping the size.
 */
package app.table;

import app.geom.Coordinate;

/**
 * The box of a node: upper left corner, width and height.
 */
public class NodeLayout {
    private double x, y, width, height;

    public NodeLayout(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Coordinate getPosition() {
        return new Coordinate(x, y);
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public void setCenter(double cx, double cy) {
        // Width 30, height 30 and centre (100, 50) put the corner at (85, 35).
        x = cx - width / 2;
        y = cy - height / 2;
    }
}
