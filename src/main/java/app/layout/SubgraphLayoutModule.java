package app.layout;

import app.table.g;
import app.table.g1;
import b.f.g.RadialLayouter;

/**
 * Lays out the nodes of a subgraph radially among themselves; the other nodes keep their places
 * and the edges that touch the subgraph lose their bends.
 */
public class SubgraphLayoutModule extends LayoutModule {
	private final g1 subgraph;

	public SubgraphLayoutModule(g1 subgraph) {
		super("SUBGRAPH");
		this.subgraph = subgraph;
	}

	protected void mainrun() {
		new g(getLayoutView()).run(new RadialLayouter(), subgraph, new AcceptAllFilter(this),
			new NodeInGraphFilter(this, subgraph), new ConnectedEdgeFilter(this, subgraph));
	}
}
