package b.e;

import java.util.Arrays;
import java.util.List;

/**
 * An option item whose value is one of a list of choices.
 */
public class ChoiceItem extends OptionItem {
    private final List choices;

    ChoiceItem(String[] choices, int index) {
        super(choices[index], 0, 0);
        this.choices = Arrays.asList(choices);
    }

    void set(Object v) {
        if (!choices.contains(v))
            throw new IllegalArgumentException(v + " is not among " + choices);
        value = v;
    }
}
