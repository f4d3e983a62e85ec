package app.layout;

import app.table.cl;
import app.table.g;
import app.table.g1;
import app.table.kI;
import b.j.LayoutApplier;

class RadialGraphAdapter extends g {

	private final LayoutProvider owner;

	/**
	 * @param local - the layout provider this adapter delegates to
	 */
	RadialGraphAdapter(LayoutProvider local) {
		super();
		this.owner = local;
	}

	protected b.j.GraphView d() {
		return owner.getLayoutView();
	}

	protected kI j() {
		kI store = owner.getStore();

		// Falls back to the inherited store when the owner has none.
		if (store == null)
			store = super.j();

		return store;

	}

	protected LayoutApplier a(cl transformedGraph,
		g1 treeGraph,
		b.f.LayoutInfo layoutGraphInfo) {
		LayoutApplier helper =
			super.a(transformedGraph, treeGraph, layoutGraphInfo);

		return helper;
	}

	protected boolean a(cl transformedGraph) {
		// The graph is ignored; whether layout runs is left to the owner.
		return owner.shouldLayout();
	}

}
