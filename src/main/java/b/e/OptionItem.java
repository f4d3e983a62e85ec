package b.e;

/**
 * An item of an option page: its value, the range a number must keep, and whether it is enabled.
 */
public class OptionItem {
    Object value;
    private final double min, max;
    private boolean enabled = true;

    OptionItem(Object value, double min, double max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public Object getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void set(Object v) {
        if (v instanceof Number && !(((Number) v).doubleValue() >= min && ((Number) v).doubleValue() <= max))
            throw new IllegalArgumentException(v + " is not within " + min + ".." + max);
        value = v;
    }
}
