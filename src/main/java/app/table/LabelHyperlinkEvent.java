/*
 * Carries the standard hyperlink data plus the HTML label whose text held the link, so a handler
 * can tell which label was clicked.
 */
package app.table;

import java.net.URL;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Element;

/**
 * A hyperlink event of a label's HTML.
 */
public class LabelHyperlinkEvent extends HyperlinkEvent {
	private final HtmlLabel label;

	public LabelHyperlinkEvent(Object source, EventType type, URL url, String description,
			Element element, HtmlLabel label) {
		super(source, type, url, description, element);
		this.label = label;
	}

	public HtmlLabel getLabel() {
		return label;
	}
}
