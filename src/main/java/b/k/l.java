package b.k;

import app.graph.Node;

/**
 * An edge from a source node to a target node.
 */
public class l {
    private final Node source;
    private final Node target;

    public l(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node f() {
        return source;
    }

    public Node g() {
        return target;
    }

    public boolean isSelfLoop() {
        return source == target;
    }
}
