package b.j;

import javax.swing.JComponent;

import app.table.g1;

/**
 * The view of a graph. Stand-in: it draws nothing itself; updateView() asks Swing to repaint it.
 */
public class GraphView extends JComponent {
    private final g1 graph;

    public GraphView(g1 graph) {
        this.graph = graph;
    }

    public g1 getGraph() {
        return graph;
    }

    public void updateView() {
        repaint();
    }
}
