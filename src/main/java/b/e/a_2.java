package b.e;

import java.util.function.BooleanSupplier;

/**
 * Constraints between the items of an option page.
 */
public class a_2 {
    private final cw page;

    public a_2(cw page) {
        this.page = page;
    }

    /** The condition that the item holds the value. */
    public BooleanSupplier a(k item, Object value) {
        return () -> value.equals(item.getValue());
    }

    /** Keeps the target enabled exactly while the condition holds. */
    public void a(BooleanSupplier condition, k target) {
        Runnable rule = () -> target.setEnabled(condition.getAsBoolean());
        page.rules.add(rule);
        rule.run();
    }
}
