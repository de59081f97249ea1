/*
 * Checks the calendar method channel end to end. Each test boots MainActivity with a calendar
 * content provider, sends method calls on the Dart-side messenger and inspects both the replies
 * and the rows the plugin wrote. call collects raw replies, success and assertError unpack the
 * [value] and [code, message] shapes, addCalendar and the query helpers write and read provider
 * rows, and userAnswers plays the device's answer to a pending permission request. Permissions are
 * granted through the shadow application whenever a test needs the plugin to write.
 */
package app.calendar;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.android.providers.calendar.CalendarProvider;
import com.pelroro.ltraining.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarPluginTest {
    /**
     * The order matters: userAnswers asserts the request names equal this array exactly, and sends
     * one result per entry.
     */
    private static final String[] PERMISSIONS = {READ_CALENDAR, WRITE_CALENDAR};
    /**
     * A fixed start used by every event; ends are written as START plus an offset so durations are
     * exact, for example START + 5_400_000L becomes PT5400S.
     */
    private static final long START = 1_767_254_400_000L;

    private Application app;
    private ContentResolver resolver;
    private MainActivity activity;
    private BinaryMessenger dart;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        // Registered before the activity is built, so the inserts and queries below go through the
        // same CalendarProvider under its authority.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor().getDartSide();
    }

    /**
     * Replies are collected rather than returned, so an empty list means the plugin has not
     * answered yet, as with a permission request waiting for the user.
     */
    private List<Object> call(BinaryMessenger messenger, String method, Object arguments) {
        List<Object> replies = new ArrayList<>();
        messenger.send(CalendarPlugin.CHANNEL, new MethodCall(method, arguments), replies::add);
        return replies;
    }

    /**
     * A success reply is a one-element list; an error reply has at least a code and a message and
     * fails the size check.
     */
    private Object success(String method, Object arguments) {
        List<Object> replies = call(dart, method, arguments);
        assertEquals(1, replies.size());
        List<?> reply = (List<?>) replies.get(0);
        assertEquals("a success reply is [value]: " + reply, 1, reply.size());
        return reply.get(0);
    }

    /**
     * Only the code and message are compared; any further entries in the error reply are not
     * checked.
     */
    private void assertError(List<Object> replies, String code, String message) {
        assertEquals(1, replies.size());
        List<?> reply = (List<?>) replies.get(0);
        assertEquals(code, reply.get(0));
        assertEquals(message, reply.get(1));
    }

    /**
     * Provider ids follow insert order, so a test's calendars are 1, 2 and 3 as added; 700 equals
     * CalendarContract's owner access level and 200 its read level.
     */
    private void addCalendar(int accessLevel, int primary) {
        ContentValues values = new ContentValues();
        values.put("visible", 1);
        values.put("calendar_access_level", accessLevel);
        values.put("isPrimary", primary);
        resolver.insert(CalendarContract.Calendars.CONTENT_URI, values);
    }

    // The device answers as it does after the user's choice: through the activity's result dispatch.
    private void userAnswers(int grantResult) {
        // Consumes the next pending started request, so each call answers exactly one
        // requestPermission call.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertArrayEquals(PERMISSIONS, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // Only a grant updates the application's permission state, so the plugin's later checks
        // agree; a denial leaves it as it was.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{grantResult, grantResult}));
    }

    /**
     * Null arguments are put as keys with null values, which the plugin treats differently from a
     * missing key: a null end or count takes a default, a missing start is an error.
     */
    private Map<String, Object> event(String title, Long end, Integer count, String timeZone) {
        Map<String, Object> args = new HashMap<>();
        args.put("title", title);
        args.put("startMillisecondsSinceEpoch", START);
        args.put("endMillisecondsSinceEpoch", end);
        args.put("occurrenceCount", count);
        args.put("timeZone", timeZone);
        return args;
    }

    private ContentValues eventRow(long id) {
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{"calendar_id", "title", "dtstart", "duration", "eventTimezone", "rrule", "hasAlarm"},
                "_id = ?", new String[]{String.valueOf(id)}, null)) {
            assertTrue(cursor.moveToFirst());
            ContentValues row = new ContentValues();
            android.database.DatabaseUtils.cursorRowToContentValues(cursor, row);
            return row;
        }
    }

    /**
     * Every reminder must use method 1, CalendarContract's alert method; the list holds each
     * reminder's minutes, so [0] means exactly one reminder at the start.
     */
    private List<Integer> reminderMinutes(long eventId) {
        List<Integer> minutes = new ArrayList<>();
        try (Cursor cursor = resolver.query(CalendarContract.Reminders.CONTENT_URI, new String[]{"minutes", "method"},
                "event_id = ?", new String[]{String.valueOf(eventId)}, null)) {
            while (cursor.moveToNext()) {
                assertEquals(1, cursor.getInt(1));
                minutes.add(cursor.getInt(0));
            }
        }
        return minutes;
    }

    @Test
    public void requestPermissionAnswersGrantedAtOnceOrAfterTheUser() {
        List<Object> asked = call(dart, "requestPermission", null);
        // The first request stays unanswered until userAnswers runs, and a second request
        // meanwhile gets request_in_progress at once.
        assertTrue("the answer waits for the user", asked.isEmpty());
        assertError(call(dart, "requestPermission", null), "request_in_progress",
                "A calendar permission request is already in progress.");
        userAnswers(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("denied"), asked.get(0));

        List<Object> askedAgain = call(dart, "requestPermission", null);
        userAnswers(PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("granted"), askedAgain.get(0));

        // With both permissions held, the third request answers granted immediately and starts no
        // request for the user.
        assertEquals("granted", success("requestPermission", null));
    }

    @Test
    public void requestPermissionWithoutAnActivityAnswersNoActivity() {
        // An engine with the plugin but no activity attached, so the plugin has nowhere to show
        // the request.
        FlutterEngine engine = new FlutterEngine(app);
        engine.getPlugins().add(new CalendarPlugin());

        assertError(call(engine.getDartExecutor().getDartSide(), "requestPermission", null), "no_activity",
                "Calendar permission requires a foreground activity.");
    }

    @Test
    public void createDailyEventWritesTheEventAndItsReminder() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        addCalendar(200, 1);
        addCalendar(700, 0);
        addCalendar(700, 1);

        // The event id comes back as a string; 5_400_000 ms becomes PT5400S and count 5 becomes
        // FREQ=DAILY;COUNT=5.
        long id = Long.parseLong((String) success("createDailyEvent", event("Stretch", START + 5_400_000L, 5, "Asia/Tokyo")));

        ContentValues row = eventRow(id);
        // Of calendars 1 (read, primary), 2 (owner, not primary) and 3 (owner, primary), only 3 is
        // both writable and primary.
        assertEquals("the writable primary calendar", 3L, (long) row.getAsLong("calendar_id"));
        assertEquals("Stretch", row.getAsString("title"));
        assertEquals(START, (long) row.getAsLong("dtstart"));
        assertEquals("PT5400S", row.getAsString("duration"));
        assertEquals("Asia/Tokyo", row.getAsString("eventTimezone"));
        assertEquals("FREQ=DAILY;COUNT=5", row.getAsString("rrule"));
        assertEquals(1, (int) row.getAsInteger("hasAlarm"));
        assertEquals(List.of(0), reminderMinutes(id));
    }

    @Test
    public void eventValuesFollowTheDurationCountAndTimeZoneRules() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        addCalendar(700, 1);

        // An end one second before the start, count 0 and null title and time zone exercise the
        // fallbacks checked below.
        long id = Long.parseLong((String) success("createDailyEvent", event(null, START - 1_000L, 0, null)));

        ContentValues row = eventRow(id);
        assertEquals("", row.getAsString("title"));
        assertEquals("an end before the start gives one minute", "PT60S", row.getAsString("duration"));
        assertEquals("a count of 0 does not limit the rule", "FREQ=DAILY", row.getAsString("rrule"));
        assertEquals(TimeZone.getDefault().getID(), row.getAsString("eventTimezone"));
    }

    @Test
    public void createDailyEventAnswersCalendarErrorWhenItCannotWrite() {
        Map<String, Object> args = event("Stretch", null, 3, null);
        assertError(call(dart, "createDailyEvent", args), "calendar_error", "Calendar permission has not been granted.");

        shadowOf(app).grantPermissions(PERMISSIONS);
        addCalendar(200, 1);
        // A calendar with only read access is not enough; the error names the missing writable
        // calendar.
        assertError(call(dart, "createDailyEvent", args), "calendar_error", "No writable calendar is available.");

        addCalendar(700, 1);
        // With permission and a writable calendar in place, removing the start key isolates the
        // missing-start error.
        args.remove("startMillisecondsSinceEpoch");
        assertError(call(dart, "createDailyEvent", args), "calendar_error", "Missing event start time.");
    }

    @Test
    public void updateDailyEventChangesTheRowOrAnswersNotFound() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        addCalendar(700, 1);
        String id = (String) success("createDailyEvent", event("Stretch", START + 600_000L, 5, "UTC"));

        Map<String, Object> update = event("Run", START + 1_200_000L, 3, "UTC");
        update.put("eventId", id);
        assertEquals("updated", success("updateDailyEvent", update));

        ContentValues row = eventRow(Long.parseLong(id));
        assertEquals("Run", row.getAsString("title"));
        assertEquals("PT1200S", row.getAsString("duration"));
        assertEquals("FREQ=DAILY;COUNT=3", row.getAsString("rrule"));
        // The update keeps calendar 1, the only calendar added in this test.
        assertEquals("the update keeps the event's calendar", 1L, (long) row.getAsLong("calendar_id"));
        // Still exactly one reminder after the update, so updating does not add a second one.
        assertEquals(List.of(0), reminderMinutes(Long.parseLong(id)));

        // An id with no row and an id that is not a number both answer notFound as a success
        // value, not as an error reply.
        for (String unknown : Arrays.asList("999", "abc")) {
            update.put("eventId", unknown);
            assertEquals("notFound", success("updateDailyEvent", update));
        }
    }
}
