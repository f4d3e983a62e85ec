package b.f;

/**
 * Describes how edges are bundled: b(true) switches bundling on.
 */
public class aN {
    private boolean bundled;

    public void b(boolean bundled) {
        this.bundled = bundled;
    }

    public boolean isBundled() {
        return bundled;
    }
}
