/*
 * Builds a chain of three nodes a, b and c in a ViewGraph, each with its own realizer, and then
 * filters it into a subgraph that drops c while the edge filter accepts every edge. It checks
 * which nodes and edges the subgraph holds, that the subgraph shares realizers with the source,
 * and that a node still reports the source graph as its owner after the subgraph is made and after
 * it is removed.
 */
package app.table;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.Node;
import b.g.ElementFilter;
import b.k.Edge;

public class ViewGraphTest {
    @Test
    public void subgraphHoldsAcceptedNodesAndTheEdgesBetweenThem() {
        ViewGraph graph = new ViewGraph();
        NodeRealizer ra = new NodeRealizer();
        Node a = graph.createNode(ra);
        Node b = graph.createNode(new NodeRealizer());
        Node c = graph.createNode(new NodeRealizer());
        EdgeRealizer rab = new PolyLineEdgeRealizer();
        Edge ab = graph.createEdge(a, b, rab);
        Edge bc = graph.createEdge(b, c, new PolyLineEdgeRealizer());
        assertTrue(graph.contains(a) && graph.contains(ab));
        // The realizer passed to createEdge is bound to the new edge, so the edge can be reached
        // from its realizer.
        assertSame(ab, rab.getEdge());

        ElementFilter notC = new ElementFilter() {
            public boolean getBool(Object o) {
                return o != c;
            }
        };
        ElementFilter all = new ElementFilter() {
            public boolean getBool(Object o) {
                return true;
            }
        };
        // Edge ab survives because both of its ends pass notC; bc is dropped because its end c is
        // rejected, even though the edge filter accepts everything.
        ViewGraph sub = graph.subgraph(notC, all);
        assertTrue(sub.contains(a) && sub.contains(b));
        assertFalse(sub.contains(c));
        assertTrue(sub.contains(ab));
        assertFalse(sub.contains(bc));
        assertSame(ra, sub.getRealizer(a));
        assertSame(graph, a.getGraph());
        graph.removeNode(a);
        assertFalse(graph.contains(a));
        // Removal takes a out of the graph's contents but leaves its owner reference unchanged.
        assertSame(graph, a.getGraph());
    }
}
