package app.layout;

import java.util.Set;

import app.table.LayoutRunner;
import app.table.ViewGraph;
import b.f.g.RadialLayouter;
import b.k.ElementMap;

/**
 * Lays out radially the part of the view's graph whose descriptor IDs are selected; the other
 * nodes keep their places and the edges that touch the part lose their bends.
 */
public class PartialLayoutModule extends LayoutModule {
	private final Set selectedIDs;
	private final ElementMap descriptors;

	public PartialLayoutModule(Set selectedIDs, ElementMap descriptors) {
		super("PARTIAL");
		this.selectedIDs = selectedIDs;
		this.descriptors = descriptors;
	}

	protected void mainrun() {
		ViewGraph part = getLayoutView().getGraph().subgraph(new SelectedNodeFilter(this, selectedIDs, descriptors),
			new SelectedIdFilter(this, selectedIDs, descriptors));
		new LayoutRunner(getLayoutView()).run(new RadialLayouter(), part, null, new EdgeInGraphFilter(this, part),
			new EdgeEndpointInGraphFilter(this, part));
	}
}
