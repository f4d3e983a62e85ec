package app.tree;

import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nested graphs: a root graph and group nodes with inner graphs. It reports each change to its
 * sinks: 0 created, 1 removed, 2 value changed, 3 moved, 10/11 begin/end of an update.
 */
public class GraphHierarchy {
    private final Graph root = new Graph();
    private final Map innerGraphs = new HashMap();
    private final Map owners = new HashMap();
    private final List sinks = new ArrayList();


    public void addSink(TreeChangeSink sink) {
        sinks.add(sink);
    }


    public Graph getRootGraph() {
        return root;
    }


    public Node createNode(Graph graph) {
        Node node = graph.createNode();
        report(0, node, null);
        return node;
    }


    public Node createGroupNode(Graph graph) {
        Node node = graph.createNode();
        Graph inner = new Graph();
        innerGraphs.put(node, inner);
        owners.put(inner, node);
        report(0, node, null);
        return node;
    }


    public void removeNode(Node node) {
        node.getGraph().removeNode(node);
        report(1, node, null);
    }


    public void nodeChanged(Node node) {
        report(2, node, null);
    }


    /** Moves the nodes into the target graph, reported once for each graph they came from. */
    public void moveNodes(List nodes, Graph target) {
        Map byOrigin = new LinkedHashMap();
        for (Object node : nodes) {
            ((List) byOrigin.computeIfAbsent(((Node) node).getGraph(), g -> new ArrayList())).add(node);
        }
        for (Object origin : byOrigin.keySet()) {
            List moved = (List) byOrigin.get(origin);
            for (Object node : moved) {
                target.moveHere((Node) node);
            }
            report(3, new NodeGroup(target, moved), origin);
        }
    }


    public void beginUpdate() {
        report(10, null, null);
    }


    public void endUpdate() {
        report(11, null, null);
    }


    public boolean isGroupNode(Node node) {
        return innerGraphs.containsKey(node);
    }


    public Graph getInnerGraph(Node node) {
        return (Graph) innerGraphs.get(node);
    }


    /** The tree path of a graph, or of the graph a node is in. */
    public Object[] toPath(Object item) {
        return buildPath(item, true);
    }


    /**
     * The tree path from the root graph to the item; a node's own path ends at its graph when
     * graphOnly is set, else at the node.
     */
    public Object[] buildPath(Object item, boolean graphOnly) {
        List path = new ArrayList();
        if (item instanceof Node && !graphOnly) {
            path.add(item);
        }
        Graph graph = item instanceof Node ? ((Node) item).getGraph() : (Graph) item;
        for (Node owner; (owner = (Node) owners.get(graph)) != null; graph = owner.getGraph()) {
            path.add(owner);
        }
        path.add(root);
        Collections.reverse(path);
        return path.toArray();
    }


    /** The deepest graph that holds both graphs. */
    public Graph commonAncestor(Graph a, Graph b) {
        Set above = new HashSet();
        for (Graph g = a; g != null; g = parentGraph(g)) {
            above.add(g);
        }
        Graph g = b;
        while (!above.contains(g)) {
            g = parentGraph(g);
        }
        return g;
    }


    private Graph parentGraph(Graph graph) {
        Node owner = (Node) owners.get(graph);
        return owner == null ? null : owner.getGraph();
    }


    private void report(int type, Object subject, Object origin) {
        TreeChange change = new TreeChange(type, subject, origin);
        for (Object sink : sinks.toArray()) {
            ((TreeChangeSink) sink).onChange(change);
        }
    }
}
