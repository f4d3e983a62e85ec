package b.f;

/**
 * The edge bundling settings of a layouter: a descriptor and a strength. They are only kept.
 */
public class D {
    private aN descriptor = new aN();
    private double strength;

    public void a(aN descriptor) {
        this.descriptor = descriptor;
    }

    public void a(double strength) {
        this.strength = strength;
    }

    public aN getDescriptor() {
        return descriptor;
    }

    public double getStrength() {
        return strength;
    }
}
