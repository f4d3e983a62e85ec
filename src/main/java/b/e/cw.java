package b.e;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An option page: named items in sections; set refuses values out of range or not offered.
 */
public class cw {
    private final String title;
    private final Map items = new LinkedHashMap();
    private final Map sections = new LinkedHashMap();
    private List section;
    final List rules = new ArrayList();

    public cw(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** Starts a section; the items added next belong to it. */
    public void c(String name) {
        section = new ArrayList();
        sections.put(name, section);
    }

    /** The keys of a section's items. */
    public List getKeys(String name) {
        return (List) sections.get(name);
    }

    private k add(String key, k item) {
        items.put(key, item);
        if (section != null)
            section.add(key);
        return item;
    }

    public q a(String key, String[] choices, int index) {
        return (q) add(key, new q(choices, index));
    }

    public k a(String key, int value, int min, int max) {
        return add(key, new k(Integer.valueOf(value), min, max));
    }

    public k a(String key, double value, double min, double max) {
        return add(key, new k(Double.valueOf(value), min, max));
    }

    public k a(String key, boolean value) {
        return add(key, new k(Boolean.valueOf(value), 0, 0));
    }

    public k getItem(String key) {
        return (k) items.get(key);
    }

    public int h(String key) {
        return ((Number) getItem(key).value).intValue();
    }

    public String n(String key) {
        return (String) getItem(key).value;
    }

    public boolean g(String key) {
        return ((Boolean) getItem(key).value).booleanValue();
    }

    public double a(String key) {
        return ((Number) getItem(key).value).doubleValue();
    }

    /** Sets an item's value, then brings every constraint up to date. */
    public void set(String key, Object value) {
        getItem(key).set(value);
        for (int i = 0; i < rules.size(); i++)
            ((Runnable) rules.get(i)).run();
    }
}
