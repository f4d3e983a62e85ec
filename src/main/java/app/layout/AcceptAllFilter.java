/*
 * Element filter whose getBool returns true for any candidate, null included, so nothing is
 * rejected.
 */
package app.layout;

import b.g.ElementFilter;

/**
 * Accepts every object.
 */
class AcceptAllFilter extends ElementFilter{

	private final SubgraphLayoutModule owner;
	
	AcceptAllFilter( SubgraphLayoutModule local ){
		this.owner = local;
	}

	public boolean getBool(Object candidate) {
		return true;
	}

}
