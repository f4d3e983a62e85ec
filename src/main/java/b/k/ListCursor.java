package b.k;

import java.util.List;

/**
 * A cursor over a list: isValid(), current() and next().
 */
public class ListCursor {
    private final List items;
    private int pos;

    public ListCursor(List items) {
        this.items = items;
    }

    public boolean isValid() {
        return pos < items.size();
    }

    public Object current() {
        return items.get(pos);
    }

    public void next() {
        pos++;
    }
}
