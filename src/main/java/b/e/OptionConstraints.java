package b.e;

import java.util.function.BooleanSupplier;

/**
 * Constraints between the items of an option page.
 */
public class OptionConstraints {
    private final OptionPage page;

    public OptionConstraints(OptionPage page) {
        this.page = page;
    }

    /** The condition that the item holds the value. */
    public BooleanSupplier valueIs(OptionItem item, Object value) {
        return () -> value.equals(item.getValue());
    }

    /** Keeps the target enabled exactly while the condition holds. */
    public void enableWhen(BooleanSupplier condition, OptionItem target) {
        Runnable rule = () -> target.setEnabled(condition.getAsBoolean());
        page.rules.add(rule);
        rule.run();
    }
}
