/*
 * Offers a radial layout as a LayoutProvider. createDefaultOptions builds an option page whose
 * defaults are read from a fresh RadialLayouter, and applyLayout copies the page's current values
 * onto another RadialLayouter through applyOptions before passing it to launchLayouter. Choices
 * are stored as strings and mapped back to the layouter's byte codes, so the option names on the
 * page and the branches in applyOptions must stay in step.
 */
package app.layout;

import b.e.OptionConstraints;
import b.e.OptionPage;
import b.f.EdgeBundling;
import b.f.BundleDescriptor;
import b.f.g.RadialLayouter;

public class RadialLayoutProvider extends LayoutProvider {

	/**
	 * Sets the smoothness page range 1 to 10; applyOptions turns page value s into 1+(10-s)*4, so
	 * 10 gives 1 and 1 gives 37.
	 */
	private static final int SMOOTHNESS_MAX = 10;
	private static final int DEFAULT_SMOOTHNESS = 1;

	/**
	 * Serves as both the layering code written for BFS and the step factor in the smoothness
	 * mapping.
	 */
	private static final int MAX_LAYER_COUNT = 4;

	// This is the internal name of the provider
	protected static final String RADIAL_LAYOUT_NAME = "RADIAL";

	// The keys of the final option page
	protected static final String GENERAL_GROUP = "GENERAL";

	protected static final String CENTER_STRATEGY_KEY = "CENTER_STRATEGY";
	protected static final String CENTER_DIRECTED_OPTION = "CENTER_DIRECTED";
	protected static final String CENTER_CENTRAL_OPTION = "CENTER_CENTRAL";
	protected static final String CENTER_WEIGHTED_CENTRAL_OPTION =
		"CENTER_WEIGHTED_CENTRAL";
	protected static final String CENTER_SELECTED_OPTION = "CENTER_SELECTED";

	protected static final String LAYERING_STRATEGY_KEY = "LAYERING_STRATEGY";
	protected static final String LAYERING_BFS_OPTION = "LAYERING_BFS";
	protected static final String LAYERING_HIERARCHICAL_OPTION =
		"LAYERING_HIERARCHICAL";

	protected static final String MINIMAL_LAYER_DISTANCE_KEY =
		"MINIMAL_LAYER_DISTANCE";

	protected static final String MINIMAL_NODE_DISTANCE_KEY =
		"MINIMAL_NODE_DISTANCE";

	protected static final String MAXIMAL_CHILD_SECTOR_SIZE_KEY =
		"MAXIMAL_CHILD_SECTOR_SIZE";

	protected static final String EDGE_ROUTING_STRATEGY_KEY =
		"EDGE_ROUTING_STRATEGY";

	protected static final String EDGE_POLYLINE_OPTION = "EDGE_POLYLINE";
	protected static final String EDGE_ARC_OPTION = "EDGE_ARC";
	protected static final String EDGE_BUNDLES_OPTION = "EDGE_BUNDLES";

	protected static final String EDGE_SMOOTHNESS_KEY = "EDGE_SMOOTHNESS";

	protected static final String CONSIDER_NODE_LABELS_KEY = "CONSIDER_NODE_LABELS";

	protected static final String EDGE_BUNDLING_STRENGTH_KEY = "EDGE_BUNDLING_STRENGTH";

	public RadialLayoutProvider() {

		super(RADIAL_LAYOUT_NAME);

	}

	/*
	 * Creates the final option page with all open parameters
	 */
	protected OptionPage createDefaultOptions() {

		OptionPage result = new OptionPage(getTitle());
		OptionConstraints cml = new OptionConstraints(result);

		// This layouter only supplies default values; it is not run here.
		RadialLayouter def_cfg = new RadialLayouter();

		result.startSection(GENERAL_GROUP);

		// def_cfg.getCenterStrategy() is used directly as an index, so this order must match the
		// codes applyOptions writes: directed 0, central 1, weighted 2, selected 3.
		result.addChoice(CENTER_STRATEGY_KEY, new String[] {
			CENTER_DIRECTED_OPTION,
			CENTER_CENTRAL_OPTION,
			CENTER_WEIGHTED_CENTRAL_OPTION,
			CENTER_SELECTED_OPTION }, def_cfg.getCenterStrategy());

		// BFS is preselected only when the default layering code equals 4, the code applyOptions
		// writes for BFS; any other default preselects hierarchical.
		result.addChoice(
			LAYERING_STRATEGY_KEY,
			new String[] { LAYERING_BFS_OPTION, LAYERING_HIERARCHICAL_OPTION },
			(def_cfg.getLayeringStrategy() == MAX_LAYER_COUNT) ? 0 : 1);

		result.addInt(
			MINIMAL_LAYER_DISTANCE_KEY,
			(int) def_cfg.getMinimalLayerDistance(),
			1,
			1000);

		result.addInt(
			MINIMAL_NODE_DISTANCE_KEY,
			(int) def_cfg.getMinimalNodeDistance(),
			0,
			300);

		result.addInt(
			MAXIMAL_CHILD_SECTOR_SIZE_KEY,
			(int) def_cfg.getMaximalChildSectorSize(),
			15,
			360);

		// Polyline is preselected only when the default routing code is 1, the code written for
		// polyline; otherwise arc is preselected, so bundles is never the initial choice.
		b.e.ChoiceItem ers =
			result.addChoice(
				EDGE_ROUTING_STRATEGY_KEY,
				new String[] { EDGE_POLYLINE_OPTION, EDGE_ARC_OPTION,
					EDGE_BUNDLES_OPTION }, def_cfg.getEdgeRoutingStrategy() == 1
					? 0 : 1);

		// Inverse of the smoothness calculation in applyOptions
		b.e.OptionItem es =
			result.addInt(
				EDGE_SMOOTHNESS_KEY,
				(int) Math.min(
					SMOOTHNESS_MAX,
					(1.0 + MAX_LAYER_COUNT * SMOOTHNESS_MAX - def_cfg.getEdgeSmoothness())
						/ MAX_LAYER_COUNT),
				1,
				SMOOTHNESS_MAX);

		// Smoothness is editable only while routing is arc and bundling strength only while it is
		// bundles, yet applyOptions reads the smoothness value for every routing choice.
		cml.enableWhen(cml.valueIs(ers, EDGE_ARC_OPTION), es);

		// The 0.99 default is fixed here rather than read from the layouter.
		b.e.OptionItem ebs =
			result.addDouble(EDGE_BUNDLING_STRENGTH_KEY, 0.99, 0d, 1d);
		cml.enableWhen(cml.valueIs(ers, EDGE_BUNDLES_OPTION), ebs);

		result.addBool(CONSIDER_NODE_LABELS_KEY, def_cfg.isConsiderNodeLabels());

		return result;

	}

