package app.table.a;

/**
 * A component type of a GenericNodeRealizer configuration.
 */
public interface j {
}
