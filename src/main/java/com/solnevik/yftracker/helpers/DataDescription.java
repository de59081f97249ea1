package com.solnevik.yftracker.helpers;

import com.solnevik.yftracker.DataType;
import com.solnevik.yftracker.IdsManager;

import java.util.Map;

import mf.l_2;
import mf.m_2;

import pd.m0_2;
import pd.x_2;

/**
 * One tracked event. The no-arg constructor leaves eventName and mRecordParams null and
 * uuidForEvent empty. Only the three-argument constructor assigns a UUID.
 */
public final class DataDescription {

    @l_2
    public static final Companion Companion = new Companion(null);

    /**
     * Values meant for descriptionType, which defaults to DT_TRACK.
     */
    @l_2
    public static final String DT_TRACK = "dt_track";

    @l_2
    public static final String DT_USER_EVENT = "dt_user_event";

    @l_2
    public static final String DT_PRE_TRACK = "dt_pre_track";

    @l_2
    public static final String DT_AUTO_TRACK = "dt_auto_track";

    @l_2
    private String descriptionType = "dt_track";

    @l_2
    private String dataType = DataType.TRACK.getType();

    @m_2
    private String eventName;

    /**
     * Captured in epoch milliseconds when the object is created, unless overwritten through
     * setTimeCreate.
     */
    private long timeCreate = System.currentTimeMillis();

    @m_2
    private Map<String, Object> mRecordParams;

    @l_2
    private String uuidForEvent = "";

    public DataDescription() {
    }

    @l_2
    public final String getDataType() {
        return this.dataType;
    }

    public final void setDataType(@l_2 String dataType) {
        m0_2.p(dataType, "<set-?>");
        this.dataType = dataType;
    }

    @l_2
    public final String getDescriptionType() {
        return this.descriptionType;
    }

    public final void setDescriptionType(@l_2 String descriptionType) {
        m0_2.p(descriptionType, "<set-?>");
        this.descriptionType = descriptionType;
    }

    @m_2
    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(@m_2 String eventName) {
        this.eventName = eventName;
    }

    @m_2
    public final Map<String, Object> getMRecordParams() {
        return this.mRecordParams;
    }

    public final void setMRecordParams(@m_2 Map<String, Object> mRecordParams) {
        this.mRecordParams = mRecordParams;
    }

    public final long getTimeCreate() {
        return this.timeCreate;
    }

    public final void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    @l_2
    public final String getUuidForEvent() {
        return this.uuidForEvent;
    }

    public final void setUuidForEvent(@l_2 String uuidForEvent) {
        m0_2.p(uuidForEvent, "<set-?>");
        this.uuidForEvent = uuidForEvent;
    }

    /**
     * datatypePs sets descriptionType, not dataType, which stays at DataType.TRACK's type. mParams
     * is stored by reference, not copied.
     */
    public DataDescription(@l_2 String datatypePs, @l_2 String eventNamePs, @l_2 Map<String, Object> mParams) {
        this();
        m0_2.p(datatypePs, "datatypePs");
        m0_2.p(eventNamePs, "eventNamePs");
        m0_2.p(mParams, "mParams");
        this.eventName = eventNamePs;
        this.mRecordParams = mParams;
        this.descriptionType = datatypePs;
        this.uuidForEvent = IdsManager.INSTANCE.generateUUId();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The argument is unused; this simply delegates to the private constructor.
         */
        public Companion(x_2 marker) {
            this();
        }
    }
}
