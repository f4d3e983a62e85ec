/*
 * Tests PolyLineEdgeRealizer on an edge between nodes centred at (0,0) and (200,100): bend
 * insertion order, hit testing of segments, bounds, shape paths, self loops, copying and state
 * serialization. Helpers turn the bend list and the path segments into short strings, so expected
 * results read as coordinates.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;

import org.junit.Test;

import app.base.ListCell;
import app.geom.DoubleRectangle2D;
import app.graph.Node;
import app.io.InvalidFormatException;

public class PolyLineEdgeRealizerTest {
	/** An edge from a node centred at (0,0) to one centred at (200,100). */
	static PolyLineEdgeRealizer edge() {
		ViewGraph graph = new ViewGraph();
		NodeRealizer source = new NodeRealizer();
		NodeRealizer target = new NodeRealizer();
		source.setCenter(0, 0);
		target.setCenter(200, 100);
		PolyLineEdgeRealizer r = new PolyLineEdgeRealizer();
		graph.createEdge(graph.createNode(source), graph.createNode(target), r);
		return r;
	}

	private static String bends(EdgeRealizer r) {
		StringBuilder b = new StringBuilder();
		// Walks the bend list from its first cell, writing truncated coordinates.
		for (ListCell c = r.bends.firstCell(); c != null; c = c.next()) {
			ControlPoint p = (ControlPoint) c.getInfo();
			b.append((int) p.getX()).append(',').append((int) p.getY()).append(' ');
		}
		return b.toString().trim();
	}

	/** Segment types with their end points. */
	private static String segments(Shape s) {
		StringBuilder b = new StringBuilder();
		double[] c = new double[6];
		for (PathIterator it = s.getPathIterator(null); !it.isDone(); it.next()) {
			// A cubic segment's end point is in c[4] and c[5]; other segments keep theirs in c[0]
			// and c[1].
			int type = it.currentSegment(c), k = type == PathIterator.SEG_CUBICTO ? 4 : 0;
			b.append(type).append(':').append((int) c[k]).append(',').append((int) c[k + 1]).append(' ');
		}
		return b.toString().trim();
	}

	@Test
	public void bendsAreInsertedAndRemovedInOrder() {
		PolyLineEdgeRealizer r = edge();
		ControlPoint a = r.appendBend(100, 0);
		ControlPoint b = r.appendBend(100, 100);
		// The last argument picks the side of the reference bend: 0 inserts before it and 1 after
		// it, as the expected order shows.
		r.createBend(1, 1, b, 0);
		ControlPoint first = r.createBend(2, 2, a, 0);
		r.createBend(3, 3, first, 1);
		r.createBend(4, 4, b, 1);
		assertEquals("2,2 3,3 100,0 1,1 100,100 4,4", bends(r));
		r.removeBend(first);
		r.removeBend(b);
		assertEquals("3,3 100,0 1,1 4,4", bends(r));
	}

	@Test
	public void findSegmentAndGetBendAtUseTheSegmentUnderThePoint() {
		PolyLineEdgeRealizer r = edge();
		r.appendBend(100, 0);
		r.appendBend(100, 100);
		// Segments are numbered from 1 along source, (100,0), (100,0)–(100,100), target; a point 4
		// off a segment hits it, but (103,-4), 5 from the nearest one, gives 0.
		assertEquals(1, r.findSegment(50, 4));
		assertEquals(2, r.findSegment(100, 50));
		assertEquals(3, r.findSegment(150, 100));
		assertEquals(0, r.findSegment(103, -4));
		// getBendAt inserts a new bend in order on the segment under the point; (500,500) lies on
		// no segment and is appended last.
		r.getBendAt(50, 0);
		r.getBendAt(150, 100);
		r.getBendAt(500, 500);
		assertEquals("50,0 100,0 100,100 150,100 500,500", bends(r));
	}

	@Test
	public void boundsCoverTargetBendsPortsAndShownLabels() {
		PolyLineEdgeRealizer r = edge();
		r.appendBend(100, -50);
		r.recalculate();
		// Bounds span source (0,0), bend (100,-50) and target (200,100); width 201 and height 151
		// each include one extra unit.
		assertEquals(new Rectangle2D.Float(0, -50, 201, 151), r.bounds);
		r.addLabel(new EdgeLabel("text", new DoubleRectangle2D(50, 150, 10, 10)));
		EdgeLabel icon = new EdgeLabel("", new DoubleRectangle2D(300, 0, 10, 10));
		icon.setIcon(new ImageIcon());
		r.addLabel(icon);
		EdgeLabel hidden = new EdgeLabel("hidden", new DoubleRectangle2D(-100, -100, 5, 5));
		hidden.setVisible(false);
		r.addLabel(hidden);
		r.addLabel(new EdgeLabel("", new DoubleRectangle2D(0, 500, 1, 1)));
		r.getShape();
		// The text label pushes the bottom to 160 and the icon label pushes the right to 310; the
		// hidden label and the empty label without an icon add nothing.
		assertEquals(new Rectangle2D.Float(0, -50, 310, 210), r.bounds);
	}

	@Test
	public void intersectsFindsBendsEndsLabelsAndSegments() {
		PolyLineEdgeRealizer r = edge();
		r.appendBend(100, 0);
		r.appendBend(100, 100);
		r.addLabel(new EdgeLabel("text", new DoubleRectangle2D(300, 300, 10, 10)));
		r.getShape();
		// Hits near a bend, near the target end and across the first segment; the label counts
		// only when the second argument is true, and (150,20) touches nothing.
		assertTrue(r.intersects(new Rectangle2D.Double(98, 98, 4, 4), false));
		assertTrue(r.intersects(new Rectangle2D.Double(198, 98, 4, 4), false));
		assertTrue(r.intersects(new Rectangle2D.Double(40, -2, 20, 4), false));
		assertTrue(r.intersects(new Rectangle2D.Double(305, 305, 1, 1), true));
		assertFalse(r.intersects(new Rectangle2D.Double(305, 305, 1, 1), false));
		assertFalse(r.intersects(new Rectangle2D.Double(150, 20, 10, 10), true));
	}

	@Test
	public void shapeIsStraightOrCurvedThroughTheBends() {
		PolyLineEdgeRealizer r = edge();
		r.appendBend(100, 0);
		r.appendBend(100, 100);
		// Segment types are 0 moveto, 1 lineto and 3 cubic; curved mode turns each segment after
		// the start into a cubic with the same end point.
		assertEquals("0:0,0 1:100,0 1:100,100 1:200,100", segments(r.getShape()));
		r.setCurved(true);
		assertEquals("0:0,0 3:100,0 3:100,100 3:200,100", segments(r.getShape()));
	}

	@Test
	public void selfLoopGetsAHelperBendAndALoop() {
		ViewGraph graph = new ViewGraph();
		Node n = graph.createNode(new NodeRealizer());
		PolyLineEdgeRealizer r = new PolyLineEdgeRealizer();
		graph.createEdge(n, n, r);
		r.getShape();
		// A self loop on a default node gets one helper bend at (15,-25), after which (30,-5) hits
		// segment 1 and (50,-5) hits none.
		assertEquals("15,-25", bends(r));
		assertEquals(1, r.findSegment(30, -5));
		assertEquals(0, r.findSegment(50, -5));
	}

	@Test
	public void createCopyCopiesBendsAndCurved() {
		PolyLineEdgeRealizer r = edge();
		r.appendBend(100, 0);
		r.appendBend(100, 100);
		r.setCurved(true);
		r.recalculate();
		PolyLineEdgeRealizer copy = (PolyLineEdgeRealizer) r.createCopy(r);
		assertTrue(copy.getCurved());
		// Moving the copy's first bend leaves the original's bends as they were, and copying left
		// the original clean.
		copy.bends.head().setLocation(7, 7);
		assertEquals("7,7 100,100", bends(copy));
		assertEquals("100,0 100,100", bends(r));
		assertFalse(r.isDirty());
	}

	private static void read(EdgeRealizer r, byte[] data) throws Exception {
		r.readState(new ObjectInputStream(new ByteArrayInputStream(data)));
	}

	@Test
	public void stateRoundTripsAndVersionsAreChecked() throws Exception {
		PolyLineEdgeRealizer r = edge();
		r.appendBend(100, 0);
		r.appendBend(100, 100);
		r.setCurved(true);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		r.writeState(out);
		out.close();
		byte[] data = bytes.toByteArray();
		PolyLineEdgeRealizer back = edge();
		read(back, data);
		assertEquals("100,0 100,100", bends(back));
		assertTrue(back.getCurved());
		data[6] = 0; // the version byte, after the stream and block headers
		// Version 0 data is still read: the bends come back but curved stays false.
		read(back, data);
		assertFalse(back.getCurved());
		assertEquals("100,0 100,100", bends(back));
		// Version 2 is refused with InvalidFormatException.
		data[6] = 2;
		try {
			read(back, data);
			throw new AssertionError("version 2 was read");
		} catch (InvalidFormatException expected) {
		}
	}
}
