package app.layout;

/**
 * Executes modules chosen from a menu.
 * 
 */
public interface ModuleRunner {

	/**
	 * @param module The module to execute,
	 */
	public void runModule( LayoutModule module );

}
