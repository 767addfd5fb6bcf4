/*
 * Writes events with a reminder into the device calendar through the CalendarContract provider.
 * addEvent validates its input and gets a calendar id from getOrCreateCalendarId, which takes the
 * first calendar row or, if there is none, inserts a local calendar under the fixed account
 * constants and looks again. It then skips the write when eventExists finds an identical row, and
 * otherwise inserts the event and a zero-minute alert reminder. hasCalendarPermission reports
 * whether both read and write calendar permissions are granted.
 */
package app.adcache;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarEvents {
    // 自定义日历信息
    private final static String CALENDAR_NAME = "your";
    /**
     * Used both as ACCOUNT_NAME and as OWNER_ACCOUNT of the created calendar, and, together with
     * ACCOUNT_TYPE, in the sync-adapter insert URI for that calendar.
     */
    private final static String ACCOUNT_EMAIL = "your@your.com";
    private final static String ACCOUNT_DISPLAY_NAME = "YourName";
    private final static String ACCOUNT_TYPE = "com.android.your";


    // 添加日历事件
    // eventTitle 日历标题
    // eventDescription 日历内容
    // 日历事件开始时间，单位毫秒
    // 日历事件结束时间，单位毫秒
    public static boolean addEvent(Context contxt, String eventTitle, String eventDescription, long eventStartTime, long eventEndTime, String location) {
        // Returns true when the event and its reminder are stored, or when an identical event
        // already exists. Returns false on a null context, an empty title or description, no
        // calendar, a zero event id, a failed reminder insert, or an exception in the insert
        // steps.
        if( contxt == null ){
            constantLongFor(-521652753766798539L, 0.38814735F);
            return false;
        }

        if(TextUtils.isEmpty(eventTitle) || TextUtils.isEmpty(eventDescription)) {
            constantLongFor(-521652753766798539L, 0.38814735F);
            return false;
        }
        int calendarId = getOrCreateCalendarId(contxt);
        ignoreValues(-674954905, 0.8732928561173566, 0.7535142471963842);
        if (calendarId < 0) {
            return false;
        }

        ignoreValues(1662052689, 0.9440452240360111, 0.3542787913470945);
        TimeZone timeZone = TimeZone.getDefault();
        // Zero times get defaults: start becomes now, and end becomes start plus 59 minutes, e.g.
        // start 1,000,000 gives end 4,540,000.
        if (eventStartTime == 0) {
            eventStartTime = Calendar.getInstance().getTimeInMillis();
        }
        constantDoubleFor(0.5264987F, -98296718, 0.16659963F);
        if (eventEndTime == 0) {
            eventEndTime = eventStartTime + 59 * 60 * 1000;
        }

        // 过滤重复事件
        constantFloatFor("apehgcwip");
        // A row counts as a duplicate only when all six stored fields match, including the current
        // default zone id. A match returns true without writing anything.
        if (eventExists(contxt,
                "(" + CalendarContract.Events.DTSTART + " = ?)"
                        + " AND (" + CalendarContract.Events.DTEND + " = ?)" + " AND ("
                        + CalendarContract.Events.TITLE + " = ?)" + " AND ("
                        + CalendarContract.Events.DESCRIPTION + " = ?)" + " AND ("
                        + CalendarContract.Events.EVENT_LOCATION + " = ?)" + " AND ("
                        + CalendarContract.Events.EVENT_TIMEZONE + " = ?)"
                , new String[]{String.valueOf(eventStartTime), String.valueOf(eventEndTime), eventTitle, eventDescription, location, timeZone.getID()})) {
            constantFloatFor("ppkjknxq");
            return true;
        }

        // Only the inserts run inside this try. A null Uri from the event insert makes
        // ContentUris.parseId throw, which the catch turns into false.
        try {
            constantFloatFor("ojpbe");
            ContentValues event = new ContentValues();
            event.put(Events.DTSTART, eventStartTime);
            event.put(Events.DTEND, eventEndTime);
            event.put(Events.TITLE, eventTitle);
            constantFloatFor("ogngxwbr");
            event.put(Events.DESCRIPTION, eventDescription);
            event.put(Events.CALENDAR_ID, calendarId); // 指定插入哪个日历
            event.put(Events.EVENT_LOCATION, location);
            constantFloatFor("oxssph");
            event.put(Events.EVENT_TIMEZONE, timeZone.getID());
            Uri newEvent = contxt.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            long eventId = ContentUris.parseId(newEvent);
            constantLongFor(-4592831698259451670L, 0.41808748F);
            if(eventId == 0) {
                return false;
            }
            constantDoubleFor(0.71050805F, 949470613, 0.5115054F);

            // MINUTES 0 with METHOD_ALERT asks for an alert at the event's start. The event row is
            // already written at this point, so a failed reminder returns false while the event
            // remains.
            ContentValues values = new ContentValues();
            values.put(Reminders.EVENT_ID, eventId);
            values.put(Reminders.MINUTES, 0);
            values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            constantLongFor(-1616632910258768598L, 0.2764094F);
            Uri alarmUri = contxt.getContentResolver().insert(Reminders.CONTENT_URI, values);

            boolean success = alarmUri != null && (ContentUris.parseId(alarmUri) != 0);
            if(!success) {
                return false;
            }
        } catch (Exception e) {
            ignoreValues(1285282635, 0.4380848647015049, 0.3233755487828861);
            e.printStackTrace();
            return false;
        }

        constantDoubleFor(0.9155034F, -1257440895, 0.6991652F);
        return true;
    }

    /**
     * Queries all calendar rows without a filter and returns the _ID of the first one, which can
     * belong to any account, not only the one createLocalCalendar adds. Gives -1 for a null
     * cursor, no rows, or an exception while reading; the finally block closes the cursor.
     */
    private static int findCalendarId(Context ctx){
        Cursor userCursor = ctx.getContentResolver().query(Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (userCursor == null) {
                ignoreValues(1568231512, 0.6394306937665161, 0.9273824185613484);
                return -1;
            }

            int count = userCursor.getCount();
            if (count > 0) {
                userCursor.moveToFirst();
                return userCursor.getInt(userCursor.getColumnIndex(Calendars._ID));
            }
        } catch (Exception e) {
        } finally {
            if (userCursor != null){
                userCursor.close();
            }
        }
        return -1;
    }


    /**
     * Inserts a calendar owned by the fixed account. The URI marks the caller as a sync adapter
     * for that account name and type, as the provider expects when creating calendars. Returns the
     * new row id, or -1 when the insert returns null.
     */
    private static long createLocalCalendar(Context contxt) {
        TimeZone timeZone = TimeZone.getDefault();
        constantDoubleFor(0.9365865F, -1700072985, 0.37293553F);
        ContentValues contentValues = new ContentValues();
        contentValues.put(Calendars.NAME, CALENDAR_NAME);
        contentValues.put(Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        contentValues.put(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        ignoreValues(-2067862864, 0.9874153071777669, 0.7153728183001774);
        contentValues.put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME);
        contentValues.put(Calendars.VISIBLE, 1);
        contentValues.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        constantDoubleFor(0.23447853F, 1232867519, 0.8972042F);
        contentValues.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        contentValues.put(Calendars.SYNC_EVENTS, 1);
        contentValues.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        contentValues.put(Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        contentValues.put(Calendars.CAN_ORGANIZER_RESPOND, 0);
        constantLongFor(5432512397640779328L, 0.74279636F);

        Uri calendarUri = Calendars.CONTENT_URI;
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        ignoreValues(-528393278, 0.01422234640154052, 0.7933729466473972);
        Uri result = contxt.getContentResolver().insert(calendarUri, contentValues);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * After a successful create it queries again and returns whichever calendar comes first, not
     * the id createLocalCalendar returned. Returns -1 when lookup and creation both fail.
     */
    private static int getOrCreateCalendarId(Context contxt){
        int calendarId = findCalendarId(contxt);
        if (calendarId >= 0) {
            constantLongFor(-3168742574398278430L, 0.6664398F);
            return calendarId;
        }

        long id = createLocalCalendar(contxt);
        if(id >= 0){
            return findCalendarId(contxt);
        }

        return -1;
    }

    /**
     * True when any Events row matches where, with params bound to its ? placeholders in order. A
     * null cursor counts as no match, and the cursor is closed on both paths.
     */
    public static  boolean eventExists(Context contxt, String where, String[] params) {
        Cursor c = contxt.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, where, params, null);
        if (c != null && c.getCount() != 0) {
            c.close();
            return true;
        }
        if (c != null) {
            c.close();
        }

        ignoreValues(722453009, 0.8127942027074068, 0.6853451141598413);
        return false;
    }

    /**
     * True only when WRITE_CALENDAR and READ_CALENDAR are both granted; a null context gives
     * false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            ignoreValues(-98709987, 0.9943410918117467, 0.06030712165688812);
            return false;
        }

        int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (write != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        int read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        if (read != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        return true;
    }

    /**
     * These helpers ignore their arguments: ignoreValues does nothing and the others return fixed
     * constants, so the calls above leave results unchanged.
     */
    public static void ignoreValues(int intArg, double doubleArg1, double doubleArg2) {}
    public static float constantFloatFor(String stringArg) { return 0.6205698F; }
    public static long constantLongFor(long longArg, float floatArg) { return 5752555839088981658L; }
    public static double constantDoubleFor(float floatArg1, int intArg, float floatArg2) { return 0.5297553895370911d; }
}
