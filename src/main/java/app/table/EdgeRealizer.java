/*
 * Keeps an edge's bends, ports and labels and computes its drawn path lazily: appending or
 * clearing bends, moving a bend and adding a label set the dirty flag, and getShape recalculates
 * only while it is set. A recalculation has the subclass fill path from the source and target
 * points, then takes bounds from that path. The end points come from the end nodes' realizers
 * through the bound graph, so bind must run before any path is computed.
 */
package app.table;

import java.awt.BasicStroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.base.ListCell;
import b.k.Edge;

/**
 * The path of an edge as the view shows it.
 */
public abstract class EdgeRealizer {
    private Edge edge;
    private ViewGraph graph;
    protected BendList bends = new BendList();
    protected GeneralPath path = new GeneralPath();
    /**
     * Null until the first recalculate, which creates it; later recalculations reuse it.
     */
    protected Rectangle2D.Float bounds;
    private Port sourcePort = new Port(0, 0);
    private Port targetPort = new Port(0, 0);
    private final List labels = new ArrayList();
    /**
     * Starts true so the first getShape computes a path.
     */
    private boolean dirty = true;

    public EdgeRealizer() {
    }

    /**
     * A realizer with copies of the given one's bends, and its ports.
     */
    public EdgeRealizer(EdgeRealizer realizer) {
        // The copied bends are new ControlPoints owned by this realizer, so moving them
        // invalidates this one and not the source; the ports are shared, which holds because a
        // Port's offsets are final.
        for (ListCell c = realizer.bends.firstCell(); c != null; c = c.next()) {
            ControlPoint p = (ControlPoint) c.getInfo();
            appendBend(p.getX(), p.getY());
        }
        sourcePort = realizer.sourcePort;
        targetPort = realizer.targetPort;
    }

    void bind(Edge edge, ViewGraph graph) {
        this.edge = edge;
        this.graph = graph;
    }

    public Edge getEdge() {
        return edge;
    }

    public abstract EdgeRealizer createCopy(EdgeRealizer realizer);

    /**
     * Fills {@link #path} from start to end.
     */
    protected abstract byte computeLineType(Point2D start, Point2D end);

    public NodeRealizer getSourceRealizer() {
        // Needs bind first, since graph and edge stay null until then.
        return graph.getRealizer(edge.getSource());
    }

    public NodeRealizer getTargetRealizer() {
        return graph.getRealizer(edge.getTarget());
    }

    public Port getSourcePort() {
        return sourcePort;
    }

    public Port getTargetPort() {
        return targetPort;
    }

    public Point2D getSourcePoint() {
        NodeRealizer node = getSourceRealizer();
        // Centre plus port offset: a default 30 by 30 node at 0,0 with port (5, -5) gives (20,
        // 10).
        return new Point2D.Double(sourcePort.getX(node), sourcePort.getY(node));
    }

    public Point2D getTargetPoint() {
        NodeRealizer node = getTargetRealizer();
        return new Point2D.Double(targetPort.getX(node), targetPort.getY(node));
    }

    public int getBendCount() {
        return bends.size();
    }

    public ControlPoint appendBend(double x, double y) {
        ControlPoint bend = new ControlPoint(this, x, y);
        bends.addLast(bend);
        invalidate();
        return bend;
    }

    public void clearBends() {
        bends.clear();
        invalidate();
    }

    public void invalidate() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Computes the path, then the bounds.
     */
    public void recalculate() {
        // The path comes first because computeBounds reads it.
        computeLineType(getSourcePoint(), getTargetPoint());
        bounds = computeBounds(bounds);
        dirty = false;
    }

    public GeneralPath getShape() {
        // A clean realizer answers the cached path without reading the nodes or ports again.
        if (dirty) {
            recalculate();
        }
        return path;
    }

    /**
     * 1 when the point lies within 5 of the path, else 0.
     */
    public int findSegment(double x, double y) {
        // A stroke of width 10 with round caps and joins widens the path by 5 on each side and
        // past its ends; a point 4 away from a straight segment answers 1, one 6 away answers 0.
        BasicStroke near = new BasicStroke(10, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        return near.createStrokedShape(getShape()).contains(x, y) ? 1 : 0;
    }

    /**
     * The bounds of the path, in temp when it is given.
     */
    Rectangle2D.Float computeBounds(Rectangle2D.Float temp) {
        if (temp == null) {
            temp = new Rectangle2D.Float();
        }
        temp.setRect(path.getBounds2D());
        return temp;
    }

    public int getLabelCount() {
        return labels.size();
    }

    public EdgeLabel getLabel(int index) {
        return (EdgeLabel) labels.get(index);
    }

    public void addLabel(EdgeLabel label) {
        labels.add(label);
        invalidate();
    }

    /**
     * Writes the bends and the ports.
     */
    public void writeState(ObjectOutputStream out) throws IOException {
        // Layout: the bend count, then x and y of each bend, then source dx, dy and target dx, dy;
        // readState reads exactly this order.
        out.writeInt(bends.size());
        for (ListCell c = bends.firstCell(); c != null; c = c.next()) {
            ControlPoint p = (ControlPoint) c.getInfo();
            out.writeDouble(p.getX());
            out.writeDouble(p.getY());
        }
        out.writeDouble(sourcePort.dx);
        out.writeDouble(sourcePort.dy);
        out.writeDouble(targetPort.dx);
        out.writeDouble(targetPort.dy);
    }

    public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Clearing first makes the read replace the bends rather than add to them; each appendBend
        // also marks the realizer dirty.
        clearBends();
        // A count of zero or below reads no bends and goes straight to the ports.
        for (int n = in.readInt(); n > 0; n--) {
            appendBend(in.readDouble(), in.readDouble());
        }
        sourcePort = new Port(in.readDouble(), in.readDouble());
        targetPort = new Port(in.readDouble(), in.readDouble());
    }
}
