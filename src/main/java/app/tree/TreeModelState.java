package app.tree;

import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;

/**
 * The Swing tree model of a {@link GraphHierarchy}: the root graph, its nodes and under each group
 * node its inner graph's nodes, sorted when a comparator is given, as last reported.
 */
public abstract class TreeModelState implements TreeModel {
    final GraphHierarchy hierarchy;
    /** The children of each parent (root graph or group node) as last reported. */
    final Map indexCache = new HashMap();
    final List listeners = new ArrayList();
    Comparator comparator;
    /** Nodes taken out of their old place and not yet reported in their new one. */
    private final Map oldIndices = new HashMap();


    protected TreeModelState(GraphHierarchy hierarchy, Comparator comparator) {
        this.hierarchy = hierarchy;
        this.comparator = comparator;
        hierarchy.addSink(new TreeModelNotifier(this));
        finishUpdate();
    }


    public Object getRoot() {
        return hierarchy.getRootGraph();
    }


    public Object getChild(Object parent, int index) {
        return shown(parent).get(index);
    }


    public int getChildCount(Object parent) {
        return isLeaf(parent) ? 0 : shown(parent).size();
    }


    public boolean isLeaf(Object node) {
        return node instanceof Node && !hierarchy.isGroupNode((Node) node);
    }


    public int getIndexOfChild(Object parent, Object child) {
        return shown(parent).indexOf(child);
    }


    public void addTreeModelListener(TreeModelListener listener) {
        listeners.add(listener);
    }


    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }


    /** Takes the children anew from the graphs, but for nodes not yet reported in their new place. */
    void finishUpdate() {
        indexCache.clear();
        fill(getRoot());
    }


    private void fill(Object parent) {
        List children = children(parent);
        children.removeAll(oldIndices.keySet());
        indexCache.put(parent, children);
        for (Object child : children) {
            if (hierarchy.isGroupNode((Node) child)) {
                fill(child);
            }
        }
    }


    /**
     * Takes the node out of the place it was last reported in, keeping that index for oldIndex.
     */
    void updateNode(Node node) {
        oldIndices.put(node, takeOut(node));
    }


    private int takeOut(Node node) {
        for (Object children : indexCache.values()) {
            int index = ((List) children).indexOf(node);
            if (index >= 0) {
                ((List) children).remove(index);
                return index;
            }
        }
        return -1;
    }


    /** The index the node was last reported at; it is taken out of that place. */
    static int oldIndex(TreeModelState state, Node node) {
        Integer index = (Integer) state.oldIndices.get(node);
        return index != null ? index : state.takeOut(node);
    }


    /** The node's index among the siblings reported so far; it is put there. */
    static int newIndex(TreeModelState state, Node node) {
        state.oldIndices.remove(node);
        Object parent = state.parentOf(node);
        List shown = state.shown(parent);
        shown.remove(node);
        List order = state.children(parent);
        int at = order.indexOf(node);
        int index = 0;
        while (index < shown.size() && order.indexOf(shown.get(index)) < at) {
            index++;
        }
        shown.add(index, node);
        return index;
    }


    /** The node's index among the siblings that come before it in its graph. */
    static int indexOf(TreeModelState state, Node node) {
        List order = state.children(state.parentOf(node));
        int index = 0;
        for (NodeCursor cursor = node.getGraph().nodes(); cursor.node() != node; cursor.next()) {
            if (order.indexOf(cursor.node()) < order.indexOf(node)) {
                index++;
            }
        }
        return index;
    }


    static boolean isSorted(TreeModelState state) {
        return state.comparator != null;
    }


    private Object parentOf(Node node) {
        Object[] path = hierarchy.toPath(node);
        return path[path.length - 1];
    }


    private List shown(Object parent) {
        return (List) indexCache.computeIfAbsent(parent, this::children);
    }


    /** The children of a parent as the graphs hold them now. */
    private List children(Object parent) {
        Graph graph = parent instanceof Graph ? (Graph) parent : hierarchy.getInnerGraph((Node) parent);
        List children = new ArrayList();
        for (NodeCursor cursor = graph.nodes(); cursor.isValid(); cursor.next()) {
            children.add(cursor.node());
        }
        if (comparator != null) {
            children.sort(comparator);
        }
        return children;
    }
}
