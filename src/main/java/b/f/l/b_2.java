package b.f.l;

/**
 * Describes a graph element by its ID.
 */
public class b_2 {
    private final Object id;

    public b_2(Object id) {
        this.id = id;
    }

    public Object b() {
        return id;
    }
}
