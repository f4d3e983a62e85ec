package app.table;

import java.util.HashSet;
import java.util.Set;

import app.graph.Node;
import app.graph.NodeCursor;
import b.g.ElementFilter;
import b.k.Edge;
import b.k.ListCursor;

/**
 * A copy of a graph's layouts to lay out: the accepted nodes (null accepts all), the accepted
 * edges between them, and which nodes the view has selected.
 */
public class LayoutCopy extends TreeGraph {
    private final Set selected = new HashSet();

    public LayoutCopy(ViewGraph graph, ElementFilter nodes, ElementFilter edges) {
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            Node node = c.node();
            if (nodes == null || nodes.getBool(node)) {
                NodeRealizer r = graph.getRealizer(node);
                setLayout(node, new NodeLayout(r.getPosition().x, r.getPosition().y, r.getWidth(), r.getHeight()));
                if (r.isSelected())
                    selected.add(node);
            }
        }
        for (ListCursor c = graph.edges(); c.isValid(); c.next()) {
            Edge edge = (Edge) c.current();
            if ((edges == null || edges.getBool(edge)) && getNodeInfo(edge.getSource()).getLayout() != null
                    && getNodeInfo(edge.getTarget()).getLayout() != null)
                addEdge(edge);
        }
    }

    public boolean isSelected(Node node) {
        return selected.contains(node);
    }
}
