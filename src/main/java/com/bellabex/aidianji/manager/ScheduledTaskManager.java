package com.bellabex.aidianji.manager;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import com.bellabex.aidianji.base.BaseApplication;
import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.bean.TaskScheduledBean;
import com.bellabex.aidianji.utils.SPKey;

import java.util.TimeZone;

import util.SpUtils;

/**
 * The scheduled task's event in the device calendar (its id kept under spKeyCalendarTaskID) and its
 * run through the accessibility service.
 */
public final class ScheduledTaskManager {
    public static final ScheduledTaskManager INSTANCE = new ScheduledTaskManager();

    private ScheduledTaskManager() {
    }

    /**
     * Replaces the task's calendar event with one named name at time.
     */
    public final void sendCalendar(String name, long time) {
        Context context = BaseApplication.Companion.getApp();
        deleteCalendarEvent(context);
        ContentResolver resolver = context.getContentResolver();
        ContentValues event = new ContentValues();
        event.put(Events.CALENDAR_ID, calendarId(context));
        event.put(Events.TITLE, name);
        event.put(Events.DTSTART, time);
        event.put(Events.DTEND, time + 60_000L);
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = resolver.insert(Events.CONTENT_URI, event);
        if (uri != null) {
            SpUtils.INSTANCE.put(SPKey.spKeyCalendarTaskID, ContentUris.parseId(uri));
        }
    }

    public final void deleteCalendarEvent(Context context) {
        long id = SpUtils.INSTANCE.getLong(SPKey.spKeyCalendarTaskID, -1L);
        if (id >= 0) {
            context.getContentResolver().delete(ContentUris.withAppendedId(Events.CONTENT_URI, id), null, null);
            SpUtils.INSTANCE.remove(SPKey.spKeyCalendarTaskID);
        }
    }

    /**
     * The device's first calendar, or a new local one when it has none.
     */
    private long calendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        String name = context.getPackageName();
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, name)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.ACCOUNT_NAME, name);
        calendar.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(Calendars.NAME, name);
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, name);
        calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        calendar.put(Calendars.OWNER_ACCOUNT, name);
        calendar.put(Calendars.VISIBLE, 1);
        calendar.put(Calendars.SYNC_EVENTS, 1);
        Uri created = resolver.insert(uri, calendar);
        return created == null ? 0L : ContentUris.parseId(created);
    }

    /**
     * Runs the task's script through the service; with an open-app script, that one first, played
     * as a scheduled run, and the task's script once its window has started it (2 s) and played it
     * as saved: its rounds (1 for a loop) or its time.
     */
    public final void sendExectuTask(TaskScheduledBean task) {
        GestureFlow open = task.getOpenTaskGesture();
        if (open == null) {
            run(task.getScheduledGesture());
            return;
        }
        open.setScheduledTask(true);
        run(open);
        long round = open.getType() == 101 ? GestureDataManager.INSTANCE.getGestureTaskInterval() : 0;
        for (GestureBean gesture : open.getAllFlow()) {
            round += GestureDataManager.INSTANCE.getGestureInterval(gesture);
        }
        long played = open.getExecuteType() == 1 ? round * open.getExecuteTypeNumber()
                : open.getExecuteType() == 2 ? open.getExecuteTypeNumber() : round;
        new Handler(Looper.getMainLooper()).postDelayed(() -> run(task.getScheduledGesture()), 2000L + played);
    }

    private void run(GestureFlow flow) {
        EventBusManager.Companion.postClick(flow, flow.getType() == 100 ? 1 : 2);
    }
}
