package app.layout;

import app.table.LayoutRunner;
import app.table.ViewGraph;
import b.f.g.RadialLayouter;

/**
 * Lays out the nodes of a subgraph radially among themselves; the other nodes keep their places
 * and the edges that touch the subgraph lose their bends.
 */
public class SubgraphLayoutModule extends LayoutModule {
	private final ViewGraph subgraph;

	public SubgraphLayoutModule(ViewGraph subgraph) {
		super("SUBGRAPH");
		this.subgraph = subgraph;
	}

	protected void mainrun() {
		new LayoutRunner(getLayoutView()).run(new RadialLayouter(), subgraph, new AcceptAllFilter(this),
			new NodeInGraphFilter(this, subgraph), new ConnectedEdgeFilter(this, subgraph));
	}
}
