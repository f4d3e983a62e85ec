package app.table;

import app.base.Operation;

/**
 * An action that delegates to an {@link Operation}.
 */
class DelegatingAction extends BaseAction {

	private Operation target;

	/**
	 *
	 * @param target the {@link Operation} instance receiving the actions.
	 */
	DelegatingAction(Operation target) {
		// A null target is not rejected here and only fails when execute or reset is called.
		this.target = target;
	}

	public void execute() {
		this.target.execute();
	}

	public void reset() {
		this.target.reset();
	}

}
