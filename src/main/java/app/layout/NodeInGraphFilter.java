package app.layout;

import app.table.g1;
import b.g.ElementFilter;

/**
 * Accepts the instances of b.k.Edge contained in a given graph.
 */
class NodeInGraphFilter extends ElementFilter{

	private final g1 graph;
	private final SubgraphLayoutModule owner;
	
	NodeInGraphFilter( SubgraphLayoutModule local,
					   g1 g ){
		this.owner = local;
		this.graph = g;
	}

	public boolean getBool(Object candidate) {
		// Unchecked cast: any candidate that is not a b.k.Edge raises ClassCastException.
		return graph.c_11((b.k.Edge)candidate);
	}

}
