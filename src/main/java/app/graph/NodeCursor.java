package app.graph;

import java.util.List;

import b.k.ListCursor;

/**
 * Walks a snapshot list of nodes.
 */
public class NodeCursor extends ListCursor {
    public NodeCursor(List nodes) {
        super(nodes);
    }

    public Node node() {
        return (Node) current();
    }
}
