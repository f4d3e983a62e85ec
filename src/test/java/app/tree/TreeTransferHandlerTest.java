/*
 * Tests dragging tree paths into a group through TreeTransferHandler. The hierarchy is a root
 * graph holding a, group g (which holds c) and b. The test selects a and b, wraps the selection as
 * a transferable, and then drops it twice. The drop onto plain node c is refused. The drop onto
 * group g is accepted and moves both nodes into g's inner graph, where the visible rows show them.
 */
package app.tree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.graph.Graph;
import app.graph.Node;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.TransferHandler.TransferSupport;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class TreeTransferHandlerTest {
    @Test
    public void droppedNodesMoveIntoTheGroup() throws Exception {
        GraphHierarchy h = new GraphHierarchy();
        Graph root = h.getRootGraph();
        Node a = h.createNode(root);
        Node g = h.createGroupNode(root);
        Node c = h.createNode(h.getInnerGraph(g));
        Node b = h.createNode(root);
        JTree tree = new JTree(new TreeViewModel(h, null));
        TreeTransferHandler handler = new TreeTransferHandler();
        // g is expanded so that its children appear as rows in the final check.
        tree.expandPath(new TreePath(h.buildPath(g, false)));
        TreePath[] dragged = {new TreePath(h.buildPath(a, false)), new TreePath(h.buildPath(b, false))};
        tree.setSelectionPaths(dragged);

        Transferable t = handler.createTransferable(tree);
        assertArrayEquals(dragged, (TreePath[]) t.getTransferData(TreePathTransferable.flavor));
        // The transferable offers only the tree-path flavor; a string request fails rather than
        // returning text.
        assertThrows(UnsupportedFlavorException.class, () -> t.getTransferData(DataFlavor.stringFlavor));

        tree.setSelectionPath(new TreePath(h.buildPath(c, false)));
        // With leaf node c selected as the target, the import returns false and nothing moves.
        assertFalse(handler.importData(new TransferSupport(tree, t)));
        tree.setSelectionPath(new TreePath(h.buildPath(g, false)));
        assertTrue(handler.importData(new TransferSupport(tree, t)));
        assertSame(h.getInnerGraph(g), a.getGraph());
        assertSame(h.getInnerGraph(g), b.getGraph());
        List rows = new ArrayList();
        for (int i = 0; i < tree.getRowCount(); i++) {
            rows.add(tree.getPathForRow(i).getLastPathComponent());
        }
        // Rows list the root, then g, then g's children: c first, then the moved nodes appended in
        // the order they were dragged.
        assertEquals(Arrays.asList(root, g, c, a, b), rows);
    }
}
