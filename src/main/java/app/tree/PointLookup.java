/*
 * Lookup giving each Node its position from the TreeGraph's per-node layout. A node whose node
 * info has no layout gets the single shared origin Coordinate (0, 0), so all such nodes receive
 * the same instance.
 */
package app.tree;

import app.data.LookupAdapter;
import app.geom.Coordinate;
import app.graph.Node;
import app.table.NodeLayout;
import app.table.TreeGraph;

public class PointLookup extends LookupAdapter {

    private final TreeGraph source;
    private Coordinate defaultPoint;


    public PointLookup(TreeGraph source) {
        this.defaultPoint = new Coordinate(0.0, 0.0);
        this.source = source;
    }


    public Object get(Object key) {
        Node node = (Node) key;

        NodeLayout layout = source.getNodeInfo(node).getLayout();
        return layout != null ? layout.getPosition() : this.defaultPoint;
    }
}
