/*
 * Tests RadialLayoutProvider: layout runs through a GraphView, option page defaults and
 * validation, and applyOptions, which turns option strings and numbers into RadialLayouter
 * settings. Runs are checked by distances between node centres rather than by exact coordinates,
 * and the events a listener receives are checked in order.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.graph.Node;
import app.table.NodeRealizer;
import app.table.PolyLineEdgeRealizer;
import app.table.ViewGraph;
import b.e.OptionPage;
import b.f.g.RadialLayouter;

public class RadialLayoutProviderTest {
	/**
	 * Euclidean distance between two realizer centres.
	 */
	static double dist(NodeRealizer a, NodeRealizer b) {
		return Math.hypot(a.getCenterX() - b.getCenterX(), a.getCenterY() - b.getCenterY());
	}

	@Test
	public void laysOutAStarAndAPathWithTheOptions() {
		ViewGraph star = new ViewGraph();
		NodeRealizer hub = new NodeRealizer();
		hub.setCenter(200, 200);
		Node h = star.createNode(hub);
		List leaves = new ArrayList(), edges = new ArrayList();
		// The leaves start on a line, 10 apart, and each edge gets a bend, so the layout must both
		// move the nodes and straighten the edges.
		for (int i = 0; i < 12; i++) {
			NodeRealizer leaf = new NodeRealizer();
			leaf.setCenter(i * 10, 0);
			leaves.add(leaf);
			PolyLineEdgeRealizer er = new PolyLineEdgeRealizer();
			star.createEdge(h, star.createNode(leaf), er);
			er.appendBend(5, 5);
			edges.add(er);
		}
		RadialLayoutProvider p = new RadialLayoutProvider();
		List types = new ArrayList();
		p.addLayoutListener(e -> types.add(e.getType()));
		p.start(new b.j.GraphView(star));
		// A successful run reports exactly two events: started, then finished.
		assertEquals(List.of(LayoutEvent.TYPE_STARTED, LayoutEvent.TYPE_FINISHED), types);
		// The hub keeps its starting centre (200,200).
		assertEquals(200, hub.getCenterX(), 1e-9);
		assertEquals(200, hub.getCenterY(), 1e-9);
		// 12 leaves of 30 at node distance 30 need a circle wider than the layer distance.
		double r = 60 / (2 * Math.sin(Math.PI / 12));
		for (int i = 0; i < 12; i++) {
			NodeRealizer leaf = (NodeRealizer) leaves.get(i);
			assertEquals(r, dist(hub, leaf), 1e-6);
			assertEquals(60, dist(leaf, (NodeRealizer) leaves.get((i + 1) % 12)), 1e-6);
			// Every edge has lost its bend.
			assertEquals(0, ((PolyLineEdgeRealizer) edges.get(i)).getBendCount());
		}

		// Five nodes on a diagonal path, 40 apart in x and y, from (0,0) to (160,160).
		ViewGraph path = new ViewGraph();
		NodeRealizer[] rs = new NodeRealizer[5];
		Node last = null;
		for (int i = 0; i < 5; i++) {
			Node n = path.createNode(rs[i] = new NodeRealizer());
			rs[i].setCenter(i * 40, i * 40);
			if (last != null)
				path.createEdge(last, n, new PolyLineEdgeRealizer());
			last = n;
		}
		p = new RadialLayoutProvider();
		// CENTER_CENTRAL picks the middle node 2, which stays at x 80; with layer distance 150,
		// nodes 1 and 3 sit on the first ring and nodes 0 and 4 on the second.
		p.getOptions().set(RadialLayoutProvider.CENTER_STRATEGY_KEY, "CENTER_CENTRAL");
		p.getOptions().set(RadialLayoutProvider.MINIMAL_LAYER_DISTANCE_KEY, 150);
		p.start(new b.j.GraphView(path));
		assertEquals(80, rs[2].getCenterX(), 1e-9);
		assertEquals(150, dist(rs[2], rs[1]), 1e-6);
		assertEquals(150, dist(rs[2], rs[3]), 1e-6);
		assertEquals(300, dist(rs[2], rs[0]), 1e-6);
		// Nodes 1 and 3 end 300 apart, on opposite sides of the centre.
		assertEquals(300, dist(rs[1], rs[3]), 1e-6);
	}

	@Test
	public void optionsRefuseValuesAndEnableBySelectedRouting() {
		// Defaults of a fresh option page.
		OptionPage o = new RadialLayoutProvider().getOptions();
		assertEquals("CENTER_DIRECTED", o.getString(RadialLayoutProvider.CENTER_STRATEGY_KEY));
		assertEquals("LAYERING_BFS", o.getString(RadialLayoutProvider.LAYERING_STRATEGY_KEY));
		assertEquals(100, o.getInt(RadialLayoutProvider.MINIMAL_LAYER_DISTANCE_KEY));
		assertEquals(30, o.getInt(RadialLayoutProvider.MINIMAL_NODE_DISTANCE_KEY));
		assertEquals(360, o.getInt(RadialLayoutProvider.MAXIMAL_CHILD_SECTOR_SIZE_KEY));
		assertEquals("EDGE_POLYLINE", o.getString(RadialLayoutProvider.EDGE_ROUTING_STRATEGY_KEY));
		assertEquals(9, o.getInt(RadialLayoutProvider.EDGE_SMOOTHNESS_KEY));
		assertEquals(0.99, o.getDouble(RadialLayoutProvider.EDGE_BUNDLING_STRENGTH_KEY), 0);
		assertFalse(o.getBool(RadialLayoutProvider.CONSIDER_NODE_LABELS_KEY));
		// Each of these sets must throw IllegalArgumentException: a child sector of 14, a bundling
		// strength of 1.5, and a routing name outside the choices.
		for (Object[] bad : new Object[][] { { RadialLayoutProvider.MAXIMAL_CHILD_SECTOR_SIZE_KEY, 14 },
				{ RadialLayoutProvider.EDGE_BUNDLING_STRENGTH_KEY, 1.5 },
				{ RadialLayoutProvider.EDGE_ROUTING_STRATEGY_KEY, "EDGE_SPLINE" } }) {
			try {
				o.set((String) bad[0], bad[1]);
				fail("accepted " + bad[1]);
			} catch (IllegalArgumentException expected) {
			}
		}
		// A refused set leaves the earlier value of 360 in place.
		assertEquals(360, o.getInt(RadialLayoutProvider.MAXIMAL_CHILD_SECTOR_SIZE_KEY));
		String[] routes = { "EDGE_POLYLINE", "EDGE_ARC", "EDGE_BUNDLES" };
		// Smoothness is enabled only under EDGE_ARC, and bundling strength only under
		// EDGE_BUNDLES.
		for (int i = 0; i < 3; i++) {
			o.set(RadialLayoutProvider.EDGE_ROUTING_STRATEGY_KEY, routes[i]);
			assertEquals(i == 1, o.getItem(RadialLayoutProvider.EDGE_SMOOTHNESS_KEY).isEnabled());
			assertEquals(i == 2, o.getItem(RadialLayoutProvider.EDGE_BUNDLING_STRENGTH_KEY).isEnabled());
		}
	}

	@Test
	public void applyOptionsConvertsTheChosenValues() {
		RadialLayoutProvider p = new RadialLayoutProvider();
		OptionPage o = p.getOptions();
		o.set(RadialLayoutProvider.EDGE_SMOOTHNESS_KEY, 10);
		o.set(RadialLayoutProvider.EDGE_ROUTING_STRATEGY_KEY, "EDGE_ARC");
		o.set(RadialLayoutProvider.LAYERING_STRATEGY_KEY, "LAYERING_HIERARCHICAL");
		o.set(RadialLayoutProvider.CENTER_STRATEGY_KEY, "CENTER_SELECTED");
		RadialLayouter c = new RadialLayouter();
		// Values are converted rather than copied: option smoothness 10 becomes 1 in the layouter,
		// and the chosen routing, layering and centre names become the codes 5, 1 and 3.
		p.applyOptions(c, o);
		assertEquals(1, c.getEdgeSmoothness());
		assertEquals(5, c.getEdgeRoutingStrategy());
		assertEquals(1, c.getLayeringStrategy());
		assertEquals(3, c.getCenterStrategy());
		o.set(RadialLayoutProvider.EDGE_SMOOTHNESS_KEY, 1);
		o.set(RadialLayoutProvider.EDGE_ROUTING_STRATEGY_KEY, "EDGE_BUNDLES");
		o.set(RadialLayoutProvider.EDGE_BUNDLING_STRENGTH_KEY, 0.5);
		c = new RadialLayouter();
		p.applyOptions(c, o);
		// Option smoothness 1 becomes 37.
		assertEquals(37, c.getEdgeSmoothness());
		// EDGE_BUNDLES switches bundling on in the layouter's bundling descriptor and passes
		// strength 0.5 through.
		assertTrue(c.getEdgeBundling().getDescriptor().isBundled());
		assertEquals(0.5, c.getEdgeBundling().getStrength(), 0);
	}
}
