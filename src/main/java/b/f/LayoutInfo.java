package b.f;

import app.graph.Node;
import app.table.NodeInfo;

/**
 * The layout information of a graph's nodes.
 */
public interface LayoutInfo {
    NodeInfo getNodeInfo(Node node);
}
