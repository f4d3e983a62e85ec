package app.table;

import java.util.HashMap;

import app.graph.Node;
import b.k.Edge;

/**
 * The realizers of a graph: node to NodeRealizer, edge to EdgeRealizer.
 */
public class RealizerStore extends HashMap {
    public NodeRealizer getRealizer(Node node) {
        return (NodeRealizer) get(node);
    }

    public EdgeRealizer getRealizer(Edge edge) {
        return (EdgeRealizer) get(edge);
    }
}
