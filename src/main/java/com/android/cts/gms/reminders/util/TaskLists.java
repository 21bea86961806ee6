package com.android.cts.gms.reminders.util;

import com.android.cts.gms.StringResources;

/**
 * The task lists that reminders can belong to: the list id stored in a task's task_list column,
 * the package that owns the list and the name shown in its notifications.
 */
public final class TaskLists {
    public static final int LIST_REMINDERS = 1;
    public static final int LIST_CALENDAR = 2;

    private TaskLists() {
    }

    /**
     * Wall-clock milliseconds, which jump if the device clock is changed.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static boolean isKnownList(int listId) {
        return listId == LIST_REMINDERS || listId == LIST_CALENDAR;
    }

    /** Reminders of every known list may be posted as notifications. */
    public static boolean isNotifiable(Integer listId) {
        // The null check comes first, since unboxing a null listId for isKnownList would throw.
        return listId != null && isKnownList(listId);
    }

    public static String getListPackage(int listId) {
        switch (listId) {
            case LIST_REMINDERS:
                return "com.android.cts.gms";
            case LIST_CALENDAR:
                return "com.android.calendar";
            default:
                // Unknown list ids give null.
                return null;
        }
    }

    public static int getNameResource(int listId) {
        // Every id but LIST_CALENDAR, unknown ones included, gets the reminders list name.
        return listId == LIST_CALENDAR
                ? StringResources.reminderListCalendar : StringResources.reminderListReminders;
    }
}
