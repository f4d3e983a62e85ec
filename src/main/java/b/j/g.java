package b.j;

import javax.swing.JComponent;

import app.table.g1;

/**
 * The view of a graph. Stand-in: it draws nothing itself; z() asks Swing to repaint it.
 */
public class g extends JComponent {
    private final g1 graph;

    public g(g1 graph) {
        this.graph = graph;
    }

    public g1 getGraph() {
        return graph;
    }

    public void z() {
        repaint();
    }
}
