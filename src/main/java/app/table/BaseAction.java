package app.table;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

import app.base.Operation;

/**
 * A Swing action that runs {@link #execute()} when performed.
 */
public abstract class BaseAction extends AbstractAction {
	public static BaseAction create(Operation operation) {
		return new DelegatingAction(operation);
	}

	public void actionPerformed(ActionEvent e) {
		execute();
	}

	public abstract void execute();

	public abstract void reset();
}
