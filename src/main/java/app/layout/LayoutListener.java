package app.layout;

import java.util.EventListener;

/**
 * A listener for layouting processes. All occured events during layouting
 * can be catched by an instance of this class.   
 */
public interface LayoutListener extends EventListener {

	/**
	 * Called on occurence of an layout event.
	 * @param event
	 */
	public void onLayoutEvent(LayoutEvent event);
	
}
