package b.f.l;

/**
 * Describes a graph element by its ID.
 */
public class IdDescriptor {
    private final Object id;

    public IdDescriptor(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }
}
