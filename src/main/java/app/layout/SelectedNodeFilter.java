package app.layout;

import b.g.ElementFilter;

/**
 * Determines whether or not a given node is in the selection
 * 
 */
class SelectedNodeFilter extends ElementFilter {

	private final java.util.Set selectedIDs;
	private final b.k.ElementMap descriptorMap;
	private final PartialLayoutModule  owner;

	/**
	 * @param local the owning module
	 * @param selection the selected IDs
	 * @param descr the map from objects to their descriptors
	 */
	SelectedNodeFilter(PartialLayoutModule local,
		java.util.Set selection,
		b.k.ElementMap descr) {
		super();
		this.owner = local;
		this.selectedIDs = selection;
		this.descriptorMap = descr;
	}

	/**
	 * Checks, wether or not the ID of the descriptor wrapping the given node
	 * is in the selection. Returns
	 * <code>true</code> if so, <code>false</code> otherwise.
	 */
	public boolean getBool(Object arg0) {
		// Every tested object needs a b.f.l.IdDescriptor entry in descriptorMap, because the lookup
		// result is cast and dereferenced without a check.
		return selectedIDs.contains(((b.f.l.IdDescriptor) descriptorMap.get(arg0))
			.getId());
	}

}
