/*
 * Translates graph change notifications into Swing TreeModelEvents for the listeners held in the
 * shared TreeModelState. onChange dispatches on the change type: insertions, removals, value
 * changes and group moves become per-node events, while types 10 and 11 open and close a batch.
 * Inside a batch, events are queued as PendingEvent entries instead of being fired, and when the
 * outermost batch closes the queue is either replayed or collapsed into one structure-changed
 * event. Node indices come from TreeModelState, and updateNode runs before the old and new indices
 * are read for a node that may change position.
 */
package app.tree;

import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeGroup;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

class TreeModelNotifier implements TreeChangeSink {
    /**
     * Nesting depth of open batches: type 10 raises it and type 11 lowers it. Events fire
     * immediately only while it is zero.
     */
    private int batchDepth;
    /**
     * Events held back while a batch is open, in arrival order, as PendingEvent entries. The list
     * is emptied when the outermost batch closes.
     */
    private List pending;
    /**
     * Shared tree-model state read by every handler: the hierarchy, the index cache, the listeners
     * and the sort mode.
     */
    private final TreeModelState state;


    TreeModelNotifier(TreeModelState state) {
        this.state = state;
        this.pending = new ArrayList();
    }

    /**
     * Routes one change by its type code. Codes with no case fall into the empty default branch
     * and are ignored.
     */
    public void onChange(TreeChange change) {
        switch (change.getType()) {
            // Insertion: the event carries the node's new index and the node's path from the
            // hierarchy. The arrays have one element because each change covers a single node.
            case 0: {
                Node node = (Node) change.getSubject();
                Object[] path = this.state.hierarchy.toPath(node);
                int[] indices = new int[1];
                Object[] children = new Object[1];
                indices[0] = TreeModelState.newIndex(this.state, node);
                children[0] = node;
                TreeModelEvent event = new TreeModelEvent(this, path, indices, children);
                if (this.batchDepth == 0) {
                    this.fireNodesInserted(event);
                }
                else {
                    this.pending.add(new PendingEvent(event, (byte) 1));
                }
                return;
            }

            case 1: {
                Node node = (Node) change.getSubject();
                Object[] path = this.state.hierarchy.toPath(node);
                int[] indices = new int[1];
                Object[] children = new Object[1];
                children[0] = node;
                // The old index is read before the node's entry leaves indexCache; swapping these
                // two lines would query the index after the entry is gone.
                indices[0] = TreeModelState.oldIndex(this.state, node);
                this.state.indexCache.remove(node);
                TreeModelEvent event = new TreeModelEvent(this, path, indices, children);
                if (this.batchDepth == 0) {
                    this.fireNodesRemoved(event);
                }
                else {
                    this.pending.add(new PendingEvent(event, (byte) 0));
                }
                return;
            }

            // Value change: variableChanged reports it either as a change in place or as a removal
            // followed by an insertion.
            case 2: {
                variableChanged((Node) change.getSubject());
                return;
            }

            // Types 3 and 8 both carry a NodeGroup subject together with its origin, and both are
            // reported as a move.
            case 3:
            case 8: {
                nodesMoved((NodeGroup) change.getSubject(), change.getOrigin());
                return;
            }

            case 4: {
                // only relevant when a change can move the node to another position
                if (TreeModelState.isSorted(this.state)) {
                    variableChanged((Node) change.getSubject());
                }
                return;
            }

            // Batch start; a nested start only deepens the count.
            case 10: {
                ++this.batchDepth;
                return;
            }

            // Batch end: only the outermost end flushes the queue, and inner ends just lower the
            // depth and return.
            case 11: {
                --this.batchDepth;
                if (this.batchDepth != 0)
                    return;
                int pos;
                int collected;

                // With two or more queued events, the queue is collapsed into a single
                // structure-changed event instead of being replayed. With one event or none, the
                // else branch below replays what is queued.
                if (this.pending.size() > 1) {
                    // Above 500 queued events, the whole tree is reported changed from the root
                    // without searching for a narrower subtree.
                    if (this.pending.size() > 500) {
                        this.fireStructureChanged(new TreeModelEvent(this, new Object[]{this.state.getRoot()}));

                    } else {
                        // find the smallest graph containing all pending changes
                        Graph common = null;

                        // Folds the graph of each queued path's last node into one graph through
                        // hierarchy.commonAncestor. A node with a null graph is skipped, and a
                        // last component that is not a node widens the result to the root graph
                        // and stops the loop.
                        for (pos = 0, collected = this.pending.size(); pos < collected; ++pos) {
                            Object lastComponent = ((PendingEvent) this.pending.get(pos)).event.getTreePath().getLastPathComponent();
                            if (lastComponent instanceof Node) {
                                Graph nodeGraph = ((Node) lastComponent).getGraph();
                                if (common == null) {
                                    common = nodeGraph;
                                }
                                else if (nodeGraph != null) {
                                    common = this.state.hierarchy.commonAncestor(common, nodeGraph);
                                }
                            }
                            else {
                                common = this.state.hierarchy.getRootGraph();
                                break;
                            }
                        }

                        // common is null when no queued node had a graph; in that case the tree
                        // root is reported instead.
                        if (common != null) {
                            Object[] commonPath = this.state.hierarchy.toPath(common);
                            TreePath path = new TreePath(commonPath);
                            this.fireStructureChanged(new TreeModelEvent(this, path));
                        }
                        else {
                            this.fireStructureChanged(new TreeModelEvent(this, new Object[]{this.state.getRoot()}));
                        }
                    }
                } else {
                    // Zero or one queued event: it is replayed through PendingEvent.dispatch to
                    // the current listeners, keeping the kind tag it was queued with.
                    for (pos = 0, collected = this.pending.size(); pos < collected; ++pos) {
                        ((PendingEvent) this.pending.get(pos)).dispatch(this.state.listeners);
                    }
                }

                // This runs at every outermost batch end, even with nothing queued. The queue is
                // emptied before finishUpdate so the next batch starts empty.
                this.pending.clear();
                this.state.finishUpdate();
                return;
            }

            default: {

            }
        }
    }


