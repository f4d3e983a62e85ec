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
public class g1 extends Graph {
    private final kI store;
    private final List edgeList = new ArrayList();

    public g1() {
        this(new kI());
    }

    private g1(kI store) {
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

    public boolean a_13(Node node) {
        return contains(node);
    }

    public boolean c_11(Edge edge) {
        return edgeList.contains(edge);
    }

    public ListCursor edges() {
        return new ListCursor(new ArrayList(edgeList));
    }

    public NodeRealizer getRealizer(Node node) {
        return store.getRealizer(node);
    }

    public EdgeRealizer getRealizer(Edge edge) {
        return store.getRealizer(edge);
    }

    public kI getStore() {
        return store;
    }

    /**
     * A graph of the accepted nodes and of the accepted edges between them, sharing nodes, edges
     * and store with this one.
     */
    public g1 subgraph(ElementFilter nodes, ElementFilter edges) {
        g1 sub = new g1(store);
        for (NodeCursor c = nodes(); c.isValid(); c.next()) {
            if (nodes.getBool(c.node())) {
                sub.hold(c.node());
            }
        }
        for (int i = 0; i < edgeList.size(); i++) {
            Edge edge = (Edge) edgeList.get(i);
            if (edges.getBool(edge) && sub.a_13(edge.getSource()) && sub.a_13(edge.getTarget())) {
                sub.edgeList.add(edge);
            }
        }
        return sub;
    }
}
