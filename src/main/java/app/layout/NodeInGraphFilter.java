package app.layout;

import app.table.ViewGraph;
import b.g.ElementFilter;

/**
 * Accepts the instances of b.k.Edge contained in a given graph.
 */
class NodeInGraphFilter extends ElementFilter{

	private final ViewGraph graph;
	private final SubgraphLayoutModule owner;
	
	NodeInGraphFilter( SubgraphLayoutModule local,
					   ViewGraph g ){
		this.owner = local;
		this.graph = g;
	}

	public boolean getBool(Object candidate) {
		// Unchecked cast: any candidate that is not a b.k.Edge raises ClassCastException.
		return graph.contains((b.k.Edge)candidate);
	}

}
