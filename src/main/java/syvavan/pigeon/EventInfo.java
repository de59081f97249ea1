/*
 * Immutable event record that trackEvent and trackEventWithoutParams return through their
 * callbacks. Every field can be null, since timeCreate is a boxed Long and the rest are
 * references. The second constructor takes a mask and a marker and delegates to the first.
 */
package syvavan.pigeon;

import java.util.Map;

/** A tracked event as Dart sees it. */
public final class EventInfo {
    public final String eventName;
    public final Map<String, Object> properties;
    public final String descriptionType;
    public final String dataType;
    public final Long timeCreate;
    public final String uuid;
    public final Object extra;

    public EventInfo(String eventName, Map<String, Object> properties, String descriptionType, String dataType,
                     Long timeCreate, String uuid, Object extra) {
        this.eventName = eventName;
        this.properties = properties;
        this.descriptionType = descriptionType;
        this.dataType = dataType;
        this.timeCreate = timeCreate;
        this.uuid = uuid;
        this.extra = extra;
    }

    // Bit 64 of mask gives extra its default, null.
    public EventInfo(String eventName, Map<String, Object> properties, String descriptionType, String dataType,
                     Long timeCreate, String uuid, Object extra, int mask, Object marker) {
        // Only bit 64 is read: mask 64 or 65 replaces extra with null whatever was passed, mask 0
        // or 1 keeps it, and every other argument passes through unchanged.
        this(eventName, properties, descriptionType, dataType, timeCreate, uuid, (mask & 64) != 0 ? null : extra);
    }
}
