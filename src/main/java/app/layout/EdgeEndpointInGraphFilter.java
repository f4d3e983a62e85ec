package app.layout;

import app.table.ViewGraph;
import b.g.ElementFilter;

/**
 * Accepts the instances of b.k.Edge of which at least one end is contained
 * in a given graph.
 * 
 */
class EdgeEndpointInGraphFilter extends ElementFilter {

	private final ViewGraph graph;
	private final PartialLayoutModule  owner;

	/**
	 * Creates a new filter for the specified graph.
	 * 
	 * @param local - instance of the Module this filter is made for
	 * @param g The graph whose contents are checked.
	 */
	EdgeEndpointInGraphFilter(PartialLayoutModule local,
		ViewGraph g) {
		this.owner = local;
		this.graph = g;
	}

	/**
	 * Checks wether <code>candidate</code> is of
	 * instance <code>b.k.Edge</code> and one of its ends is
	 * included in the graph used to creat this specific filter;
	 * <code>false</code> otherwise.
	 */
	public boolean getBool(Object candidate) {
		if (candidate instanceof b.k.Edge) {

			b.k.Edge edge = (b.k.Edge) candidate;
			// Passes when graph.contains holds for either edge.getSource() or edge.getTarget(), so a
			// b.k.Edge with only one of the two in graph is accepted.
			return graph.contains(edge.getSource()) || graph.contains(edge.getTarget());

		} else
			return false;
	}

}
