package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of nodes in the order they were added.
 */
public class Graph {
    private final List nodeList = new ArrayList();

    public Node createNode() {
        Node node = new Node(this);
        nodeList.add(node);
        return node;
    }

    public void removeNode(Node node) {
        nodeList.remove(node);
    }

    public boolean contains(Node node) {
        return nodeList.contains(node);
    }

    public NodeCursor nodes() {
        return new NodeCursor(new ArrayList(nodeList));
    }

    /**
     * Moves the node out of its graph into this one.
     */
    public void moveHere(Node node) {
        node.graph.removeNode(node);
        node.graph = this;
        nodeList.add(node);
    }

    /**
     * Holds a node that another graph owns.
     */
    protected void hold(Node node) {
        nodeList.add(node);
    }
}
