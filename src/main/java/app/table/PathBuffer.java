package app.table;

import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;

/**
 * Collects the shapes of edges into one path.
 */
public class PathBuffer extends Path2D.Double {
	public void append(PathIterator shape) {
		append(shape, false);
	}
}
