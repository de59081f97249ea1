/*
 * Holds one tracked event: a category string, a data type, an event name, a parameter map, a
 * creation time in epoch milliseconds and a per-event UUID. The no-arg constructor keeps the
 * defaults, with DT_TRACK as the category, the TRACK data type and an empty UUID. The
 * three-argument constructor runs those defaults first and then fills in the name, params and
 * category, and asks IdsManager for a new UUID. All fields stay mutable through setters
 * afterwards.
 */
package com.solnevik.yftracker.helpers;

import com.solnevik.yftracker.DataType;
import com.solnevik.yftracker.IdsManager;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataDescription {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String DT_TRACK = "dt_track";

    @NotNull
    public static final String DT_USER_EVENT = "dt_user_event";

    @NotNull
    public static final String DT_PRE_TRACK = "dt_pre_track";

    @NotNull
    public static final String DT_AUTO_TRACK = "dt_auto_track";

    /**
     * The three-argument constructor writes its datatypePs argument here, not into dataType.
     */
    @NotNull
    private String descriptionType = DT_TRACK;

    /**
     * Neither constructor changes this default, so it stays the TRACK type unless setDataType is
     * called.
     */
    @NotNull
    private String dataType = DataType.TRACK.getType();

    @Nullable
    private String eventName;

    /**
     * Set when the object is built, so it records construction time, not send time.
     */
    private long timeCreate = System.currentTimeMillis();

    @Nullable
    private Map<String, Object> mRecordParams;

    /**
     * Only the three-argument constructor or the setter gives this a value.
     */
    @NotNull
    private String uuidForEvent = "";

    public DataDescription() {
    }

    @NotNull
    public final String getDataType() {
        return this.dataType;
    }

    public final void setDataType(@NotNull String dataType) {
        Intrinsics.checkNotNullParameter(dataType, "<set-?>");
        this.dataType = dataType;
    }

    @NotNull
    public final String getDescriptionType() {
        return this.descriptionType;
    }

    public final void setDescriptionType(@NotNull String descriptionType) {
        Intrinsics.checkNotNullParameter(descriptionType, "<set-?>");
        this.descriptionType = descriptionType;
    }

    @Nullable
    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(@Nullable String eventName) {
        this.eventName = eventName;
    }

    @Nullable
    public final Map<String, Object> getMRecordParams() {
        return this.mRecordParams;
    }

    public final void setMRecordParams(@Nullable Map<String, Object> mRecordParams) {
        this.mRecordParams = mRecordParams;
    }

    public final long getTimeCreate() {
        return this.timeCreate;
    }

    public final void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    @NotNull
    public final String getUuidForEvent() {
        return this.uuidForEvent;
    }

    public final void setUuidForEvent(@NotNull String uuidForEvent) {
        Intrinsics.checkNotNullParameter(uuidForEvent, "<set-?>");
        this.uuidForEvent = uuidForEvent;
    }

    public DataDescription(@NotNull String datatypePs, @NotNull String eventNamePs, @NotNull Map<String, Object> mParams) {
        // Delegating first runs the field defaults, including the timestamp, so the assignments
        // below override them.
        this();
        Intrinsics.checkNotNullParameter(datatypePs, "datatypePs");
        Intrinsics.checkNotNullParameter(eventNamePs, "eventNamePs");
        Intrinsics.checkNotNullParameter(mParams, "mParams");
        this.eventName = eventNamePs;
        // The caller's map is stored by reference, not copied.
        this.mRecordParams = mParams;
        this.descriptionType = datatypePs;
        // Each instance built this way gets its own new id.
        this.uuidForEvent = IdsManager.INSTANCE.generateUUId();
    }

    /**
     * Has no members; the marker-taking constructor only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
