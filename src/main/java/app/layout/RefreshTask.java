package app.layout;

class RefreshTask implements Runnable {

	private final RefreshHandler  owner;

	RefreshTask(RefreshHandler local) {
		super();
		this.owner = local;
	}

	public void run() {

		// The view is resolved through RefreshHandler.viewOf on every run, not at construction.
		RefreshHandler.viewOf(owner).updateView();

	}

}
