package app.layout;

import javax.swing.SwingUtilities;

/**
 * Refreshes a view on the Swing event thread once a layout has finished.
 */
public class RefreshHandler implements LayoutListener {

	private final b.j.GraphView view;

	public RefreshHandler(b.j.GraphView view) {
		this.view = view;
	}

	public void onLayoutEvent(LayoutEvent event) {
		if (event.getType() == LayoutEvent.TYPE_FINISHED)
			SwingUtilities.invokeLater(new RefreshTask(this));
	}

	static b.j.GraphView viewOf(RefreshHandler handler) {
		return handler.view;
	}
}
