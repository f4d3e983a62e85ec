package app.graph;

import java.util.List;

/**
 * Walks a snapshot list of nodes.
 */
public class NodeCursor {
    private final List nodes;
    private int pos;

    public NodeCursor(List nodes) {
        this.nodes = nodes;
    }

    public boolean isValid() {
        return pos < nodes.size();
    }

    public Node node() {
        return (Node) nodes.get(pos);
    }

    public void next() {
        pos++;
    }
}
