package b.k;

import app.graph.Node;

/**
 * An edge from a source node to a target node.
 */
public class Edge {
    private final Node source;
    private final Node target;

    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public boolean isSelfLoop() {
        return source == target;
    }
}
