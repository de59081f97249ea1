/*
 * Callback contract for a tracker: separate success and failure notifications for initialization
 * and for sending each named event, plus a catch-all error with a code.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackerCallback {

   void onInitSuccess();

   void onEventSendSuccess(@NotNull String event, @NotNull String response);

   void onInitFailure(int code, @Nullable Throwable error);

   void onEventSendFailure(@NotNull String event, int code, @NotNull String message, @Nullable Throwable error);

   void onOtherError(int code, @Nullable Throwable error);
}
