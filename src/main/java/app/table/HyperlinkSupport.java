package app.table;

import java.awt.event.MouseEvent;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkListener;

import app.geom.DoubleRectangle2D;

/**
 * Hands clicks on HTML labels to a pane that finds the link under them, and links to a callback.
 */
public class HyperlinkSupport {
	private final HyperlinkListener callback;

	public HyperlinkSupport(HyperlinkListener callback) {
		this.callback = callback;
	}

	/**
	 * Handles a click of the view on the given label.
	 */
	public void click(ViewEvent event, HtmlLabel label) {
		DoubleRectangle2D box = label.getBox();
		JEditorPane pane = new JEditorPane("text/html", label.getText());
		pane.setEditable(false);
		pane.setSize((int) box.width, (int) box.height);
		pane.addHyperlinkListener(new HyperlinkForwarder(this, callback, event, label));
		pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0,
			(int) (event.getX() - box.x), (int) (event.getY() - box.y), 1, false, MouseEvent.BUTTON1));
	}
}
