/*
 * Keeps elements in a doubly linked chain of cells with first and last pointers and a count; link
 * and remove keep all three consistent, and findCell matches elements by identity.
 */
package app.base;

/**
 * A doubly linked list of {@link ListCell}s.
 */
public class CellList {
	private ListCell firstCell, lastCell;
	private int size;

	public int size() {
		return size;
	}

	public Object first() {
		return firstCell.info;
	}

	public Object last() {
		return lastCell.info;
	}

	public ListCell firstCell() {
		return firstCell;
	}

	public ListCell lastCell() {
		return lastCell;
	}

	/**
	 * The cell holding the element, or null.
	 */
	public ListCell findCell(Object o) {
		ListCell c = firstCell;
		// Compares references, not equals, so when an element appears twice the first cell holding
		// it is found.
		while (c != null && c.info != o) {
			c = c.next;
		}
		return c;
	}

	public Object elementAt(int index) {
		ListCell c = firstCell;
		// Steps index cells from the first; an index at or past size reaches a null cell before
		// the read.
		while (index-- > 0) {
			c = c.next;
		}
		return c.info;
	}

	public void insertBefore(Object o, ListCell cell) {
		link(new ListCell(o), cell.prev, cell);
	}

	public void insertAfter(Object o, ListCell cell) {
		link(new ListCell(o), cell, cell.next);
	}

	public void addLast(Object o) {
		link(new ListCell(o), lastCell, null);
	}

	private void link(ListCell c, ListCell prev, ListCell next) {
		c.prev = prev;
		c.next = next;
		// A null prev makes the new cell the first and a null next makes it the last; on an empty
		// list both hold.
		if (prev == null) {
			firstCell = c;
		} else {
			prev.next = c;
		}
		if (next == null) {
			lastCell = c;
		} else {
			next.prev = c;
		}
		size++;
	}

	public void remove(Object o) {
		ListCell c = findCell(o);
		if (c.prev == null) {
			firstCell = c.next;
		} else {
			c.prev.next = c.next;
		}
		if (c.next == null) {
			lastCell = c.prev;
		} else {
			c.next.prev = c.prev;
		}
		size--;
	}

	public void clear() {
		firstCell = lastCell = null;
		size = 0;
	}
}
