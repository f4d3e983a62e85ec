package app.table;

import app.geom.Region;

/**
 * Maps points into a region, and onto one side of it when the side byte names one
 * (0: anywhere inside).
 */
public abstract class EdgeRealizerBase {
	public static final byte TOP = 1, RIGHT = 2, BOTTOM = 3, LEFT = 4;

	private final Region region;
	private final byte side;

	public EdgeRealizerBase(Region region, byte side) {
		this.region = region;
		this.side = side;
	}

	public double mapX(double x) {
		return side == LEFT ? region.x : side == RIGHT ? region.getMaxX()
			: Math.max(region.x, Math.min(x, region.getMaxX()));
	}

	public double mapY(double y) {
		return side == TOP ? region.y : side == BOTTOM ? region.getMaxY()
			: Math.max(region.y, Math.min(y, region.getMaxY()));
	}
}
