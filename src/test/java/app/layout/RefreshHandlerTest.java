/*
 * Tests that a RefreshHandler registered as a layout listener updates the view on the Swing event
 * thread after a successful layout and does nothing after a failure. A shared log records event
 * types, the module's run, any error cause and where updateView was called.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import app.table.ViewGraph;

public class RefreshHandlerTest {
	List log = new ArrayList();

	b.j.GraphView view = new b.j.GraphView(new ViewGraph()) {
		// Records whether updateView ran on the event dispatch thread instead of repainting.
		public void updateView() {
			log.add(SwingUtilities.isEventDispatchThread() ? "update on EDT" : "update");
		}
	};

	void run(LayoutModule module) throws Exception {
		module.addLayoutListener(e -> log.add(Short.valueOf(e.getType())));
		module.addLayoutListener(new RefreshHandler(view));
		module.start(view);
		// Waits until queued event-thread work has run, so the refresh is logged before the
		// assertions.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	public void finishedLayoutRefreshesTheViewOnTheEventThread() throws Exception {
		LayoutModule module = new LayoutModule("m") {
			protected void mainrun() {
				log.add("run");
			}
		};
		run(module);
		assertSame(view, module.getLayoutView());
		// Type 1 comes before the run and type 4 after it, followed by the update on the EDT.
		assertEquals(List.of((short) 1, "run", (short) 4, "update on EDT"), log);
	}

	@Test
	public void failingLayoutReportsItsCauseAndRefreshesNothing() throws Exception {
		RuntimeException boom = new RuntimeException();
		LayoutModule module = new LayoutModule("m") {
			protected void mainrun() {
				throw boom;
			}
		};
		module.addLayoutListener(e -> {
			if (e.getType() == LayoutEvent.TYPE_ERROR)
				log.add(e.getCause());
		});
		run(module);
		// The thrown exception arrives as the error cause before type 3, and no update follows.
		assertEquals(List.of((short) 1, boom, (short) 3), log);
	}
}
