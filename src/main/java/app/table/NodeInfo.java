package app.table;

/**
 * What a TreeGraph knows of a node: its layout, or null.
 */
public class NodeInfo {
    private final NodeLayout layout;

    public NodeInfo(NodeLayout layout) {
        this.layout = layout;
    }

    public NodeLayout getLayout() {
        return layout;
    }
}
