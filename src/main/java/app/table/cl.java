package app.table;

import java.util.HashSet;
import java.util.Set;

import app.graph.Node;
import app.graph.NodeCursor;
import b.g.aK;
import b.k.l;
import b.k.s;

/**
 * A copy of a graph's layouts to lay out: the accepted nodes (null accepts all), the accepted
 * edges between them, and which nodes the view has selected.
 */
public class cl extends TreeGraph {
    private final Set selected = new HashSet();

    public cl(g1 graph, aK nodes, aK edges) {
        for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
            Node node = c.node();
            if (nodes == null || nodes.getBool(node)) {
                NodeRealizer r = graph.getRealizer(node);
                setLayout(node, new NodeLayout(r.getPosition().x, r.getPosition().y, r.getWidth(), r.getHeight()));
                if (r.isSelected())
                    selected.add(node);
            }
        }
        for (s c = graph.edges(); c.e(); c.c()) {
            l edge = (l) c.d();
            if ((edges == null || edges.getBool(edge)) && getNodeInfo(edge.f()).getLayout() != null
                    && getNodeInfo(edge.g()).getLayout() != null)
                addEdge(edge);
        }
    }

    public boolean isSelected(Node node) {
        return selected.contains(node);
    }
}
