/*
 * Wraps each incoming hyperlink event in a LabelHyperlinkEvent and passes it to the stored
 * callback, so that listeners see the source of the stored ViewEvent and the stored label.
 */
package app.table;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Forwards hyperlink events to a callback, carrying the source of the
 * triggering event and the label.
 */
class HyperlinkForwarder implements HyperlinkListener {
  private final HyperlinkListener callback;
  private final ViewEvent event;
  private final HtmlLabel label;
  private final HyperlinkSupport owner;

	HyperlinkForwarder(HyperlinkSupport owner, HyperlinkListener callback, ViewEvent event, HtmlLabel label) {
		this.owner = owner;
		this.callback = callback;
		this.event = event;
		this.label = label;
	}

	public void hyperlinkUpdate(HyperlinkEvent delegate) {
		// Only the source is replaced; the event type, URL, description and source element are
		// copied from the incoming event.
		LabelHyperlinkEvent filterEvent = new LabelHyperlinkEvent(event.getSource(),
			delegate.getEventType(), delegate.getURL(),
			delegate.getDescription(),
			delegate.getSourceElement(),
			label);
		callback.hyperlinkUpdate(filterEvent);
	}
}
