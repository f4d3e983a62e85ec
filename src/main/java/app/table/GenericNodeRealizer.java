package app.table;

/**
 * A node realizer whose components come from a configuration of the shared factory.
 */
public class GenericNodeRealizer extends NodeRealizer {
	private static final NodeRealizerConfigs factory = new NodeRealizerConfigs();

	RealizerConfiguration configuration = factory.getDefaultConfiguration();

	public static NodeRealizerConfigs getFactory() {
		return factory;
	}

	/**
	 * Called after the configuration changed; subclasses override it to follow the change.
	 */
	public void configurationChanged() {
	}
}
