package app.layout;

import app.table.ViewGraph;
import b.g.ElementFilter;

/**
 * Accepts the instances of b.k.Edge of which at least one end is contained
 * in a given graph.
 */
class ConnectedEdgeFilter extends ElementFilter{

	private final ViewGraph subgraph;
	private final SubgraphLayoutModule owner;
	
	ConnectedEdgeFilter( SubgraphLayoutModule local,
					   ViewGraph g ){
		this.owner = local;
		this.subgraph = g;
	}

	public boolean getBool(Object candidate) {
		// Candidates must be b.k.Edge because of the unchecked cast. A candidate passes when
		// subgraph.contains holds for either getSource() or getTarget().
		return subgraph.contains( ((b.k.Edge)candidate).getSource() )
				|| subgraph.contains( ((b.k.Edge)candidate).getTarget() );
	}

}
