package app.tree;

/**
 * A change of a {@link GraphHierarchy}: its type, the node or group it concerns and, for a move,
 * the graph the nodes left.
 */
public class TreeChange {
    private final int type;
    private final Object subject;
    private final Object origin;


    TreeChange(int type, Object subject, Object origin) {
        this.type = type;
        this.subject = subject;
        this.origin = origin;
    }


    public int getType() {
        return type;
    }


    public Object getSubject() {
        return subject;
    }


    public Object getOrigin() {
        return origin;
    }
}
