/*
 * LayoutRunner that defers to a LayoutProvider: getView and shouldLayout forward to the provider,
 * and getStore uses the provider's store, falling back to the inherited store when the provider
 * returns null.
 */
package app.layout;

import app.table.LayoutCopy;
import app.table.LayoutRunner;
import app.table.ViewGraph;
import app.table.RealizerStore;
import b.j.LayoutApplier;

class RadialGraphAdapter extends LayoutRunner {

	private final LayoutProvider owner;

	/**
	 * @param local - the layout provider this adapter delegates to
	 */
	RadialGraphAdapter(LayoutProvider local) {
		super();
		this.owner = local;
	}

	protected b.j.GraphView getView() {
		return owner.getLayoutView();
	}

	protected RealizerStore getStore() {
		RealizerStore store = owner.getStore();

		if (store == null)
			store = super.getStore();

		return store;

	}

	protected LayoutApplier createApplier(LayoutCopy transformedGraph,
		ViewGraph viewGraph,
		b.f.LayoutInfo layoutGraphInfo) {
		return super.createApplier(transformedGraph, viewGraph, layoutGraphInfo);
	}

	/**
	 * The transformed graph is ignored; whether to run depends only on the provider.
	 */
	protected boolean shouldLayout(LayoutCopy transformedGraph) {
		return owner.shouldLayout();
	}

}
