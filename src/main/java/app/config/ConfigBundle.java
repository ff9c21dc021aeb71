/*
 * Immutable holder grouping a TimeRange, a raw item list, a ConfigPolicy and a label; the
 * constructor stores each reference as given, with no copying or null checks.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBundle {
    public static final int DEFAULT_VALUE = 0;
    public final TimeRange settings;
    public final List items;
    public final ConfigPolicy policy;
    public final String label;

    static {
        List list = new ArrayList();
        Collections.unmodifiableList(list);
    }

    public ConfigBundle(final TimeRange settings, final List items, final ConfigPolicy policy, final String label) {
        super();
        this.settings = settings;
        this.items = items;
        this.policy = policy;
        this.label = label;
    }
}
