/*
 * Lookup that returns each key unchanged as its own value.
 */
package app.tree;

import app.data.LookupAdapter;

class IdentityLookup extends LookupAdapter {
    public Object get(Object key) {
        return key;
    }
}
