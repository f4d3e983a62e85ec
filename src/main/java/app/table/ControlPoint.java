package app.table;

/**
 * A bend of an edge; moving it invalidates its realizer.
 */
public class ControlPoint {
	private final EdgeRealizer realizer;
	private double x, y;

	public ControlPoint(EdgeRealizer realizer, double x, double y) {
		this.realizer = realizer;
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
		realizer.invalidate();
	}
}
