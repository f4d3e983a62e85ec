/*
 * Holds a Swing tree model event and its kind until it is sent, then delivers it to each listener
 * through the listener method that matches the kind.
 */
package app.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree model event held back during an update, with its kind: 0 removed, 1 inserted, 2 changed.
 */
class PendingEvent {
    final TreeModelEvent event;
    private final byte kind;


    PendingEvent(TreeModelEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }


    void dispatch(List listeners) {
        // Loops over an array copy, so a listener that adds or removes listeners while it handles
        // the event does not break the loop.
        for (Object o : listeners.toArray()) {
            TreeModelListener listener = (TreeModelListener) o;
            if (kind == 0) {
                listener.treeNodesRemoved(event);
            }
            else if (kind == 1) {
                listener.treeNodesInserted(event);
            }
            else {
                // Any kind other than 0 or 1 is sent as a change.
                listener.treeNodesChanged(event);
            }
        }
    }
}
