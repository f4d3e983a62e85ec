package app.tree;

/**
 * Receives the changes of a {@link GraphHierarchy}.
 */
public interface TreeChangeSink {
    void onChange(TreeChange change);
}
