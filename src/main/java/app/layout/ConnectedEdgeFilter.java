package app.layout;

import app.table.g1;
import b.g.ElementFilter;

/**
 * Accepts the instances of b.k.Edge of which at least one end is contained
 * in a given graph.
 */
class ConnectedEdgeFilter extends ElementFilter{

	private final g1 subgraph;
	private final SubgraphLayoutModule owner;
	
	ConnectedEdgeFilter( SubgraphLayoutModule local,
					   g1 g ){
		this.owner = local;
		this.subgraph = g;
	}

	public boolean getBool(Object candidate) {
		// Candidates must be b.k.Edge because of the unchecked cast. A candidate passes when
		// subgraph.a_13 holds for either getSource() or getTarget().
		return subgraph.a_13( ((b.k.Edge)candidate).getSource() )
				|| subgraph.a_13( ((b.k.Edge)candidate).getTarget() );
	}

}
