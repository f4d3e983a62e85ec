/*
 * Checks that TreeViewModel, a Swing tree model over a GraphHierarchy, reports each graph change
 * through events precise enough for a listener to rebuild the tree from the events alone. Mirror
 * reads the tree once and then applies every insert, remove and change event to its own copy,
 * logging the path length and child indices. On a structure change it re-reads only the subtree
 * named by the event. check compares that copy with a fresh read of the model and with each
 * graph's own node list sorted by a comparator. The tests cover unsorted and sorted models,
 * batched updates, and the mark, value, identity, point and group-bounds lookups.
 */
package app.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.data.LookupAdapter;
import app.geom.Coordinate;
import app.geom.DoubleRectangle2D;
import app.geom.Padding;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import app.table.NodeLayout;
import app.table.TreeGraph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class TreeViewModelTest {
    /**
     * Every pair compares equal, and List.sort is stable, so sorting with KEEP leaves the graph's
     * node order as it is; this matches a model built without a comparator.
     */
    static final Comparator KEEP = (a, b) -> 0;

    /** Copies the tree from the events alone; a structure change is read anew from the model. */
    static class Mirror implements TreeModelListener {
        final TreeViewModel model;
        /**
         * Maps each tree node (the root graph or a Node) to its mirrored child list; nodes with no
         * children map to an empty list.
         */
        final Map<Object, List> kids = new HashMap<>();
        /**
         * Holds "pathLength:[indices]" for each fine-grained event and "structure n" for each
         * structure change; tests compare these sequences exactly.
         */
        final List log = new ArrayList();

        Mirror(TreeViewModel model) {
            this.model = model;
            model.addTreeModelListener(this);
            read(kids, model.getRoot());
        }

        /**
         * Recursively stores the parent's children and those of every descendant, overwriting any
         * earlier entries for those keys.
         */
        void read(Map<Object, List> into, Object parent) {
            List list = new ArrayList();
            into.put(parent, list);
            for (int i = 0; i < model.getChildCount(parent); i++) {
                list.add(model.getChild(parent, i));
                read(into, model.getChild(parent, i));
            }
        }

        List at(TreeModelEvent e) {
            // Path length counts the root as 1, so 3 means the changed parent sits two levels
            // below the root.
            log.add(e.getPath().length + ":" + Arrays.toString(e.getChildIndices()));
            return kids.get(e.getTreePath().getLastPathComponent());
        }

        public void treeNodesInserted(TreeModelEvent e) {
            // Only the first child of each event is applied, so the mirror follows the model only
            // when each event names one child, as the single-index log entries show.
            at(e).add(e.getChildIndices()[0], e.getChildren()[0]);
            // A newly inserted node starts with no mirrored children; anything inside it must
            // arrive in later insert events.
            kids.put(e.getChildren()[0], new ArrayList());
        }

        public void treeNodesRemoved(TreeModelEvent e) {
            // The element removed at the reported index must be the one the event names, which
            // catches a wrong index.
            assertEquals(e.getChildren()[0], at(e).remove(e.getChildIndices()[0]));
        }

        public void treeNodesChanged(TreeModelEvent e) {
            // A change, such as a rename, must name the node already at that index, so a change
            // event can never stand in for a move.
            assertEquals(e.getChildren()[0], at(e).get(e.getChildIndices()[0]));
        }

        public void treeStructureChanged(TreeModelEvent e) {
            log.add("structure " + e.getPath().length);
            // Nodes no longer under this parent keep stale map entries, but dump never reaches
            // them because it starts from the root.
            read(kids, e.getTreePath().getLastPathComponent());
        }

        /** The mirror's tree, checked against the model's and the graphs'. */
        String check(GraphHierarchy h, Comparator order) {
            String tree = dump(kids::get, model.getRoot());
            Map<Object, List> fresh = new HashMap<>();
            read(fresh, model.getRoot());
            // The mirror must equal a fresh read of the model.
            assertEquals(dump(fresh::get, model.getRoot()), tree);
            // Each tree node's children must also equal its graph's nodes sorted by order; a Node
            // stands for its inner graph, and leaves are never asked because dump descends only
            // into non-leaves.
            assertEquals(dump(p -> {
                List l = new ArrayList();
                Graph g = p instanceof Graph ? (Graph) p : h.getInnerGraph((Node) p);
                for (NodeCursor c = g.nodes(); c.isValid(); c.next()) {
                    l.add(c.node());
                }
                l.sort(order);
                return l;
            }, model.getRoot()), tree);
            return tree;
        }

        /**
         * Writes "name(children) " for each child, leaving out the parentheses for leaves and
         * empty groups, so a group g holding c gives "g(c ) ".
         */
        String dump(Function<Object, List> kidsOf, Object parent) {
            String s = "";
            for (Object child : kidsOf.apply(parent)) {
                String below = model.isLeaf(child) ? "" : dump(kidsOf, child);
                s += model.getNodeValue((Node) child) + (below.isEmpty() ? "" : "(" + below + ")") + " ";
            }
            return s;
        }
    }

    /**
     * Renaming goes through valueForPathChanged with a one-element path, the way an editor would,
     * so each rename also raises the model's change events.
     */
    static Node node(TreeViewModel m, Node n, String name) {
        m.valueForPathChanged(new TreePath(n), name);
        return n;
    }

    @Test
    public void treeFollowsCreateRemoveRenameAndMove() {
        GraphHierarchy h = new GraphHierarchy();
        TreeViewModel m = new TreeViewModel(h, null);
        Mirror mirror = new Mirror(m);
        Graph root = h.getRootGraph();
        Node a = node(m, h.createNode(root), "a");
        Node g = node(m, h.createGroupNode(root), "g");
        Node b = node(m, h.createNode(root), "b");
        Graph inner = h.getInnerGraph(g);
        Node c = node(m, h.createNode(inner), "c");
        Node k = node(m, h.createGroupNode(inner), "k");
        node(m, h.createNode(h.getInnerGraph(k)), "d");
        assertEquals("a g(c k(d ) ) b ", mirror.check(h, KEEP));

        h.removeNode(a);
        node(m, b, "b2");
        assertEquals("g(c k(d ) ) b2 ", mirror.check(h, KEEP));
        // Moved nodes are appended to the root in list order: k, then b2.
        h.moveNodes(Arrays.asList(k, b), root);
        assertEquals("g(c ) k(d ) b2 ", mirror.check(h, KEEP));
        h.moveNodes(Arrays.asList(b, k), inner);
        assertEquals("g(c b2 k(d ) ) ", mirror.check(h, KEEP));
        // Entries 0 to 11 are the insert and rename of the six named nodes. The rest begin with a
        // removed from root index 0 as 1:[0] and end with d inserted at depth 3 as 3:[0] under the
        // moved group k.
        assertEquals("[1:[0], 1:[1], 2:[1], 1:[2], 2:[0], 1:[1], 1:[2], 1:[2], 1:[1], 2:[1], 2:[2], 3:[0]]",
                mirror.log.subList(12, 24).toString());
    }

    @Test
    public void sortedTreeMovesRenamedAndMovedNodesToTheirPlace() {
        GraphHierarchy h = new GraphHierarchy();
        // Nodes compare by their values, with null values placed first instead of throwing.
        Comparator byName = Comparator.nullsFirst(Comparator.naturalOrder());
        TreeViewModel m = new TreeViewModel(h, byName);
        // The graphs' node lists are sorted by the model's values, so check expects the same order
        // the sorted tree shows.
        Comparator order = (a, b) -> byName.compare(m.getNodeValue((Node) a), m.getNodeValue((Node) b));
        Mirror mirror = new Mirror(m);
        Graph root = h.getRootGraph();
        Node g = node(m, h.createGroupNode(root), "m");
        Node z = node(m, h.createNode(root), "z");
        Node y = node(m, h.createNode(root), "y");
        Node x = node(m, h.createNode(root), "x");
        Node k = node(m, h.createGroupNode(root), "k");
        node(m, h.createNode(h.getInnerGraph(k)), "c");
        node(m, h.createNode(h.getInnerGraph(k)), "b");
        node(m, h.createNode(h.getInnerGraph(g)), "l");
        assertEquals("k(b c ) m(l ) x y z ", mirror.check(h, order));
        // Renaming z to "a" moves it from last to first, which the mirror can follow only if the
        // model sends a remove and an insert rather than a change alone.
        node(m, z, "a");
        assertEquals("a k(b c ) m(l ) x y ", mirror.check(h, order));
        h.moveNodes(Arrays.asList(y, x, k), h.getInnerGraph(g));
        // The moved nodes are merged with l in name order instead of being appended.
        assertEquals("a m(k(b c ) l x y ) ", mirror.check(h, order));
    }

    @Test
    public void updatesReplayOneEventAndMergeMore() {
        GraphHierarchy h = new GraphHierarchy();
        TreeViewModel m = new TreeViewModel(h, null);
        Mirror mirror = new Mirror(m);
        Graph root = h.getRootGraph();
        Node g = h.createGroupNode(root);
        Graph kg = h.getInnerGraph(h.createGroupNode(h.getInnerGraph(g)));
        Node a = h.createNode(kg);
        mirror.log.clear();
        h.beginUpdate();
        h.beginUpdate();
        Node b = h.createNode(kg);
        h.endUpdate();
        // Nested begin/end pairs defer all events until the outermost endUpdate.
        assertEquals(0, mirror.log.size());
        h.endUpdate();
        h.beginUpdate();
        h.removeNode(a);
        h.endUpdate();
        h.beginUpdate();
        node(m, b, "b");
        h.endUpdate();
        // A batch with a single change is replayed as its own fine event: b inserted at index 1
        // under k, a removed from index 0, then b renamed at its new index 0.
        assertEquals("[3:[1], 3:[0], 3:[0]]", mirror.log.toString());
        mirror.log.clear();
        h.beginUpdate();
        for (int i = 0; i < 3; i++) {
            h.createNode(kg);
        }
        h.endUpdate();
        h.beginUpdate();
        h.createNode(kg);
        h.createNode(root);
        h.endUpdate();
        h.beginUpdate();
        for (int i = 0; i < 501; i++) {
            h.createNode(kg);
        }
        h.endUpdate();
        // Batches with several changes each arrive as one structure change. Three inserts in kg
        // give path length 2, while a batch that also touches the root, and the 501-node batch,
        // give the root (length 1).
        assertEquals("[structure 2, structure 1, structure 1]", mirror.log.toString());
        mirror.check(h, KEEP);
    }

    @Test
    public void lookupsAnswerMarksValuesPointsAndGroupBounds() {
        GraphHierarchy h = new GraphHierarchy();
        TreeViewModel model = new TreeViewModel(h, null);
        Node g = h.createGroupNode(h.getRootGraph());
        Node k = h.createGroupNode(h.getInnerGraph(g));
        Node a = h.createNode(h.getInnerGraph(g));
        Node b = h.createNode(h.getInnerGraph(k));
        model.setMarked(a, true);
        model.valueForPathChanged(new TreePath(a), "A");
        LookupAdapter marks = model.getMarkLookup();
        // The mark lookup answers both as a boolean and as a Boolean object; the unmarked g gives
        // false.
        assertTrue(marks.getBool(a) && (Boolean) marks.get(a));
        assertFalse(marks.getBool(g));
        assertEquals("A", model.getValueLookup().get(a));
        assertSame(b, model.getIdentityLookup().get(b));

        TreeGraph layout = new TreeGraph();
        layout.setLayout(k, new NodeLayout(0, 0, 30, 30));
        layout.setLayout(a, new NodeLayout(100, 50, 30, 20));
        PointLookup points = new PointLookup(layout);
        assertEquals(new Coordinate(100, 50), points.get(a));
        // b has no layout of its own, yet its point comes out as (0,0).
        assertEquals(new Coordinate(0, 0), points.get(b));

        BoundsContext bounds = new BoundsContext(h, layout);
        // g's children k (0..30, 0..30) and a (100..130, 50..70) span 130 by 70 from (0,0); the
        // result adds 15 on each side, giving (-15,-15) and 160 by 100.
        assertEquals(new DoubleRectangle2D(-15, -15, 160, 100), bounds.getBounds(g));
        bounds.setPadding(g, new Padding(1, 2, 3, 4));
        // Padding(1,2,3,4) gives top 1 and left 2 (x -2, y -1), right 4 (width 2+130+4=136) and
        // bottom 3 (height 1+70+3=74).
        assertEquals(new DoubleRectangle2D(-2, -1, 136, 74), bounds.getBounds(g));
    }
}
