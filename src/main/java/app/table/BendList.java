package app.table;

import app.base.CellList;

/**
 * The bends of an edge, from source to target.
 */
public class BendList extends CellList {
	public ControlPoint head() {
		return (ControlPoint) first();
	}
}
