/*
 * Tests PointHandle.moveTo for a bend limited to a 100 by 60 region: targets outside are clamped
 * into the region, and a side value pins one coordinate to that edge of the region.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.geom.Region;

public class PointHandleTest {
	private static String move(ControlPoint bend, byte side) {
		new PointHandle(bend, new Region(0, 0, 100, 60), side).moveTo(20, 30);
		return (int) bend.getX() + "," + (int) bend.getY();
	}

	@Test
	public void moveToKeepsTheBendInsideTheRegionOnItsSide() {
		PolyLineEdgeRealizer r = PolyLineEdgeRealizerTest.edge();
		ControlPoint bend = r.appendBend(50, 50);
		r.recalculate();
		PointHandle handle = new PointHandle(bend, new Region(0, 0, 100, 60), (byte) 0);
		// (150,-10) is clamped to (100,0), and the move marks the edge dirty.
		handle.moveTo(150, -10);
		assertEquals("100,0", (int) bend.getX() + "," + (int) bend.getY());
		assertTrue(r.isDirty());
		assertEquals("20,30", move(bend, (byte) 0));
		// TOP pins y to 0, RIGHT x to 100, BOTTOM y to 60 and LEFT x to 0, while side 0 leaves
		// (20,30) free.
		assertEquals("20,0", move(bend, EdgeRealizerBase.TOP));
		assertEquals("100,30", move(bend, EdgeRealizerBase.RIGHT));
		assertEquals("20,60", move(bend, EdgeRealizerBase.BOTTOM));
		assertEquals("0,30", move(bend, EdgeRealizerBase.LEFT));
	}
}
