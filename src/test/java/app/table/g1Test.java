package app.table;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.graph.Node;
import b.g.ElementFilter;
import b.k.Edge;

public class g1Test {
    @Test
    public void subgraphHoldsAcceptedNodesAndTheEdgesBetweenThem() {
        g1 graph = new g1();
        NodeRealizer ra = new NodeRealizer();
        Node a = graph.createNode(ra);
        Node b = graph.createNode(new NodeRealizer());
        Node c = graph.createNode(new NodeRealizer());
        EdgeRealizer rab = new PolyLineEdgeRealizer();
        Edge ab = graph.createEdge(a, b, rab);
        Edge bc = graph.createEdge(b, c, new PolyLineEdgeRealizer());
        assertTrue(graph.a_13(a) && graph.c_11(ab));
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
        g1 sub = graph.subgraph(notC, all);
        assertTrue(sub.a_13(a) && sub.a_13(b));
        assertFalse(sub.a_13(c));
        assertTrue(sub.c_11(ab));
        assertFalse(sub.c_11(bc));
        assertSame(ra, sub.getRealizer(a));
        assertSame(graph, a.getGraph());
        graph.removeNode(a);
        assertFalse(graph.a_13(a));
        assertSame(graph, a.getGraph());
    }
}
