/*
 * Wraps an array of TreePaths for transfer within the same JVM and offers a single data flavor: a
 * local object reference whose representation class is TreePath[]. The flavor is built once, when
 * the class loads. A ClassNotFoundException at that point is printed and leaves flavor unset.
 */
package app.tree;

import app.table.ConstantBuilder;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.TreePath;

class TreePathTransferable implements Transferable {
    private TreePath[] paths;
    static DataFlavor flavor;

    static {
        long sessionSeed = ConstantBuilder.intern(-5167599889954127706L, 6974152499548849549L, null).mix(214790873519201L) ^ 0x351d288d5cbdL;
        try {
            // The class name comes from an empty TreePath array's class, which gives the JVM's
            // name for TreePath[].
            flavor = new DataFlavor("application/x-java-jvm-local-objectref; class=\"" + new TreePath[0].getClass().getName() + "\"");
        }
        catch (java.lang.ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    TreePathTransferable(TreePath[] paths) {
        this.paths = paths;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { flavor };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return TreePathTransferable.flavor.equals(flavor);
    }

    /**
     * Returns the array handed to the constructor itself, so receivers get the same TreePath
     * objects. Any other flavor raises UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        if (TreePathTransferable.flavor.equals(flavor)) {
            return paths;
        }
        else {
            throw new UnsupportedFlavorException(flavor);
        }
    }
}
