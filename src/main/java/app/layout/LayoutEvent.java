package app.layout;

import java.util.EventObject;

/**
 * This event class represents occurences during layouting process.
 * The event passes a short value indicating occuring event and, 
 * if it was an exception the corresponding error. This event can 
 * be catched with an LayoutListener.  
 */
public class LayoutEvent extends EventObject {
	
    /**
     * Represents no event
     */
	public static final short TYPE_NONE 		= 0;
	
    /**
     * Layouting process was started
     */
	public static final short TYPE_STARTED 		= 1;
	
	/**
	 * Layouting invoked a certain action
	 */
	public static final short TYPE_RUNNING		= 2;
	
	/**
	 * An unhandled error occured
	 */
	public static final short TYPE_ERROR		= 3;
	
	/**
	 * Layouting process was finished
	 */
	public static final short TYPE_FINISHED 	= 4;

	/**
	 * Expected to be one of the TYPE_ constants; no constructor checks the range.
	 */
	private final short type;
	/**
	 * Non-null only when the event was built through the error constructor with a non-null error.
	 */
	private final Throwable cause;
	
	/**
	 * Create a new event caused by an error during the layout process.
	 * @param local module causing the event
	 * @param error the error that occured
	 */
	public LayoutEvent(LayoutModule local, Throwable error) {
		// Error events always carry TYPE_ERROR together with the given error.
		this(local, TYPE_ERROR, error );
	}
	
	/**
	 * Create a new event with the specified type and null as cause.
	 */
	public LayoutEvent(LayoutModule mod, short type ) {
		// Passing TYPE_ERROR here gives an error event whose cause is null.
		this( mod, type, null );
	}
	
	/**
	 * Creates a new event caused by the specified module during layouting, 
	 * the specified type indicates the exact occurence. If the occurence
	 * is a result of an exception, this exception could be passed along 
	 * in cause. If the event occured regularly cause must be null.
	 * @param local module causing the event
	 * @param type value of the occured event
	 * @param error cause of the event
	 */
	private LayoutEvent(LayoutModule local, short type, Throwable error ) {
		// Private, so a cause can only be attached together with TYPE_ERROR.
		super(local);
		this.type = type;
		this.cause = error;
	}
	
	/**
	 * Returns the module caused this event
	 * @return module
	 */
	public LayoutModule getSourceModule() {
		// The cast holds because every constructor passes a LayoutModule as the source.
		return (LayoutModule)super.getSource();
	}
	
	/**
	 * Returns the type of this event
	 * @return type
	 */
	public short getType() {
		return type;
	}
	
	/**
	 * Returns optionally an exception that caused this event to occur.
	 * @return null means that this event was not caused by an exception
	 */
	public Throwable getCause() {
		return cause;
	}
}