    /**
     * Reports a value change for one node. When the tree is unsorted, node positions do not shift,
     * so a single changed event at the node's current index is enough.
     */
    private void variableChanged(Node node) {
        Object[] path = this.state.hierarchy.toPath(node);
        int[] indices = new int[1];
        Object[] children = new Object[1];
        if (!TreeModelState.isSorted(this.state)) {
            indices[0] = TreeModelState.indexOf(this.state, node);
            children[0] = node;
            TreeModelEvent changedEvent = new TreeModelEvent(this, path, indices, children);
            if (this.batchDepth == 0) {
                this.fireNodesChanged(changedEvent);
            }
            else {
                this.pending.add(new PendingEvent(changedEvent, (byte) 2));
            }
            return;
        }

        // Sorted tree: the node may change position, so the state is updated first and the change
        // is sent as a removal at the old index plus an insertion at the new one. For example, old
        // index 1 and new index 3 give a removal at 1 and then an insertion at 3.
        this.state.updateNode(node);
        indices[0] = TreeModelState.oldIndex(this.state, node);
        children[0] = node;
        TreeModelEvent removedEvent = new TreeModelEvent(this, path, indices, children);
        if (this.batchDepth == 0) {
            this.fireNodesRemoved(removedEvent);
        }
        else {
            this.pending.add(new PendingEvent(removedEvent, (byte) 0));
        }

        int[] newIndices = new int[1];
        Object[] newChildren = new Object[1];
        newIndices[0] = TreeModelState.newIndex(this.state, node);
        newChildren[0] = node;
        TreeModelEvent insertedEvent = new TreeModelEvent(this, path, newIndices, newChildren);
        if (this.batchDepth == 0) {
            this.fireNodesInserted(insertedEvent);
            // Outside a batch, finishUpdate closes the update only after the insertion has been
            // sent; inside a batch it waits for the batch end.
            this.state.finishUpdate();
        }
        else {
            this.pending.add(new PendingEvent(insertedEvent, (byte) 1));
        }
    }


