/*
 * Keeps one NodeInfo per node, in the order nodes first got a layout, plus a plain edge list, and
 * answers layout lookups for code that reads a LayoutInfo.
 */
package app.table;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graph.Node;
import b.k.Edge;

/**
 * The layouts of a graph's nodes, and its edges.
 */
public class TreeGraph implements b.f.LayoutInfo {
    private final Map infos = new LinkedHashMap();
    private final List edgeList = new ArrayList();

    public NodeInfo getNodeInfo(Node node) {
        NodeInfo info = (NodeInfo) infos.get(node);
        // An unknown node gets a fresh info with no layout, and that info is not put into the map.
        return info != null ? info : new NodeInfo(null);
    }

    public void setLayout(Node node, NodeLayout layout) {
        infos.put(node, new NodeInfo(layout));
    }

    public List getNodes() {
        // Returns a copy; a node given a second layout keeps its first position in this order.
        return new ArrayList(infos.keySet());
    }

    public List getEdges() {
        return edgeList;
    }

    public void addEdge(Edge edge) {
        edgeList.add(edge);
    }
}
