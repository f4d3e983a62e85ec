package app.table;

/**
 * A component type of a GenericNodeRealizer configuration.
 */
public interface kL {
}
