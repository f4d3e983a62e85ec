/*
 * Copies the node centres of a computed layout onto the node realizers of a graph and repaints
 * them. It then clears the bends of each edge whose two end nodes both have a layout, so those
 * edges run straight between the new positions. Nodes with no layout keep their place, and edges
 * touching such nodes keep their bends.
 */
package b.j;

import app.graph.NodeCursor;
import app.table.NodeLayout;
import app.table.NodeRealizer;
import app.table.ViewGraph;
import app.table.RealizerStore;
import b.f.LayoutInfo;
import b.k.Edge;
import b.k.ListCursor;

/**
 * Applies a layout to a store for a graph's nodes, and clears the bends of the edges between
 * laid-out nodes.
 */
public class LayoutApplier {
    private final RealizerStore store;
    private final ViewGraph graph;
    private final LayoutInfo layout;

    public LayoutApplier(RealizerStore store, ViewGraph graph, LayoutInfo layout) {
        this.store = store;
        this.graph = graph;
        this.layout = layout;
    }

    public void apply() {
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            NodeLayout nl = layout.getNodeInfo(c.node()).getLayout();
            // A null layout leaves this node's realizer untouched.
            if (nl != null) {
                NodeRealizer r = store.getRealizer(c.node());
                r.setCenter(nl.getCenterX(), nl.getCenterY());
                r.repaint();
            }
        }
        for (ListCursor c = graph.edges(); c.isValid(); c.next()) {
            Edge edge = (Edge) c.current();
            if (layout.getNodeInfo(edge.getSource()).getLayout() != null && layout.getNodeInfo(edge.getTarget()).getLayout() != null)
                store.getRealizer(edge).clearBends();
        }
    }
}
