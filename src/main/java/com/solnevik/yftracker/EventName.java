/*
 * Holds five '#'-prefixed event name strings as compile-time constants, which the compiler copies
 * into calling code; the private constructor leaves INSTANCE as the only object.
 */
package com.solnevik.yftracker;

import org.jetbrains.annotations.NotNull;

public final class EventName {

    @NotNull
    public static final EventName INSTANCE = new EventName();

    @NotNull
    public static final String KEY_AD_EVENT = "#ad_event";

    @NotNull
    public static final String KEY_ORDER_EVENT = "#order_event";

    @NotNull
    public static final String KEY_UI_CLICK = "#ui_click";

    @NotNull
    public static final String KEY_UI_LAUNCH = "#ui_launch";

    @NotNull
    public static final String KEY_USER_LOGIN = "#user_login";

    private EventName() {
    }
}
