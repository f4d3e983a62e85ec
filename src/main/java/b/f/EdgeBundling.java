package b.f;

/**
 * The edge bundling settings of a layouter: a descriptor and a strength. They are only kept.
 */
public class EdgeBundling {
    private BundleDescriptor descriptor = new BundleDescriptor();
    private double strength;

    public void setDescriptor(BundleDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setStrength(double strength) {
        this.strength = strength;
    }

    public BundleDescriptor getDescriptor() {
        return descriptor;
    }

    public double getStrength() {
        return strength;
    }
}
