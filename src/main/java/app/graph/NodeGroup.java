/*
 * Keeps an owner graph and its own copy of the given node list, so later changes to the caller's
 * list do not show up in the group's cursor.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * Nodes that moved together into their owner graph.
 */
public class NodeGroup {
    private final Graph owner;
    private final List nodes;

    public NodeGroup(Graph owner, List nodes) {
        this.owner = owner;
        this.nodes = new ArrayList(nodes);
    }

    public NodeCursor nodes() {
        return new NodeCursor(nodes);
    }

    public Graph getOwner() {
        return owner;
    }
}
