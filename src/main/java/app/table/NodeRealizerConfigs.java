package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A container for GenericNodeRealizer configurations.
 * A default configuration is always present. Additional ones can be added by name.
 * A configuration name can only be associated with one configuration.
 */
public final class NodeRealizerConfigs {
	private final RealizerConfiguration defaultConfiguration;

	/**
	 * Mapping names to RealizerConfiguration objects.
	 */
	Map configurations;
	/**
	 * Keys of configurations as an unmodifiable set.
	 */
	Set configurationNames;

    private static final long key0 = ConstantBuilder.intern(998622103771168611L, -168774301914960636L, null).derive(270444963304063L);

	NodeRealizerConfigs() {
		final long key2 = key0 ^ 0x307b13ea9511L;
		// The default configuration is kept outside the map, so it never appears in
		// getConfigurationNames() and getConfiguration("DEFAULT") throws unless a configuration
		// was added under that name.
		defaultConfiguration = new RealizerConfiguration("DEFAULT");
		configurations = new HashMap();
		// This is a live read-only view of the map's keys, so names added or removed later show up
		// without rebuilding the set.
		configurationNames = Collections.unmodifiableSet(configurations.keySet());

	}

	/**
	 * @return a new, empty map to be filled with configuration instances.
	 */
	public Map newMap(){
		return new HashMap();
	}
	/**
	 * Adds a configuration under the given name.
	 * @param configurationName the name of the new configuration.
	 * @param instances maps component classes to their instances.
	 */
	public void addConfiguration(String configurationName, Map instances) {
			RealizerConfiguration configuration = createConfiguration(configurationName, instances);
			// A second add under the same name replaces the earlier configuration in the map.
			// Realizers that already hold the old object keep using it.
			configurations.put(configurationName, configuration);
	}

	public Object getConfigurationValue(String key, Class clazz) {
		final long key2 = key0 ^ 0x18b4676415afL;
		// An unknown name gives null here, while getConfiguration throws for the same input.
		RealizerConfiguration rc = (RealizerConfiguration) configurations.get(key);
		if (rc == null) {
			return null;
		}
		// Matching is by exact class identity. A subclass of a listed type, or any unlisted class,
		// falls through to null.
		if (clazz == k2.class) {
		    return rc.k2Instance;
        } else if (clazz == jl.class){
			return rc.jlInstance;
		} else if (clazz == kL.class){
			return rc.kLInstance;
		} else if (clazz == ht.class){
			return rc.htInstance;
		} else if (clazz == cj.class){
			return rc.cjInstance;
		} else if (clazz == cS.class){
			return rc.cSInstance;
		} else if (clazz == a4.class){
			return rc.a4Instance;
		} else if (clazz == ag.class){
			return rc.agInstance;
		} else if (clazz == A.class){
			return rc.aInstance;
		} else if (clazz == kx.class){
			return rc.kxInstance;
		} else if (clazz == fQ.class){
			return rc.fQInstance;
		} else if (clazz == app.table.a.j.class){
			return rc.jInstance;
		} else if (clazz == jD.class){
			return rc.jDInstance;
		} else if (clazz == h.class){
			return rc.hInstance;
		} else if (clazz == h1.class){
			return rc.h1Instance;
		} else if (clazz == bw.class){
			return rc.bwInstance;
		} else if (clazz == iy.class){
			return rc.iyInstance;
		} else {
			return null;
		}
	}

	RealizerConfiguration getDefaultConfiguration() {
		return defaultConfiguration;
	}

	RealizerConfiguration getConfiguration(String key) {
		final long key2 = key0 ^ 0x60e26e699feL;
		RealizerConfiguration rc = (RealizerConfiguration) configurations.get(key);
		if (rc == null) {
			// Throwing here means applyConfiguration never assigns a null configuration to a
			// realizer.
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + key + "\"");
		}
		return rc;
	}

	/**
	 * Applies the named configuration to the given realizer.
	 */
	public void applyConfiguration(GenericNodeRealizer realizer, String configuration) {
		RealizerConfiguration rc = getConfiguration(configuration);
		// The identity check skips hook initialization and repainting when the realizer already
		// uses this exact configuration object.
		if (realizer.configuration != rc) {
			realizer.configuration = rc;
			refresh(realizer);
		}
	}

	/**
	 * @return unmodifiable set of available keys.
	 */
	public Set getConfigurationNames() {
		return configurationNames;
	}

	/**
	 * Removes a configuration.
	 * @param configName the name of the configuration to remove.
	 */
	public void removeConfiguration(String configName) {
		// Removing an unknown name does nothing. Realizers already using the removed configuration
		// keep it.
		configurations.remove(configName);
	}


	static void refresh(GenericNodeRealizer realizer){
		// The hook is initialized before the change notification and the repaint. A configuration
		// without an h instance skips this step.
		h hook = realizer.configuration.hInstance;
		if (hook != null){
			hook.initialize(realizer);
		}
		realizer.configurationChanged();
		realizer.repaint();
	}

	static void applyNewConfiguration(
		GenericNodeRealizer realizer,
		String configurationName,
		Map instances)
	{
		// The new configuration is not registered in the map, so only this realizer refers to it.
		// Refresh runs every time, without an identity check.
		realizer.configuration =
			NodeRealizerConfigs.createConfiguration(configurationName,instances);
		NodeRealizerConfigs.refresh(realizer);
	}

	private static RealizerConfiguration createConfiguration(String configurationName, Map instances){
		final long key2 = key0 ^ 0x6d86d7764b96L;
		RealizerConfiguration newConfig =
		new RealizerConfiguration(configurationName);
		// Each instance is looked up by its exact class key. A missing key leaves the field null,
		// and a value of another type throws ClassCastException.
		newConfig.k2Instance = (k2) instances.get(k2.class);
		newConfig.jlInstance = (jl) instances.get(jl.class);
		newConfig.kLInstance = (kL) instances.get(kL.class);
		newConfig.htInstance = (ht) instances.get(ht.class);
		newConfig.cjInstance = (cj) instances.get(cj.class);
		newConfig.cSInstance = (cS) instances.get(cS.class);
		newConfig.a4Instance = (a4) instances.get(a4.class);
		newConfig.agInstance = (ag) instances.get(ag.class);
		newConfig.aInstance = (A) instances.get(A.class);
		newConfig.kxInstance = (kx) instances.get(kx.class);
		newConfig.fQInstance = (fQ) instances.get(fQ.class);
		newConfig.jInstance = (app.table.a.j) instances.get(app.table.a.j.class);
		newConfig.jDInstance = (jD) instances.get(jD.class);
		newConfig.hInstance = (h) instances.get(h.class);
		newConfig.h1Instance = (h1) instances.get(h1.class);
		newConfig.bwInstance = (bw) instances.get(bw.class);
		newConfig.iyInstance = (iy) instances.get(iy.class);
		return newConfig;
	}
}
