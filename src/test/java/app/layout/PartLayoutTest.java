/*
 * Tests two ways of laying out only part of a graph: SubgraphLayoutModule on a filtered subgraph,
 * and PartialLayoutModule choosing elements by IdDescriptor id from an ElementMap. The fixture
 * builds two groups of nodes joined by one edge, gives each node a distinct starting centre and
 * each edge one bend. That lets each test tell which nodes moved and which edges were
 * straightened.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import app.graph.Node;
import app.table.EdgeRealizer;
import app.table.NodeRealizer;
import app.table.PolyLineEdgeRealizer;
import app.table.ViewGraph;
import b.f.l.IdDescriptor;
import b.k.ElementMap;
import b.k.Edge;

public class PartLayoutTest {
	// Part A: a0 -> a1, a2, a3; part B: b0 -> b1 -> b2; a2 -> b0 joins them. Every edge has a bend.
	final ViewGraph graph = new ViewGraph();
	final Node[] nodes = new Node[7];
	final NodeRealizer[] rs = new NodeRealizer[7];
	final ElementMap descriptors = new ElementMap();
	final EdgeRealizer inA, join, inB;

	public PartLayoutTest() {
		for (int i = 0; i < 7; i++) {
			nodes[i] = graph.createNode(rs[i] = new NodeRealizer());
			// Centres (500+7i, 300-11i) differ per node, so an untouched node keeps exact known
			// values; node 4, for example, starts at (528, 256).
			rs[i].setCenter(500 + i * 7, 300 - i * 11);
			descriptors.put(nodes[i], new IdDescriptor(i < 4 ? "A" : "B"));
		}
		inA = edge(0, 1, "A");
		edge(0, 2, "A");
		edge(0, 3, "A");
		// The joining edge carries id A although its target, node 4, is tagged B.
		join = edge(2, 4, "A");
		inB = edge(4, 5, "B");
		edge(5, 6, "B");
	}

	EdgeRealizer edge(int s, int t, String id) {
		EdgeRealizer er = new PolyLineEdgeRealizer();
		Edge e = graph.createEdge(nodes[s], nodes[t], er);
		// One bend per edge lets the tests see whose bends were cleared.
		er.appendBend(1, 1);
		descriptors.put(e, new IdDescriptor(id));
		return er;
	}

	double dist(int a, int b) {
		return Math.hypot(rs[a].getCenterX() - rs[b].getCenterX(), rs[a].getCenterY() - rs[b].getCenterY());
	}

	@Test
	public void subgraphIsLaidOutAmongItself() {
		// The node filter keeps only nodes 0 to 3, and the edge filter accepts every edge.
		ViewGraph sub = graph.subgraph(new b.g.ElementFilter() {
			public boolean getBool(Object o) {
				return o == nodes[0] || o == nodes[1] || o == nodes[2] || o == nodes[3];
			}
		}, new b.g.ElementFilter() {
			public boolean getBool(Object o) {
				return true;
			}
		});
		new SubgraphLayoutModule(sub).start(new b.j.GraphView(graph));
		// Node 0 keeps its x of 500, and its three neighbours end exactly 100 from it, while every
		// part B node keeps its x.
		assertEquals(500, rs[0].getCenterX(), 1e-9);
		for (int i = 1; i < 4; i++)
			assertEquals(100, dist(0, i), 1e-6);
		for (int i = 4; i < 7; i++)
			assertEquals(500 + i * 7, rs[i].getCenterX(), 1e-9);
		// Bends are cleared on the edge inside A and on the join, but the edge inside B keeps its
		// bend.
		assertEquals(0, inA.getBendCount());
		assertEquals(0, join.getBendCount());
		assertEquals(1, inB.getBendCount());
	}

	@Test
	public void partialLayoutLaysOutTheSelectedIdsAndFailsWithoutADescriptor() {
		PartialLayoutModule m = new PartialLayoutModule(Set.of("B"), descriptors);
		List events = new ArrayList();
		m.addLayoutListener(e -> events.add(e));
		m.start(new b.j.GraphView(graph));
		// Laying out id B keeps node 4 at x 528 and puts nodes 5 and 6 at 100 and 200 from it,
		// while no y in part A changes.
		assertEquals(500 + 4 * 7, rs[4].getCenterX(), 1e-9);
		assertEquals(100, dist(4, 5), 1e-6);
		assertEquals(200, dist(4, 6), 1e-6);
		for (int i = 0; i < 4; i++)
			assertEquals(300 - i * 11, rs[i].getCenterY(), 1e-9);
		assertEquals(1, inA.getBendCount());
		assertEquals(0, join.getBendCount());
		assertEquals(0, inB.getBendCount());

		// Without node 6's descriptor the next run ends in an error event caused by a
		// NullPointerException, and node 5, placed at (0,0) beforehand, is not moved.
		descriptors.remove(nodes[6]);
		rs[5].setCenter(0, 0);
		m.start(new b.j.GraphView(graph));
		LayoutEvent error = (LayoutEvent) events.get(events.size() - 1);
		assertEquals(LayoutEvent.TYPE_ERROR, error.getType());
		assertTrue(error.getCause() instanceof NullPointerException);
		assertEquals(0, rs[5].getCenterX(), 0);
	}
}
