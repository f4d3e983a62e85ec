package app.layout;

class RefreshTask implements Runnable {

	private final RefreshHandler  owner;

	RefreshTask(RefreshHandler local) {
		super();
		this.owner = local;
	}

	public void run() {

		// The handler is resolved through RefreshHandler.a on every run, not at construction.
		RefreshHandler.a(owner).z();

	}

}
