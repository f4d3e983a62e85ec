package app.table;

/**
 * The box of a node as the view shows it, and whether it is selected there.
 */
public class NodeRealizer extends NodeLayout {
    public static boolean altMode;

    private boolean selected;

    public NodeRealizer() {
        super(0, 0, 30, 30);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Asks for a new drawing. The view (b.j.GraphView) draws nothing, so there is nothing to redraw.
     */
    public void repaint() {
    }
}
