package app.table;

import b.k.l;

/**
 * The path of an edge as the view shows it.
 */
public abstract class EdgeRealizer {
    private l edge;
    private g1 graph;

    void bind(l edge, g1 graph) {
        this.edge = edge;
        this.graph = graph;
    }

    public l getEdge() {
        return edge;
    }
}
