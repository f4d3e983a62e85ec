/*
 * Extends the tree state with per-node values and marks, both kept in collections keyed by node.
 * An edit stores the value and then reports the node as changed to the hierarchy, whose sink
 * brings the tree up to date. The lookups wrap this model for callers that read values or marks.
 */
package app.tree;

import app.data.LookupAdapter;
import app.graph.Node;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.TreePath;

/**
 * The tree model a JTree shows: a {@link TreeModelState} whose nodes carry values (set by
 * editing) and marks, sorted by their values when a comparator of values is given.
 */
public class TreeViewModel extends TreeModelState {
    static int breakFlag;
    private final Map values = new HashMap();
    private final Set marks = new HashSet();


    public TreeViewModel(GraphHierarchy hierarchy, Comparator valueOrder) {
        // The super constructor builds the cache unsorted because the value comparator reads this
        // object's values map, which is not yet assigned while super runs.
        super(hierarchy, null);
        if (valueOrder != null) {
            comparator = (a, b) -> valueOrder.compare(getNodeValue((Node) a), getNodeValue((Node) b));
            // Rebuilds the cached children now that the comparator exists, so they are sorted by
            // value.
            finishUpdate();
        }
    }


    public Object getNodeValue(Node node) {
        // Returns null for a node that was never edited, and the value comparator then receives
        // null.
        return values.get(node);
    }


    public void valueForPathChanged(TreePath path, Object value) {
        Node node = (Node) path.getLastPathComponent();
        values.put(node, value);
        // Reported only after the map is written, so any sink that rereads the value sees the new
        // one.
        hierarchy.nodeChanged(node);
    }


    public boolean isMarked(Node node) {
        return marks.contains(node);
    }


    public void setMarked(Node node, boolean marked) {
        if (marked) {
            marks.add(node);
        }
        else {
            marks.remove(node);
        }
    }


    public LookupAdapter getValueLookup() {
        return new NodeLookup(this);
    }


    public LookupAdapter getMarkLookup() {
        return new FlagLookup(this);
    }


    public LookupAdapter getIdentityLookup() {
        return new IdentityLookup();
    }
}
