/*
 * Holds layout modules keyed by name in insertion order and sub-packages in a list, and hands both
 * out as cursors; createMenu passes the package and a runner to a menu builder.
 */
package app.layout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;

/**
 * A named package of layout modules and sub-packages, in the order added.
 */
public class ModulePackage {

	private final String name;
	private final List subPackages = new ArrayList();
	private final Map modules = new LinkedHashMap();

	public ModulePackage(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void add(LayoutModule module) {
		// A second module with the same name replaces the first but keeps that name's original
		// place in the order.
		modules.put(module.getName(), module);
	}

	public void add(ModulePackage pack) {
		subPackages.add(pack);
	}

	public b.k.ListCursor getSubPackages() {
		return new b.k.ListCursor(subPackages);
	}

	public b.k.ListCursor getModuleNames() {
		return new b.k.ListCursor(new ArrayList(modules.keySet()));
	}

	public LayoutModule getModule(String name) {
		return (LayoutModule) modules.get(name);
	}

	public JMenu createMenu(ModuleRunner runner) {
		return new PackageMenuBuilder(this, runner).createMenu();
	}
}
