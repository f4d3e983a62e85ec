package b.j;

import app.graph.NodeCursor;
import app.table.NodeLayout;
import app.table.NodeRealizer;
import app.table.g1;
import app.table.kI;
import b.f.O;
import b.k.l;
import b.k.s;

/**
 * Applies a layout to a store for a graph's nodes, and clears the bends of the edges between
 * laid-out nodes.
 */
public class h {
    private final kI store;
    private final g1 graph;
    private final O layout;

    public h(kI store, g1 graph, O layout) {
        this.store = store;
        this.graph = graph;
        this.layout = layout;
    }

    public void apply() {
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            NodeLayout nl = layout.getNodeInfo(c.node()).getLayout();
            if (nl != null) {
                NodeRealizer r = store.getRealizer(c.node());
                r.setCenter(nl.getCenterX(), nl.getCenterY());
                r.repaint();
            }
        }
        for (s c = graph.edges(); c.e(); c.c()) {
            l edge = (l) c.d();
            if (layout.getNodeInfo(edge.f()).getLayout() != null && layout.getNodeInfo(edge.g()).getLayout() != null)
                store.getRealizer(edge).clearBends();
        }
    }
}
