/*
 * Computes a group's box as the union of the layout boxes of the nodes in its inner graph, read
 * from the TreeGraph, then widens it by the group's padding. Paddings set here per group are read
 * back through a PaddingLookup that is given this context.
 */
package app.tree;

import app.geom.DoubleRectangle2D;
import app.geom.Padding;
import app.graph.Node;
import app.graph.NodeCursor;
import app.table.NodeLayout;
import app.table.TreeGraph;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * The bounds of group nodes: the union of their members' boxes in a {@link TreeGraph}, grown by
 * the group's padding (15 on each side unless set).
 */
public class BoundsContext {
    private final GraphHierarchy hierarchy;
    private final TreeGraph layout;
    private final Map paddings = new HashMap();


    public BoundsContext(GraphHierarchy hierarchy, TreeGraph layout) {
        this.hierarchy = hierarchy;
        this.layout = layout;
    }


    static TreeGraph layoutOf(BoundsContext context) {
        return context.layout;
    }


    public void setPadding(Node group, Padding padding) {
        paddings.put(group, padding);
    }


    /**
     * The layout argument is not read; only a padding set with setPadding is returned, and null
     * for any other node.
     */
    Padding getPadding(TreeGraph layout, Node node) {
        return (Padding) paddings.get(node);
    }


    public DoubleRectangle2D getBounds(Node group) {
        Rectangle2D bounds = null;
        for (NodeCursor cursor = hierarchy.getInnerGraph(group).nodes(); cursor.isValid(); cursor.next()) {
            NodeLayout box = layout.getNodeInfo(cursor.node()).getLayout();
            Rectangle2D r = new Rectangle2D.Double(box.getPosition().x, box.getPosition().y, box.getWidth(), box.getHeight());
            // The first box seeds the union and each later one widens it: boxes (0,0,10,10) and
            // (20,5,10,10) give (0,0,30,15).
            bounds = bounds == null ? r : bounds.createUnion(r);
        }
        Padding p = (Padding) new PaddingLookup(this).get(group);
        // Padding shifts the origin left and up and adds both sides to the size: with 15 on every
        // side, (0,0,30,15) becomes (-15,-15,60,45).
        return new DoubleRectangle2D(bounds.getX() - p.left, bounds.getY() - p.top,
                bounds.getWidth() + p.left + p.right, bounds.getHeight() + p.top + p.bottom);
    }
}
