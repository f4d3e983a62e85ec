package app.layout;

import b.g.ElementFilter;

/**
 * Accepts the objects whose descriptor ID is among the selected IDs.
 */
class SelectedIdFilter extends ElementFilter {

	private final java.util.Set selectedIDs;
	private final b.k.ElementMap descriptorMap;
	private final PartialLayoutModule  owner;

	SelectedIdFilter(PartialLayoutModule local,
		java.util.Set set,
		b.k.ElementMap descrMap) {
		super();
		this.owner = local;
		this.selectedIDs = set;
		this.descriptorMap = descrMap;
	}

	public boolean getBool(Object object) {
		// Same test as SelectedNodeFilter: the entry must exist and be a b.f.l.IdDescriptor, and
		// its getId() value is matched.
		return selectedIDs.contains(((b.f.l.IdDescriptor) descriptorMap.get(object))
			.getId());
	}

}
