package app.table;

/**
 * Feeds key locals that nothing reads. Plain arithmetic: it decodes nothing.
 */
public final class ConstantBuilder {
    private final long seed;

    private ConstantBuilder(long seed) {
        this.seed = seed;
    }

    public static ConstantBuilder intern(long high, long low, Object owner) {
        return new ConstantBuilder(high ^ low);
    }

    public long derive(long value) {
        return seed + value;
    }

    public long mix(long value) {
        return seed ^ value;
    }
}
