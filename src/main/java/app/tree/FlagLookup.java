/*
 * Exposes a TreeViewModel's marked state of nodes as a lookup; every key must be a Node, or the
 * cast fails.
 */
package app.tree;

import app.data.LookupAdapter;
import app.graph.Node;

class FlagLookup extends LookupAdapter {
    private final TreeViewModel model;


    FlagLookup(TreeViewModel model) {
        this.model = model;
    }


    public boolean getBool(Object key) {
        return this.model.isMarked((Node) key);
    }


    /**
     * Returns the shared Boolean constants, so the result always agrees with getBool for the same
     * node.
     */
    public Object get(Object key) {
        return this.model.isMarked((Node) key) ? Boolean.TRUE : Boolean.FALSE;
    }
}
