package app.table;

/**
 * The configuration component that prepares a realizer when it gets the configuration.
 */
public interface h {
	void initialize(GenericNodeRealizer realizer);
}
