package app.table;

import b.f.g.RadialLayouter;
import b.g.ElementFilter;
import b.j.LayoutApplier;
import b.k.ListCursor;

/**
 * Runs a layouter on a view: copies the view's graph (or a part of it) into a cl, lays the copy
 * out and applies the result to the store.
 */
public class g {
    private b.j.GraphView view;

    public g() {
    }

    public g(b.j.GraphView view) {
        this.view = view;
    }

    /** The view. */
    protected b.j.GraphView d() {
        return view;
    }

    /** The store that receives the result: the view graph's own. */
    protected kI j() {
        return d().getGraph().getStore();
    }

    /** What applies the layout of the copy to the graph. */
    protected LayoutApplier a(cl copy, g1 graph, b.f.LayoutInfo layout) {
        return new LayoutApplier(j(), graph, layout);
    }

    /** Whether to lay out: the copy holds nodes. */
    protected boolean a(cl copy) {
        return !copy.getNodes().isEmpty();
    }

    public void run(RadialLayouter layouter) {
        run(layouter, d().getGraph(), null, null, null);
    }

    /**
     * Lays out the accepted nodes and edges of a graph, then clears the bends of the view graph's
     * edges that touching accepts (none when null).
     */
    public void run(RadialLayouter layouter, g1 graph, ElementFilter nodes, ElementFilter edges, ElementFilter touching) {
        cl copy = new cl(graph, nodes, edges);
        if (a(copy)) {
            layouter.run(copy);
            a(copy, graph, copy).apply();
        }
        g1 all = d().getGraph();
        for (ListCursor c = all.edges(); touching != null && c.isValid(); c.next())
            if (touching.getBool(c.current()))
                j().getRealizer((b.k.Edge) c.current()).clearBends();
    }
}
