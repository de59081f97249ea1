// Stand-in for the device's calendar provider (authority com.android.calendar), a device service:
// SQLite tables calendars, events and reminders with the columns the app reads and writes. The path
// names the table, and an id segment after it names one row. It starts empty; whoever plays the
// device registers it and adds a calendar row.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class CalendarProvider extends ContentProvider {
   public static final String AUTHORITY = "com.android.calendar";

   private SQLiteOpenHelper helper;

   @Override
   public boolean onCreate() {
      // A null database name makes SQLite keep the tables in memory, so the rows last only as long
      // as this provider does; the real calendar provider keeps them in a file.
      helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
         @Override
         public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                  + " visible INTEGER NOT NULL DEFAULT 1, calendar_access_level INTEGER NOT NULL DEFAULT 0,"
                  + " isPrimary INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
                  + " title TEXT, dtstart INTEGER, duration TEXT, eventTimezone TEXT, rrule TEXT,"
                  + " hasAlarm INTEGER NOT NULL DEFAULT 0, description TEXT)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                  + " minutes INTEGER, method INTEGER)");
         }

         @Override
         public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
         }
      };
      return true;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      return helper.getReadableDatabase().query(table(uri), projection, where(uri, selection), args(uri, selectionArgs),
            null, null, sortOrder);
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      long id = helper.getWritableDatabase().insert(table(uri), null, values);
      return id < 0 ? null : ContentUris.withAppendedId(uri, id);
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return helper.getWritableDatabase().update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      return helper.getWritableDatabase().delete(table(uri), where(uri, selection), args(uri, selectionArgs));
   }

   @Override
   public String getType(Uri uri) {
      // Gives no MIME type for any URI, where the real calendar provider names one for each of its
      // tables and rows.
      return null;
   }

   private static String table(Uri uri) {
      String table = uri.getPathSegments().get(0);
      if (!table.equals("calendars") && !table.equals("events") && !table.equals("reminders")) {
         throw new IllegalArgumentException("Unknown calendar table: " + uri);
      }
      return table;
   }

   private static boolean hasId(Uri uri) {
      return uri.getPathSegments().size() > 1;
   }

   private static String where(Uri uri, String selection) {
      if (!hasId(uri)) {
         return selection;
      }
      return selection == null ? "_id = ?" : "_id = ? AND (" + selection + ")";
   }

   private static String[] args(Uri uri, String[] selectionArgs) {
      if (!hasId(uri)) {
         return selectionArgs;
      }
      String id = uri.getPathSegments().get(1);
      if (selectionArgs == null) {
         return new String[]{id};
      }
      String[] all = new String[selectionArgs.length + 1];
      all[0] = id;
      System.arraycopy(selectionArgs, 0, all, 1, selectionArgs.length);
      return all;
   }
}
