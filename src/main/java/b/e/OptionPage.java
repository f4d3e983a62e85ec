/*
 * Holds option items by key in insertion order, key lists for each named section, and rules that
 * keep the items' enabled state in step. The typed add methods put an item into the section
 * started last. set checks the value through the item and then reruns every rule, so dependent
 * items follow the change.
 */
package b.e;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An option page: named items in sections; set refuses values out of range or not offered.
 */
public class OptionPage {
    private final String title;
    private final Map items = new LinkedHashMap();
    private final Map sections = new LinkedHashMap();
    /**
     * The section being filled; it is null until startSection is first called, and items added
     * before then belong to no section.
     */
    private List section;
    /**
     * Runnables added by OptionConstraints; each one reevaluates one item's enabled state.
     */
    final List rules = new ArrayList();

    public OptionPage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** Starts a section; the items added next belong to it. */
    public void startSection(String name) {
        section = new ArrayList();
        // Starting a section under a name already used replaces that name's key list.
        sections.put(name, section);
    }

    /** The keys of a section's items. */
    public List getKeys(String name) {
        return (List) sections.get(name);
    }

    private OptionItem add(String key, OptionItem item) {
        // A repeated key replaces the item, and the key is added to the current section once more.
        items.put(key, item);
        if (section != null)
            section.add(key);
        return item;
    }

    public ChoiceItem addChoice(String key, String[] choices, int index) {
        return (ChoiceItem) add(key, new ChoiceItem(choices, index));
    }

    public OptionItem addInt(String key, int value, int min, int max) {
        return add(key, new OptionItem(Integer.valueOf(value), min, max));
    }

    public OptionItem addDouble(String key, double value, double min, double max) {
        return add(key, new OptionItem(Double.valueOf(value), min, max));
    }

    public OptionItem addBool(String key, boolean value) {
        // The 0..0 range is never checked here, because the item checks ranges only for Number
        // values.
        return add(key, new OptionItem(Boolean.valueOf(value), 0, 0));
    }

    public OptionItem getItem(String key) {
        return (OptionItem) items.get(key);
    }

    public int getInt(String key) {
        // These getters throw when the key is unknown, since the item is then null, or when the
        // stored value has another type.
        return ((Number) getItem(key).value).intValue();
    }

    public String getString(String key) {
        return (String) getItem(key).value;
    }

    public boolean getBool(String key) {
        return ((Boolean) getItem(key).value).booleanValue();
    }

    public double getDouble(String key) {
        return ((Number) getItem(key).value).doubleValue();
    }

    /** Sets an item's value, then brings every constraint up to date. */
    public void set(String key, Object value) {
        // A refused value throws before any assignment, so the old value stays and the rules do
        // not run.
        getItem(key).set(value);
        for (int i = 0; i < rules.size(); i++)
            ((Runnable) rules.get(i)).run();
    }
}
