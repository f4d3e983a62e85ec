package app.layout;

import app.table.g1;
import b.g.aK;

/**
 * Accepts the instances of b.k.l of which at least one end is contained
 * in a given graph.
 * 
 */
class EdgeEndpointInGraphFilter extends aK {

	private final g1 graph;
	private final PartialLayoutModule  owner;

	/**
	 * Creates a new filter for the specified graph.
	 * 
	 * @param local - instance of the Module this filter is made for
	 * @param g The graph whose contents are checked.
	 */
	EdgeEndpointInGraphFilter(PartialLayoutModule local,
		g1 g) {
		this.owner = local;
		this.graph = g;
	}

	/**
	 * Checks wether <code>candidate</code> is of
	 * instance <code>b.k.l</code> and one of its ends is
	 * included in the graph used to creat this specific filter;
	 * <code>false</code> otherwise.
	 */
	public boolean getBool(Object candidate) {
		if (candidate instanceof b.k.l) {

			b.k.l er = (b.k.l) candidate;
			// Passes when graph.a_13 holds for either er.f() or er.g(), so a b.k.l with only one
			// of the two in graph is accepted.
			return graph.a_13(er.f()) || graph.a_13(er.g());

		} else
			return false;
	}

}
