/*
 * start stores the view, tells the listeners the layout started, runs mainrun, then tells them it
 * finished; a RuntimeException from mainrun goes to them in its own event instead, and the
 * finished event is skipped.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * A named layout that runs on a view and reports its course to listeners.
 */
public abstract class LayoutModule {
	private final String name;
	private final List listeners = new ArrayList();
	private b.j.GraphView view;

	public LayoutModule(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addLayoutListener(LayoutListener listener) {
		listeners.add(listener);
	}

	public b.j.GraphView getLayoutView() {
		return view;
	}

	public void start(b.j.GraphView view) {
		this.view = view;
		fire(new LayoutEvent(this, LayoutEvent.TYPE_STARTED));
		try {
			mainrun();
		} catch (RuntimeException e) {
			fire(new LayoutEvent(this, e));
			return;
		}
		fire(new LayoutEvent(this, LayoutEvent.TYPE_FINISHED));
	}

	private void fire(LayoutEvent event) {
		// The size is read on each pass, so a listener added while an event is being fired is also
		// called.
		for (int i = 0; i < listeners.size(); i++) {
			((LayoutListener) listeners.get(i)).onLayoutEvent(event);
		}
	}

	protected abstract void mainrun();
}
