package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import app.base.ListCell;

/**
 * Fills the path of an edge from start through its bends to end. Each answers 1, or 0 when
 * there is nothing to draw (no bend, and start and end the same point).
 */
public final class EdgePathCalculator {
	private EdgePathCalculator() {
	}

	/**
	 * Straight lines through the bends.
	 */
	public static byte calcPolyLine(EdgeRealizer er, GeneralPath path, Point2D start, Point2D end) {
		Point2D[] p = points(er, path, start, end);
		if (p == null) {
			return 0;
		}
		for (int i = 1; i < p.length; i++) {
			path.lineTo(p[i].getX(), p[i].getY());
		}
		return 1;
	}

	/**
	 * Smooth curves through the bends (Catmull-Rom splines as cubic curves).
	 */
	public static byte calcCurved(EdgeRealizer er, GeneralPath path, Point2D start, Point2D end) {
		Point2D[] p = points(er, path, start, end);
		if (p == null) {
			return 0;
		}
		for (int i = 1; i < p.length; i++) {
			Point2D a = p[Math.max(i - 2, 0)], b = p[i - 1], c = p[i], d = p[Math.min(i + 1, p.length - 1)];
			path.curveTo(b.getX() + (c.getX() - a.getX()) / 6, b.getY() + (c.getY() - a.getY()) / 6,
				c.getX() - (d.getX() - b.getX()) / 6, c.getY() - (d.getY() - b.getY()) / 6, c.getX(), c.getY());
		}
		return 1;
	}

	/**
	 * A loop from start through the one bend back to end.
	 */
	public static byte calcLoop(EdgeRealizer er, GeneralPath path, Point2D start, Point2D end) {
		ControlPoint b = er.bends.head();
		// half the vector from start to the bend, turned by 90 degrees: how far the loop bulges
		double px = (start.getY() - b.getY()) / 2, py = (b.getX() - start.getX()) / 2;
		path.reset();
		path.moveTo(start.getX(), start.getY());
		path.curveTo(start.getX() + px, start.getY() + py, b.getX() + px, b.getY() + py, b.getX(), b.getY());
		path.curveTo(b.getX() - px, b.getY() - py, end.getX() - px, end.getY() - py, end.getX(), end.getY());
		return 1;
	}

	/**
	 * Resets the path and moves it to start; answers start, the bends and end, or null when
	 * there is nothing to draw.
	 */
	private static Point2D[] points(EdgeRealizer er, GeneralPath path, Point2D start, Point2D end) {
		path.reset();
		if (er.getBendCount() == 0 && start.equals(end)) {
			return null;
		}
		Point2D[] p = new Point2D[er.getBendCount() + 2];
		p[0] = start;
		int i = 1;
		for (ListCell c = er.bends.firstCell(); c != null; c = c.next()) {
			ControlPoint b = (ControlPoint) c.getInfo();
			p[i++] = new Point2D.Double(b.getX(), b.getY());
		}
		p[i] = end;
		path.moveTo(start.getX(), start.getY());
		return p;
	}
}
