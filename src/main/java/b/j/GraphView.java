package b.j;

import javax.swing.JComponent;

import app.table.ViewGraph;

/**
 * The view of a graph. Stand-in: it draws nothing itself; updateView() asks Swing to repaint it.
 */
public class GraphView extends JComponent {
    private final ViewGraph graph;

    public GraphView(ViewGraph graph) {
        this.graph = graph;
    }

    public ViewGraph getGraph() {
        return graph;
    }

    public void updateView() {
        repaint();
    }
}
