package app.table;

import java.util.EventObject;

/**
 * A click in the view, at a point in view coordinates.
 */
public class ViewEvent extends EventObject {
	private final double x, y;

	public ViewEvent(Object view, double x, double y) {
		super(view);
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
