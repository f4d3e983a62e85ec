package b.f;

/**
 * Describes how edges are bundled: setBundled(true) switches bundling on.
 */
public class BundleDescriptor {
    private boolean bundled;

    public void setBundled(boolean bundled) {
        this.bundled = bundled;
    }

    public boolean isBundled() {
        return bundled;
    }
}
