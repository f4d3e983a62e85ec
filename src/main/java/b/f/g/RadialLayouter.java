/*
 * Places nodes on rings around a centre node. It builds index-based adjacency from the edges,
 * picks the centre by the strategy, and layers the nodes by BFS from it. It then shares the sector
 * among BFS subtrees by their leaf counts and grows each ring's radius until neighbours keep the
 * node distance. It reads and writes the node layouts of the LayoutCopy. The centre node's point
 * is left where it is, and every other node is moved relative to it.
 */
package b.f.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.table.NodeLayout;
import app.table.LayoutCopy;
import b.f.EdgeBundling;
import b.k.Edge;

/**
 * The radial layouter: places the nodes of a LayoutCopy on circles round a centre chosen by the
 * strategy. Stand-in for the rest: routing, smoothness, label and bundling settings are only
 * kept for the caller; edges stay straight.
 */
public class RadialLayouter {
    private byte center, layering = 4, routing = 1;
    private double layerDistance = 100, nodeDistance = 30, sector = 360;
    private int smoothness = 5;
    private boolean labels;
    private final EdgeBundling bundling = new EdgeBundling();

    /** Centre: 0 directed, 1 central, 2 weighted central, 3 selected. */
    public byte getCenterStrategy() { return center; }
    public void setCenterStrategy(byte center) { this.center = center; }
    /** Layering: 4 BFS, 1 along the edges' direction. */
    public byte getLayeringStrategy() { return layering; }
    public void setLayeringStrategy(byte layering) { this.layering = layering; }
    public double getMinimalLayerDistance() { return layerDistance; }
    public void setMinimalLayerDistance(double layerDistance) { this.layerDistance = layerDistance; }
    public double getMinimalNodeDistance() { return nodeDistance; }
    public void setMinimalNodeDistance(double nodeDistance) { this.nodeDistance = nodeDistance; }
    /** The sector, in degrees, the children lie in. */
    public double getMaximalChildSectorSize() { return sector; }
    public void setMaximalChildSectorSize(double sector) { this.sector = sector; }
    public byte getEdgeRoutingStrategy() { return routing; }
    public void setEdgeRoutingStrategy(byte routing) { this.routing = routing; }
    public int getEdgeSmoothness() { return smoothness; }
    public void setEdgeSmoothness(int smoothness) { this.smoothness = smoothness; }
    public boolean isConsiderNodeLabels() { return labels; }
    public void setConsiderNodeLabels(boolean labels) { this.labels = labels; }
    public EdgeBundling getEdgeBundling() { return bundling; }

