package app.table;

import app.geom.DoubleRectangle2D;

/**
 * A label showing an HTML text in its box.
 */
public class HtmlLabel extends EdgeLabel {
	public HtmlLabel(String html, DoubleRectangle2D box) {
		super(html, box);
	}
}
