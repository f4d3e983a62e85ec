package b.k;

import java.util.List;

/**
 * A cursor over a list: e() valid, d() current, c() next.
 */
public class s {
    private final List items;
    private int pos;

    public s(List items) {
        this.items = items;
    }

    public boolean e() {
        return pos < items.size();
    }

    public Object d() {
        return items.get(pos);
    }

    public void c() {
        pos++;
    }
}
