/*
 * Lookup giving each Node its padding from a BoundsContext, asked under the context's own layout;
 * when the context answers null, one shared padding of 15 on all four sides is returned instead.
 */
package app.tree;

import app.data.LookupAdapter;
import app.geom.Padding;
import app.graph.Node;

class PaddingLookup extends LookupAdapter {
    private final BoundsContext context;
    private final Padding defaultPadding;


    PaddingLookup(BoundsContext context) {
        this.context = context;
        this.defaultPadding = new Padding(15.0, 15.0, 15.0, 15.0);
    }


    public Object get(Object key) {
        Padding padding = this.context.getPadding(BoundsContext.layoutOf(this.context), (Node) key);
        return padding == null ? this.defaultPadding : padding;
    }
}
