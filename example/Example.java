/*
 * Builds a star of a hub joined to four new nodes, lays it out through the first item of a package
 * menu holding a radial provider, and prints each node centre rounded to whole numbers.
 */
import javax.swing.JMenu;

import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.ModulePackage;
import app.layout.RadialLayoutProvider;
import app.layout.RefreshHandler;
import app.table.NodeRealizer;
import app.table.PolyLineEdgeRealizer;
import app.table.ViewGraph;

/**
 * The README's example: a star laid out radially from a layout menu.
 */
public class Example {
	public static void main(String[] args) {
		ViewGraph graph = new ViewGraph();
		Node hub = graph.createNode(new NodeRealizer());
		for (int i = 0; i < 4; i++)
			graph.createEdge(hub, graph.createNode(new NodeRealizer()), new PolyLineEdgeRealizer());
		b.j.GraphView view = new b.j.GraphView(graph);

		ModulePackage layouts = new ModulePackage("Layouts");
		layouts.add(new RadialLayoutProvider());
		// The listener is added before start, because start only informs the listeners present
		// when it fires its started and finished events.
		JMenu menu = layouts.createMenu(module -> {
			module.addLayoutListener(new RefreshHandler(view));
			module.start(view);
		});
		menu.getItem(0).doClick();

		for (NodeCursor c = graph.nodes(); c.isValid(); c.next()) {
			NodeRealizer r = graph.getRealizer(c.node());
			System.out.printf("(%.0f, %.0f)%n", r.getCenterX(), r.getCenterY());
		}
	}
}
