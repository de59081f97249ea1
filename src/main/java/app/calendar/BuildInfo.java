/*
 * Compile-time constants for a release build: debugging off, fixed application id.
 */
package app.calendar;

public final class BuildInfo {
   public static final boolean DEBUG = false;
   public static final String APPLICATION_ID = "com.example.system_calendar";
   public static final String BUILD_TYPE = "release";
}
