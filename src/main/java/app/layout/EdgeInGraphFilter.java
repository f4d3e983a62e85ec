package app.layout;

import app.table.ViewGraph;
import b.g.ElementFilter;

/**
 * Accepts the instances of b.k.Edge that are contained in a given graph.
 * 
 */
class EdgeInGraphFilter extends ElementFilter {

	private final ViewGraph graph;
	private final PartialLayoutModule  owner;

	/**
	 * Creates a new filter for the specified graph, only instances of
	 * b.k.Edge included in it will be accepted.
	 * 
	 * @param local - instance of the Module this filter is made for
	 * @param g The graph for which this filter is made.
	 */
	EdgeInGraphFilter(PartialLayoutModule local,
		ViewGraph g) {
		this.owner = local;
		this.graph = g;
	}

	/**
	 * Checks wether <code>arg0</code> is of
	 * instance <code>b.k.Edge</code> and is
	 * included in the graph used to creat this specific filter;
	 * <code>false</code> otherwise.
	 */
	public boolean getBool(Object arg0) {
		// Objects that are not b.k.Edge, null included, are rejected before graph.contains is
		// called, so that call only ever gets a b.k.Edge.
		return arg0 instanceof b.k.Edge
			&& graph.contains((b.k.Edge) arg0);
	}

}
