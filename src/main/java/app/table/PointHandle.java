package app.table;

import app.geom.Region;

/**
 * A handle that moves a {@link ControlPoint}.
 */
public final class PointHandle extends EdgeRealizerBase {

	/**
	 * The ControlPoint whose position is represented.
	 */
	private ControlPoint anchor;

	/**
	 * Creates a new point handle object.
	 * @param anchor the represented point.
	 */
	public PointHandle(
		final ControlPoint anchor,
		final Region region, final byte side) {
		super(region, side);
		this.anchor = anchor;
	}

	/**
	 * Returns the point this object is realizing.
	 */
	public ControlPoint getAnchor() {
		return this.anchor;
	}

	/**
	 * Moves the point this object is realizing.
	 */
	public void moveTo(double newX, double newY){
		// The new coordinates pass through mapX and mapY before the anchor is moved in place.
		this.anchor.setLocation(mapX(newX),mapY(newY));
	}
}
