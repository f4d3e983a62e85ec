/*
 * Lookup mapping each Node key to the value TreeViewModel.getNodeValue returns for it.
 */
package app.tree;

import app.data.LookupAdapter;
import app.graph.Node;

class NodeLookup extends LookupAdapter {
    private final TreeViewModel model;


    NodeLookup(TreeViewModel model) {
        this.model = model;
    }


    public Object get(Object key) {
        return this.model.getNodeValue((Node) key);
    }
}
