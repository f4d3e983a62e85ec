package app.graph;

/**
 * A node of a {@link Graph}. It keeps answering the graph it last belonged to after a removal.
 */
public class Node {
    Graph graph;

    Node(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }
}