    /** Lays out the nodes of the graph; the centre node keeps its place. */
    public void run(LayoutCopy graph) {
        List nodes = graph.getNodes();
        int n = nodes.size();
        if (n == 0)
            return;
        List[] out = new List[n], all = new List[n];
        boolean[] hasIn = new boolean[n];
        for (int i = 0; i < n; i++) {
            out[i] = new ArrayList();
            all[i] = new ArrayList();
        }
        for (Object o : graph.getEdges()) {
            int s = nodes.indexOf(((Edge) o).getSource()), t = nodes.indexOf(((Edge) o).getTarget());
            // Self-loops are skipped; parallel edges add repeated entries, which BFS ignores once
            // a node is reached.
            if (s != t) {
                out[s].add(t);
                all[s].add(t);
                all[t].add(s);
                hasIn[t] = true;
            }
        }
        int root = 0;
        long best = Long.MAX_VALUE;
        // The loop runs from the last index down, so ties go to the lowest index: a directed or
        // selected candidate overwrites root, and scores compare with <=. With no candidate, root
        // stays 0.
        for (int i = n - 1; i >= 0; i--) {
            if (center == 0 && !hasIn[i] || center == 3 && graph.isSelected((app.graph.Node) nodes.get(i)))
                root = i;
            else if (center == 1 || center == 2) {
                int[] d = bfs(all, i, new int[n]);
                long score = 0, missed = 0;
                for (int x = 0; x < n; x++)
                    if (d[x] < 0)
                        missed += (long) n * n;
                    else
                        score = center == 1 ? Math.max(score, d[x]) : score + d[x];
                score += missed;
                if (score <= best) {
                    best = score;
                    root = i;
                }
            }
        }
        int[] parent = new int[n];
        // Layering 1 follows only out-edges, so nodes that cannot be reached along the edge
        // direction stay at -1 here.
        int[] layer = bfs(layering == 1 ? out : all, root, parent);
        int top = Arrays.stream(layer).max().getAsInt();
        for (int i = 0; i < n; i++)
            if (layer[i] < 0) {
                // Unreached nodes form one extra outer ring hung directly under the root: if the
                // deepest layer is 2, they get layer 3.
                layer[i] = top + 1;
                parent[i] = root;
            }
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++)
            order[i] = i;
        // A stable sort by layer puts the root first and every parent before its children.
        Arrays.sort(order, Comparator.comparingInt(i -> layer[i]));
        // Each node's wedge is shared among its children by their numbers of leaves.
        double[] leaves = new double[n], start = new double[n], width = new double[n], next = new double[n];
        // Children are visited before their parents, so a leaf counts 1 and a parent sums its
        // children's counts. Example: if root has children A and B, and A has two leaf children,
        // then A gets 2, B gets 1 and root gets 3.
        for (int k = n - 1; k > 0; k--) {
            int i = order[k];
            leaves[i] = Math.max(leaves[i], 1);
            leaves[parent[i]] += leaves[i];
        }
        // The root's start is 0, so angles run from 0 up to the sector, in radians.
        width[root] = Math.toRadians(sector);
        for (int k = 1; k < n; k++) {
            int i = order[k], p = parent[i];
            // next[p] marks where the parent's next child begins, so children take consecutive
            // slices, and a child's own children start at its start.
            start[i] = next[i] = next[p];
            // In the example with a 360 sector, A gets 2/3 of 2π and B gets 1/3; each of A's
            // children gets half of A's slice.
            width[i] = width[p] * leaves[i] / leaves[p];
            next[p] += width[i];
        }
        double[] angle = new double[n];
        for (int i = 0; i < n; i++)
            angle[i] = start[i] + width[i] / 2;
        NodeLayout c = layout(graph, nodes, root);
        // radius only grows, so each ring lies at least layerDistance beyond the one before it.
        double cx = c.getCenterX(), cy = c.getCenterY(), radius = 0;
        Integer[] ring = order.clone();
        // Within a ring, nodes are ordered by angle, so consecutive entries are neighbours on the
        // circle.
        Arrays.sort(ring, Comparator.<Integer>comparingInt(i -> layer[i]).thenComparingDouble(i -> angle[i]));
        for (int k = 1, from = 1; k < n; k = from) {
            radius += layerDistance;
            while (from < n && layer[ring[from]] == layer[ring[k]])
                from++;
            // Wide enough that neighbours on the circle keep the node distance.
            for (int a = k; a < from && from - k > 1; a++) {
                // The last node pairs with the first to close the circle, except in a partial
                // sector, where there is no wrap-around gap.
                int b = a + 1 < from ? a + 1 : k;
                if (b == k && sector < 360)
                    break;
                double gap = b == k ? 2 * Math.PI - angle[ring[a]] + angle[ring[b]] : angle[ring[b]] - angle[ring[a]];
                double need = (size(graph, nodes, ring[a]) + size(graph, nodes, ring[b])) / 2 + nodeDistance;
                // The chord 2r·sin(gap/2) must be at least need: need 50 and gap π/3 give r ≥ 50.
                // Rings with a single node skip this check.
                radius = Math.max(radius, need / (2 * Math.sin(gap / 2)));
            }
            for (int a = k; a < from; a++)
                layout(graph, nodes, ring[a]).setCenter(cx + radius * Math.cos(angle[ring[a]]), cy + radius * Math.sin(angle[ring[a]]));
        }
    }

    private static NodeLayout layout(LayoutCopy graph, List nodes, int i) {
        return graph.getNodeInfo((app.graph.Node) nodes.get(i)).getLayout();
    }

    private static double size(LayoutCopy graph, List nodes, int i) {
        NodeLayout nl = layout(graph, nodes, i);
        // The larger side is used as the node's extent, whatever its direction on the circle.
        return Math.max(nl.getWidth(), nl.getHeight());
    }

    /** Distances from s along adj (-1: unreached), filling the BFS parents. */
    private static int[] bfs(List[] adj, int s, int[] parent) {
        int[] d = new int[adj.length];
        Arrays.fill(d, -1);
        d[s] = 0;
        List queue = new ArrayList();
        queue.add(s);
        // The list serves as the queue and k is its head, so nodes are taken out in the order they
        // were found.
        for (int k = 0; k < queue.size(); k++) {
            int u = (Integer) queue.get(k);
            for (Object o : adj[u])
                if (d[(Integer) o] < 0) {
                    d[(Integer) o] = d[u] + 1;
                    parent[(Integer) o] = u;
                    queue.add(o);
                }
        }
        return d;
    }
}
