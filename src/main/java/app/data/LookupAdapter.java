package app.data;

/**
 * A lookup from keys to values. Subclasses override what they answer.
 */
public abstract class LookupAdapter {
    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }

    public boolean getBool(Object key) {
        return ((Boolean) get(key)).booleanValue();
    }
}
