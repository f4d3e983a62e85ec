package b.g;

import app.data.LookupAdapter;

/**
 * A filter over graph elements: getBool answers whether one is accepted.
 */
public abstract class ElementFilter extends LookupAdapter {
}
