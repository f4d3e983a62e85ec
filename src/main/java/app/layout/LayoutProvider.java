package app.layout;

import app.table.RealizerStore;
import b.e.OptionPage;
import b.f.g.RadialLayouter;

/**
 * A layout module with an option page that runs a layouter on its view.
 */
public abstract class LayoutProvider extends LayoutModule {
	private OptionPage options;

	public LayoutProvider(String name) {
		super(name);
	}

	public String getTitle() {
		return getName();
	}

	public OptionPage getOptions() {
		if (options == null)
			options = createDefaultOptions();
		return options;
	}

	protected abstract OptionPage createDefaultOptions();

	protected abstract void applyLayout();

	protected void mainrun() {
		applyLayout();
	}

	/** The store that receives the result; null: the view graph's own. */
	protected RealizerStore getStore() {
		return null;
	}

	/** Whether to lay out: the view's graph holds nodes. */
	protected boolean shouldLayout() {
		return getLayoutView().getGraph().nodes().isValid();
	}

	protected void launchLayouter(RadialLayouter layouter) {
		new RadialGraphAdapter(this).run(layouter);
	}
}
