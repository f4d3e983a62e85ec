package app.base;

/**
 * Something to run, and to bring back to its start.
 */
public interface Operation {
	void execute();

	void reset();
}
