package com.solnevik.yftracker;

import mf.l_2;

/**
 * Reserved event names. The "#" prefix matches the reserved property keys in PropertyName.
 */
public final class EventName {

    @l_2
    public static final EventName INSTANCE = new EventName();

    @l_2
    public static final String KEY_AD_EVENT = "#ad_event";

    @l_2
    public static final String KEY_ORDER_EVENT = "#order_event";

    @l_2
    public static final String KEY_UI_CLICK = "#ui_click";

    @l_2
    public static final String KEY_UI_LAUNCH = "#ui_launch";

    @l_2
    public static final String KEY_USER_LOGIN = "#user_login";

    private EventName() {
    }
}
