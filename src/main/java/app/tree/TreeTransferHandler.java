package app.tree;

import app.graph.Graph;
import app.graph.Node;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

/**
 * The transfer handler of a JTree on a {@link TreeViewModel}: drags the selected paths and moves
 * their nodes into the graph or group node they are dropped on (pasted on: the selected one).
 */
public class TreeTransferHandler extends TransferHandler {
    public int getSourceActions(JComponent component) {
        return MOVE;
    }


    protected Transferable createTransferable(JComponent component) {
        return new TreePathTransferable(((JTree) component).getSelectionPaths());
    }


    public boolean canImport(TransferSupport support) {
        return support.isDataFlavorSupported(TreePathTransferable.flavor) && targetGraph(support) != null;
    }


    public boolean importData(TransferSupport support) {
        if (!canImport(support)) {
            return false;
        }
        try {
            TreePath[] paths = (TreePath[]) support.getTransferable().getTransferData(TreePathTransferable.flavor);
            List nodes = new ArrayList();
            for (TreePath path : paths) {
                if (path.getLastPathComponent() instanceof Node) {
                    nodes.add(path.getLastPathComponent());
                }
            }
            hierarchy(support).moveNodes(nodes, targetGraph(support));
            return true;
        }
        catch (UnsupportedFlavorException | IOException e) {
            return false;
        }
    }


    private GraphHierarchy hierarchy(TransferSupport support) {
        return ((TreeModelState) ((JTree) support.getComponent()).getModel()).hierarchy;
    }


    /** The graph a drop lands in: the graph dropped on, or a group node's inner graph. */
    private Graph targetGraph(TransferSupport support) {
        TreePath path = support.isDrop() ? ((JTree.DropLocation) support.getDropLocation()).getPath()
                : ((JTree) support.getComponent()).getSelectionPath();
        if (path == null) {
            return null;
        }
        Object target = path.getLastPathComponent();
        return target instanceof Graph ? (Graph) target : hierarchy(support).getInnerGraph((Node) target);
    }
}