	/*
	 * Applies the layout assuming that all parameters are supplied with
	 * final/standard options
	 */
	protected void applyLayout() {

		RadialLayouter alc = new RadialLayouter();

		// The layouter is configured only through applyOptions, so this must run before
		// launchLayouter.
		applyOptions(alc, getOptions());

		launchLayouter(alc);
	}

	protected void applyOptions(RadialLayouter acfg, OptionPage ol) {

		// Choices are matched by string; a routing value matching none of the three leaves the
		// layouter's routing setting untouched.
		acfg.setMinimalNodeDistance(ol.getInt(MINIMAL_NODE_DISTANCE_KEY));

		if (ol.getString(EDGE_ROUTING_STRATEGY_KEY).equals(EDGE_POLYLINE_OPTION))
			acfg.setEdgeRoutingStrategy((byte) 1);

		else if (ol.getString(EDGE_ROUTING_STRATEGY_KEY).equals(EDGE_ARC_OPTION))
			acfg.setEdgeRoutingStrategy((byte) 5);

		else if (ol.getString(EDGE_ROUTING_STRATEGY_KEY).equals(EDGE_BUNDLES_OPTION)) {

			// Bundles sets no routing byte; it switches on the object from acfg.getEdgeBundling()
			// and hands over the strength instead.
			EdgeBundling ber = acfg.getEdgeBundling();
			BundleDescriptor bo = new BundleDescriptor();
			bo.setBundled(true);
			ber.setDescriptor(bo);
			ber.setStrength(ol.getDouble(EDGE_BUNDLING_STRENGTH_KEY));
		}


		// Calculate different quality parameters
		acfg.setEdgeSmoothness(1+((SMOOTHNESS_MAX - ol.getInt(EDGE_SMOOTHNESS_KEY)) * MAX_LAYER_COUNT));
		// Smoothness was just set from the page value, e.g. 3 becomes 1+(10-3)*4 = 29; layer
		// distance and sector size are copied unchanged.
		acfg.setMinimalLayerDistance(ol.getInt(MINIMAL_LAYER_DISTANCE_KEY));
		acfg.setMaximalChildSectorSize(ol.getInt(MAXIMAL_CHILD_SECTOR_SIZE_KEY));

		// Choose the center strategy

		if (ol.getString(CENTER_STRATEGY_KEY).equals(CENTER_CENTRAL_OPTION)) {

			// Any center value other than the three matched below, directed included, falls
			// through to code 0.
			acfg.setCenterStrategy((byte) 1);

		} else if (ol.getString(CENTER_STRATEGY_KEY).equals(
			CENTER_WEIGHTED_CENTRAL_OPTION))
			acfg.setCenterStrategy((byte) 2);

		else if (ol.getString(CENTER_STRATEGY_KEY).equals(
			CENTER_SELECTED_OPTION))
			acfg.setCenterStrategy((byte) 3);

		else
			acfg.setCenterStrategy((byte) 0);

		// choose a layering strategy

		if (ol.getString(LAYERING_STRATEGY_KEY).equals(
			LAYERING_HIERARCHICAL_OPTION))
			acfg.setLayeringStrategy((byte) 1);
		else
			acfg.setLayeringStrategy((byte) 4);

		// The boolean option is copied as is; layering above writes 1 only for hierarchical and 4
		// for anything else.
		acfg.setConsiderNodeLabels(ol.getBool(CONSIDER_NODE_LABELS_KEY));

	}

}
