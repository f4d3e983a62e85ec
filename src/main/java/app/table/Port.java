package app.table;

import java.awt.geom.Rectangle2D;

/**
 * Where an edge meets a node: an offset from the node's centre.
 */
public class Port {
	final double dx, dy;

	public Port(double dx, double dy) {
		this.dx = dx;
		this.dy = dy;
	}

	public double getX(NodeRealizer node) {
		return node.getCenterX() + dx;
	}

	public double getY(NodeRealizer node) {
		return node.getCenterY() + dy;
	}

	/**
	 * Adds the port's point to the rectangle.
	 */
	public void addBounds(Rectangle2D.Float rect, NodeRealizer node) {
		rect.add(getX(node), getY(node));
	}
}
