/*
 * Bridges a Flutter method channel to the Android calendar provider, creating or updating a daily
 * repeating event with an alert at its start. onAttachedToEngine must run first, because it stores
 * the application context that every provider call reads and registers this object as the channel
 * handler. Create and update both require READ and WRITE calendar permission. Each builds its row
 * through buildEventValues and then resets the event's reminder through addReminder. A permission
 * request needs an attached activity, and its channel result is parked in pendingResult until
 * onRequestPermissionsResult answers it with granted or denied.
 */
package app.calendar;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;
import java.util.TimeZone;

import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSystemCalendarPlugin.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SystemCalendarPlugin.kt\ncom/example/system_calendar/SystemCalendarPlugin\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n12476#2,2:188\n12434#2,2:191\n1#3:190\n*S KotlinDebug\n*F\n+ 1 SystemCalendarPlugin.kt\ncom/example/system_calendar/SystemCalendarPlugin\n*L\n90#1:188,2\n169#1:191,2\n*E\n"})
public final class CalendarPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware,
   PluginRegistry.RequestPermissionsResultListener {
   // Set in onAttachedToEngine; onDetachedFromEngine clears its handler.
   public MethodChannel channel;
   // Set in onAttachedToEngine and read by every provider query, insert, update and delete.
   public Context applicationContext;
   // Non-null only while an activity is attached; requestPermission needs it to show the system
   // dialog.
   @Nullable
   public Activity activity;
   // Result of the one permission request awaiting an answer. While non-null it blocks further
   // requests, until onRequestPermissionsResult takes and clears it.
   @Nullable
   public MethodChannel.Result pendingResult;
   @NotNull
   public static final String CHANNEL = "com.example.ltraining/system_calendar";
   // requestPermission asks with this code, and onRequestPermissionsResult answers only to it.
   public static final int REQUEST_CODE = 8614;
   // Floor for event length, so a missing end or one at or before the start still yields a
   // one-minute duration.
   public static final long ONE_MINUTE_MILLIS = 60000L;
   // Stored as the description of every event this class writes.
   @NotNull
   public static final String REMINDER_DESCRIPTION = "ltraining_daily_training_reminder";
   @NotNull
   public static final Companion companion = new Companion(null);
   // Both permissions are checked together and requested together; one missing counts as not
   // granted.
   @NotNull
   public static final String[] PERMISSIONS = new String[]{
      "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"
   };

   // Calls whose arguments are not a Map use the MapsKt.emptyMap() result instead of null.
   public final Map<String, Object> argumentsOf(MethodCall call) {
      Object arguments = call.arguments;
      Map<String, Object> map;
      if (arguments instanceof Map) {
         map = (Map)arguments;
      } else {
         map = null;
      }

      if (map == null) {
         map = MapsKt.emptyMap();
      }

      return map;
   }

   // Inserts a new event into the chosen writable calendar and returns its row id as text. It
   // throws IllegalStateException when permission is missing, no calendar qualifies, the start
   // time is absent or the insert returns no URI, and onMethodCall turns each of these into a
   // calendar_error.
   public final String createEvent(Map<String, ? extends Object> arguments) {
      this.ensurePermission();
      Long calendarId = this.findPrimaryCalendarId();
      if (calendarId == null) {
         throw new IllegalStateException("No writable calendar is available.");
      } else {
         ContentValues values = this.buildEventValues(arguments);
         // calendar_id is set only on insert; updateEvent leaves the event in its calendar.
         values.put("calendar_id", calendarId);
         Context context = this.applicationContext;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            context = null;
         }

         Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
         if (uri == null) {
            throw new IllegalStateException("Unable to create the calendar event.");
         } else {
            // The new row id is the last path segment of the returned URI; it keys the reminder
            // and is what a later updateDailyEvent call must pass as eventId.
            long eventId = ContentUris.parseId(uri);
            this.addReminder(eventId);
            return String.valueOf(eventId);
         }
      }
   }

   // Builds an RFC 5545 duration in whole seconds. For example, start 0 and end 1,800,000 ms give
   // PT1800S, while an end at or before the start gives the floor, PT60S. Integer division drops
   // leftover milliseconds.
   public final String toIcsDuration(long start, long end) {
      return "PT" + Math.max(end - start, ONE_MINUTE_MILLIS) / 1000L + "S";
   }

   // Turns channel arguments into event columns; only startMillisecondsSinceEpoch is required, and
   // its absence throws. Number values of any numeric type are accepted and truncated to long or
   // int.
   public final ContentValues buildEventValues(Map<String, ? extends Object> arguments) {
      Object startValue = arguments.get("startMillisecondsSinceEpoch");
      Number number;
      if (startValue instanceof Number) {
         number = (Number)startValue;
      } else {
         number = null;
      }

      if (number != null) {
         long start = number.longValue();
         Object endValue = arguments.get("endMillisecondsSinceEpoch");
         if (endValue instanceof Number) {
            number = (Number)endValue;
         } else {
            number = null;
         }

         long end;
         if (number != null) {
            end = number.longValue();
         } else {
            // A missing end makes end equal start, so toIcsDuration yields PT60S.
            end = start;
         }

         ContentValues values = new ContentValues();
         Object countValue = arguments.get("occurrenceCount");
         if (countValue instanceof Number) {
            number = (Number)countValue;
         } else {
            number = null;
         }

         // Only a positive occurrence count limits the daily recurrence.
         Number count;
         if (number != null) {
            // intValue truncates, so 2.7 becomes 2.
            int occurrences = number.intValue();
            if (occurrences > 0) {
               count = occurrences;
            } else {
               count = null;
            }
         } else {
            count = null;
         }

         Object titleValue = arguments.get("title");
         String title;
         // Any non-null value is stringified, so a numeric title is stored as its text; a missing
         // title becomes an empty string.
         if (titleValue != null) {
            title = titleValue.toString();
         } else {
            title = null;
         }

         if (title == null) {
            title = "";
         }

         values.put("title", title);
         values.put("dtstart", start);
         values.put("duration", this.toIcsDuration(start, end));
         Object timeZoneValue = arguments.get("timeZone");
         String timeZone;
         if (timeZoneValue != null) {
            timeZone = timeZoneValue.toString();
         } else {
            timeZone = null;
         }

         // Without a timeZone argument the device's default zone ID is used.
         if (timeZone == null) {
            timeZone = TimeZone.getDefault().getID();
         }

         values.put("eventTimezone", timeZone);
         String rrule;
         // For example, occurrenceCount 5 gives FREQ=DAILY;COUNT=5, while zero, negative or
         // missing gives FREQ=DAILY, which repeats with no end.
         if (count != null) {
            rrule = "FREQ=DAILY;COUNT=" + count.intValue();
         } else {
            rrule = null;
         }

         if (rrule == null) {
            rrule = "FREQ=DAILY";
         }

         values.put("rrule", rrule);
         // hasAlarm is set because addReminder adds the alert row once the event is written.
         values.put("hasAlarm", 1);
         values.put("description", REMINDER_DESCRIPTION);
         return values;
      } else {
         throw new IllegalStateException("Missing event start time.");
      }
   }

   // Picks a visible calendar with at least contributor access (500), preferring the primary one.
   public final Long findPrimaryCalendarId() {
      // Only _id is read; isPrimary is projected for the sort.
      String[] projection = new String[]{"_id", "isPrimary"};
      String[] selectionArgs = new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
      Context context = this.applicationContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
         context = null;
      }

      // Sorting by isPrimary descending puts a primary calendar first, and only the first row is
      // read, so any qualifying calendar is used when none is primary.
      Cursor cursor = context.getContentResolver()
         .query(CalendarContract.Calendars.CONTENT_URI, projection, "visible = 1 AND calendar_access_level >= ?", selectionArgs, "isPrimary DESC");
      if (cursor != null) {
         Long calendarId;
         try {
            if (cursor.moveToFirst()) {
               calendarId = cursor.getLong(0);
            } else {
               calendarId = null;
            }
         } catch (Throwable error) {
            // The cursor is closed on the error path here and on the normal path below, and the
            // error is rethrown.
            CloseableKt.closeFinally(cursor, error);
            throw error;
         }

         CloseableKt.closeFinally(cursor, null);
         return calendarId;
      } else {
         // A null cursor is treated like no match, so createEvent reports that no writable
         // calendar is available.
         return null;
      }
   }

   // Stops at the first permission not granted; returns true only when both are granted.
   public final boolean hasCalendarPermission() {
      for (String permission : PERMISSIONS) {
         Context context = this.applicationContext;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            context = null;
         }

         if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
         }
      }

      return true;
   }

   // Replaces all reminders of the event with a single alert at start time, zero minutes before.
   // Deleting first keeps repeated updates from stacking reminders on one event.
   public final void addReminder(long eventId) {
      Context context = this.applicationContext;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
         context = null;
      }

      ContentResolver resolver = context.getContentResolver();
      Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;
      resolver.delete(remindersUri, "event_id = ?", new String[]{String.valueOf(eventId)});
      ContentValues values = new ContentValues();
      values.put("event_id", eventId);
      values.put("minutes", 0);
      values.put("method", CalendarContract.Reminders.METHOD_ALERT);
      resolver.insert(remindersUri, values);
   }

   // Answers granted at once when both permissions are held. Otherwise it fails with no_activity
   // when no activity is attached, or with request_in_progress while another request waits. Only
   // then does it store the result and open the system dialog, leaving the answer to
   // onRequestPermissionsResult.
   public final void requestPermission(MethodChannel.Result result) {
      if (this.hasCalendarPermission()) {
         result.success("granted");
         return;
      } else {
         Activity currentActivity = this.activity;
         if (currentActivity == null) {
            result.error("no_activity", "Calendar permission requires a foreground activity.", null);
            return;
         } else if (this.pendingResult != null) {
            result.error("request_in_progress", "A calendar permission request is already in progress.", null);
         } else {
            this.pendingResult = result;
            currentActivity.requestPermissions(PERMISSIONS, REQUEST_CODE);
         }
      }
   }

   // Guard run first by createEvent and updateEvent; it never prompts, so the Flutter side must
   // call requestPermission beforehand.
   public final void ensurePermission() {
      if (!this.hasCalendarPermission()) {
         throw new IllegalStateException("Calendar permission has not been granted.");
      }
   }

   // Returns updated or notFound. A missing eventId, one for which StringsKt.toLongOrNull gives null,
   // or an update that changes no row all count as notFound.
   public final String updateEvent(Map<String, ? extends Object> arguments) {
      this.ensurePermission();
      Object eventIdValue = arguments.get("eventId");
      String eventIdText;
      if (eventIdValue != null) {
         eventIdText = eventIdValue.toString();
      } else {
         eventIdText = null;
      }

      if (eventIdText != null) {
         // The value is stringified first, so eventId 42 or "42" both parse to 42, while "abc" or
         // the Double 4.0 (text "4.0") give null.
         Long parsedId = StringsKt.toLongOrNull(eventIdText);
         if (parsedId != null) {
            long eventId = parsedId;
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
            Context context = this.applicationContext;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
               context = null;
            }

            // buildEventValues runs before the update, so a missing start time throws rather than
            // returning notFound.
            if (context.getContentResolver().update(uri, buildEventValues(arguments), null, null) <= 0) {
               return "notFound";
            }

            // The reminder is rebuilt only when a row changed.
            this.addReminder(eventId);
            return "updated";
         } else {
            return "notFound";
         }
      } else {
         return "notFound";
      }
   }

   // Must run before any channel call, since every provider access reads the applicationContext
   // set here.
   @Override
   public void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Context context = binding.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
      this.applicationContext = context;
      this.channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
      this.channel.setMethodCallHandler(this);
   }

   @Override
   public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(result, "result");

      // Every Throwable, including the IllegalStateExceptions raised by the helpers, becomes a
      // calendar_error carrying its message.
      try {
         String method = call.method;
         if (method != null) {
            switch (method) {
               case "updateDailyEvent":
                  result.success(this.updateEvent(this.argumentsOf(call)));
                  return;
               case "requestPermission":
                  // requestPermission owns the result and may answer now or later, so nothing is
                  // sent here.
                  this.requestPermission(result);
                  return;
               case "createDailyEvent":
                  result.success(this.createEvent(this.argumentsOf(call)));
                  return;
               default:
                  break;
            }
         }

         // Reached for a null method name or any name not matched above.
         result.notImplemented();
      } catch (Throwable error) {
         result.error("calendar_error", error.getMessage(), null);
      }
   }

   // Only unregisters the handler; the channel and context fields keep their values.
   @Override
   public void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      MethodChannel currentChannel = this.channel;
      if (currentChannel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("channel");
         currentChannel = null;
      }

      currentChannel.setMethodCallHandler(null);
   }

   // Stores the activity for permission dialogs and registers this object to receive the dialog's
   // answer.
   @Override
   public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.activity = binding.getActivity();
      binding.addRequestPermissionsResultListener(this);
   }

   // Drops the activity during a configuration change; requestPermission answers no_activity until
   // it is reattached.
   @Override
   public void onDetachedFromActivityForConfigChanges() {
      this.activity = null;
   }

   // Reuses onAttachedToActivity so the new binding supplies the activity and gets the listener.
   @Override
   public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.onAttachedToActivity(binding);
   }

   @Override
   public void onDetachedFromActivity() {
      this.activity = null;
   }

   // Returns false for any request code other than REQUEST_CODE, or when no result is pending,
   // leaving the callback to other listeners.
   @Override
   public boolean onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      if (requestCode != REQUEST_CODE) {
         return false;
      } else {
         MethodChannel.Result result = this.pendingResult;
         if (result == null) {
            return false;
         } else {
            // Cleared before answering so the next requestPermission call is not rejected as in
            // progress.
            this.pendingResult = null;
            boolean granted;
            label19:
            {
               // An empty grant array counts as denied; otherwise every entry must be
               // PERMISSION_GRANTED, so [GRANTED, DENIED] gives denied.
               if (grantResults.length == 0) {
                  granted = false;
               } else {
                  for (int grantResult : grantResults) {
                     if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break label19;
                     }
                  }

                  granted = true;
               }
            }

            String status;
            if (granted) {
               status = "granted";
            } else {
               status = "denied";
            }

            result.success(status);
            return true;
         }
      }
   }

   // Has no members; its only instance is the static companion field.
   public static final class Companion {
      public Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
