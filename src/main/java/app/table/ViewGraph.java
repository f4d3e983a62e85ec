/*
 * Extends Graph with edges held in its own list and a RealizerStore that maps each node and edge
 * to its realizer. The create methods register the element, store its realizer, and for an edge
 * bind the realizer to the edge and this graph. A subgraph shares the store, so a realizer read
 * through a subgraph is the one set on its parent graph.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;

import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import b.g.ElementFilter;
import b.k.Edge;
import b.k.ListCursor;

/**
 * The graph a view shows: nodes and edges with their realizers.
 */
public class ViewGraph extends Graph {
    private final RealizerStore store;
    private final List edgeList = new ArrayList();

    public ViewGraph() {
        this(new RealizerStore());
    }

    private ViewGraph(RealizerStore store) {
        this.store = store;
    }

    public Node createNode(NodeRealizer realizer) {
        Node node = createNode();
        store.put(node, realizer);
        return node;
    }

    public Edge createEdge(Node source, Node target, EdgeRealizer realizer) {
        Edge edge = new Edge(source, target);
        edgeList.add(edge);
        store.put(edge, realizer);
        realizer.bind(edge, this);
        return edge;
    }

    public boolean contains(Edge edge) {
        return edgeList.contains(edge);
    }

    public ListCursor edges() {
        // Hands out a cursor over a copy, so edges created during the walk do not change it.
        return new ListCursor(new ArrayList(edgeList));
    }

    public NodeRealizer getRealizer(Node node) {
        return store.getRealizer(node);
    }

    public EdgeRealizer getRealizer(Edge edge) {
        return store.getRealizer(edge);
    }

    public RealizerStore getStore() {
        return store;
    }

    /**
     * A graph of the accepted nodes and of the accepted edges between them, sharing nodes, edges
     * and store with this one.
     */
    public ViewGraph subgraph(ElementFilter nodes, ElementFilter edges) {
        // The private constructor shares the store; the new graph starts with an empty edge list
        // of its own.
        ViewGraph sub = new ViewGraph(store);
        for (NodeCursor c = nodes(); c.isValid(); c.next()) {
            if (nodes.getBool(c.node())) {
                sub.hold(c.node());
            }
        }
        for (int i = 0; i < edgeList.size(); i++) {
            Edge edge = (Edge) edgeList.get(i);
            // Both ends must have been held by the node loop above, so that loop has to run first;
            // an accepted edge whose target was filtered out is dropped.
            if (edges.getBool(edge) && sub.contains(edge.getSource()) && sub.contains(edge.getTarget())) {
                sub.edgeList.add(edge);
            }
        }
        return sub;
    }
}
