package com.android.cts.gms;

/** The program's strings under the names the code uses (values from R.string). */
public final class StringResources {
    private StringResources() {
    }

    public static final int title = R.string.ads_consent_title;
    public static final int message = R.string.ads_consent_message;
    public static final int reminderText = R.string.reminder_text;
    public static final int reminderListReminders = R.string.reminder_list_reminders;
    public static final int reminderListCalendar = R.string.reminder_list_calendar;
}