    /**
     * Reports a group of nodes moved from origin to the group's owner in two passes. Every node is
     * first removed under the origin's path, then every node is inserted under the owner's path,
     * so all removals reach listeners before any insertion.
     */
    private void nodesMoved(NodeGroup group, Object origin) {
        Object[] path = this.state.hierarchy.buildPath(origin, true);
        NodeCursor cursor = group.nodes();

        while (cursor.isValid()) {
            Node node = cursor.node();
            // updateNode runs before oldIndex for each node, the same order variableChanged uses.
            this.state.updateNode(node);
            int[] indices = new int[]{TreeModelState.oldIndex(this.state, node)};
            Object[] children = new Object[]{node};
            TreeModelEvent event = new TreeModelEvent(this, path, indices, children);
            if (this.batchDepth == 0) {
                this.fireNodesRemoved(event);
            }
            else {
                this.pending.add(new PendingEvent(event, (byte) 0));
            }

            cursor.next();
        }

        // The second pass walks the group with a new cursor because the first cursor has already
        // run past the end.
        path = this.state.hierarchy.toPath(group.getOwner());
        cursor = group.nodes();

        while (cursor.isValid()) {
            Node node = cursor.node();
            int[] indices = new int[]{TreeModelState.newIndex(this.state, node)};
            Object[] children = new Object[]{node};
            TreeModelEvent event = new TreeModelEvent(this, path, indices, children);
            if (this.batchDepth == 0) {
                this.fireNodesInserted(event);
                this.state.finishUpdate();
            }
            else {
                this.pending.add(new PendingEvent(event, (byte) 1));
            }

            // A group node's contents are announced as well, through a recursive walk of its inner
            // graph.
            if (this.state.hierarchy.isGroupNode(node)) {
                this.fireChildrenInserted(node);
            }

            cursor.next();
        }
    }


    /**
     * Announces every node of a group node's inner graph as inserted under the inner graph's path,
     * descending into nested group nodes depth first. Indices come from indexOf, the node's
     * current position.
     */
    private void fireChildrenInserted(Node node) {
        int flag = TreeViewModel.breakFlag;
        Graph innerGraph = this.state.hierarchy.getInnerGraph(node);
        Object[] path = this.state.hierarchy.toPath(innerGraph);
        int[] indices = new int[1];
        Object[] children = new Object[1];
        NodeCursor cursor = innerGraph.nodes();

        while (cursor.isValid()) {
            Node child = cursor.node();
            indices[0] = TreeModelState.indexOf(this.state, child);
            children[0] = child;
            TreeModelEvent event = new TreeModelEvent(this, path, indices, children);
            if (this.batchDepth == 0) {
                this.fireNodesInserted(event);
            }
            else {
                this.pending.add(new PendingEvent(event, (byte) 1));
            }

            if (this.state.hierarchy.isGroupNode(child)) {
                this.fireChildrenInserted(child);
            }

            cursor.next();
            if (flag != 0) {
                break;
            }
        }

    }


    /**
     * Sends one insertion event to a snapshot of the listener list; the copy lets a listener add
     * or remove listeners during its callback without disturbing this loop. A null or empty list
     * means nothing is sent.
     */
    private void fireNodesInserted(TreeModelEvent event) {
        int flag = TreeViewModel.breakFlag;
        if (this.state.listeners != null && !this.state.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.state.listeners.size()];
            this.state.listeners.toArray(listeners);

            for (int i = 0; i < listeners.length; ++i) {
                listeners[i].treeNodesInserted(event);
                if (flag != 0) {
                    break;
                }
            }
        }

    }


    /**
     * Same snapshot dispatch as fireNodesInserted, calling treeNodesChanged.
     */
    private void fireNodesChanged(TreeModelEvent event) {
        int flag = TreeViewModel.breakFlag;
        if (this.state.listeners != null && !this.state.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.state.listeners.size()];
            this.state.listeners.toArray(listeners);

            for (int i = 0; i < listeners.length; ++i) {
                listeners[i].treeNodesChanged(event);
                if (flag != 0) {
                    break;
                }
            }
        }

    }


    /**
     * Same snapshot dispatch, calling treeStructureChanged. The batch flush uses it to replace
     * many queued events with one.
     */
    private void fireStructureChanged(TreeModelEvent event) {
        int flag = TreeViewModel.breakFlag;
        if (this.state.listeners != null && !this.state.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.state.listeners.size()];
            this.state.listeners.toArray(listeners);

            for (int i = 0; i < listeners.length; ++i) {
                listeners[i].treeStructureChanged(event);
                if (flag != 0) {
                    break;
                }
            }
        }

    }


    /**
     * Same snapshot dispatch, calling treeNodesRemoved.
     */
    private void fireNodesRemoved(TreeModelEvent event) {
        int flag = TreeViewModel.breakFlag;
        if (this.state.listeners != null && !this.state.listeners.isEmpty()) {
            TreeModelListener[] listeners = new TreeModelListener[this.state.listeners.size()];
            this.state.listeners.toArray(listeners);

            for (int i = 0; i < listeners.length; ++i) {
                listeners[i].treeNodesRemoved(event);
                if (flag != 0) {
                    break;
                }
            }
        }

    }
}
