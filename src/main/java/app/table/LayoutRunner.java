package app.table;

import b.f.g.RadialLayouter;
import b.g.ElementFilter;
import b.j.LayoutApplier;
import b.k.ListCursor;

/**
 * Runs a layouter on a view: copies the view's graph (or a part of it) into a LayoutCopy, lays
 * the copy out and applies the result to the store.
 */
public class LayoutRunner {
    private b.j.GraphView view;

    public LayoutRunner() {
    }

    public LayoutRunner(b.j.GraphView view) {
        this.view = view;
    }

    /** The view. */
    protected b.j.GraphView getView() {
        return view;
    }

    /** The store that receives the result: the view graph's own. */
    protected RealizerStore getStore() {
        return getView().getGraph().getStore();
    }

    /** What applies the layout of the copy to the graph. */
    protected LayoutApplier createApplier(LayoutCopy copy, ViewGraph graph, b.f.LayoutInfo layout) {
        return new LayoutApplier(getStore(), graph, layout);
    }

    /** Whether to lay out: the copy holds nodes. */
    protected boolean shouldLayout(LayoutCopy copy) {
        return !copy.getNodes().isEmpty();
    }

    public void run(RadialLayouter layouter) {
        run(layouter, getView().getGraph(), null, null, null);
    }

    /**
     * Lays out the accepted nodes and edges of a graph, then clears the bends of the view graph's
     * edges that touching accepts (none when null).
     */
    public void run(RadialLayouter layouter, ViewGraph graph, ElementFilter nodes, ElementFilter edges,
            ElementFilter touching) {
        LayoutCopy copy = new LayoutCopy(graph, nodes, edges);
        if (shouldLayout(copy)) {
            layouter.run(copy);
            createApplier(copy, graph, copy).apply();
        }
        ViewGraph all = getView().getGraph();
        for (ListCursor c = all.edges(); touching != null && c.isValid(); c.next())
            if (touching.getBool(c.current()))
                getStore().getRealizer((b.k.Edge) c.current()).clearBends();
    }
}
