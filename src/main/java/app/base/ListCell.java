package app.base;

/**
 * A cell of a {@link CellList}: one element and the links to its neighbours.
 */
public class ListCell {
	final Object info;
	ListCell prev, next;

	ListCell(Object info) {
		this.info = info;
	}

	public Object getInfo() {
		return info;
	}

	public ListCell next() {
		return next;
	}
}
