/*
 * Tests HyperlinkSupport.click on an HtmlLabel, and BaseAction.create. A separate JEditorPane
 * renders the same HTML at the label's size to find where each word lies, so clicks can land on
 * both links and on plain text between them. Only link clicks reach the callback, as
 * LabelHyperlinkEvents that carry the view, the label and the link target.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

import app.base.Operation;
import app.geom.DoubleRectangle2D;

public class HyperlinkSupportTest {
	@Test
	public void clickOnEachLinkReachesCallbackAndOffLinksNothing() throws Exception {
		String html = "<html><body><a href='http://example.com/one'>one</a> plain words "
			+ "<a href='http://example.com/two'>two</a></body></html>";
		HtmlLabel label = new HtmlLabel(html, new DoubleRectangle2D(100, 50, 300, 40));
		JEditorPane probe = new JEditorPane("text/html", html);
		probe.setSize(300, 40);
		List events = new ArrayList();
		HyperlinkSupport support = new HyperlinkSupport(e -> events.add(e));
		Object view = new Object();
		String text = probe.getDocument().getText(0, probe.getDocument().getLength());
		for (String word : new String[] {"one", "words", "two"}) {
			// One past the word's start lies inside the word; adding the label origin (100,50)
			// turns pane coordinates into view coordinates.
			Rectangle2D r = probe.modelToView2D(text.indexOf(word) + 1);
			support.click(new ViewEvent(view, 100 + r.getCenterX(), 50 + r.getCenterY()), label);
		}
		// The click on the plain word produced no event.
		assertEquals(2, events.size());
		LabelHyperlinkEvent first = (LabelHyperlinkEvent) events.get(0);
		LabelHyperlinkEvent second = (LabelHyperlinkEvent) events.get(1);
		assertSame(HyperlinkEvent.EventType.ACTIVATED, first.getEventType());
		assertEquals("http://example.com/one", first.getURL().toString());
		assertEquals("http://example.com/two", second.getDescription());
		assertSame(view, second.getSource());
		assertSame(label, second.getLabel());
	}

	@Test
	public void actionDelegatesToOperation() {
		StringBuilder log = new StringBuilder();
		BaseAction action = BaseAction.create(new Operation() {
			public void execute() {
				log.append("execute ");
			}

			public void reset() {
				log.append("reset");
			}
		});
		// Performing the action runs the operation's execute, and reset calls its reset, in that
		// order.
		action.actionPerformed(null);
		action.reset();
		assertEquals("execute reset", log.toString());
	}
}
